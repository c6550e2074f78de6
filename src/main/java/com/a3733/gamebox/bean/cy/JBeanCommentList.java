/*
 * A server answer for one page of comments, filled by Gson in ApiService's getCommentList. Besides
 * the page's BeanComment list, data carries the two comment counts and a BeanRating; all fields
 * are private and have no setters, so only deserialization sets them.
 */
package com.a3733.gamebox.bean.cy;

import com.a3733.gamebox.bean.BeanComment;
import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.bean.JBeanBase;

import java.util.List;

public class JBeanCommentList extends JBeanBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * cmtSum counts the game's comments; outerCmtSum those that the list pages through.
     */
    public static class DataBean {
        private BeanRating rating;
        private int cmtSum;
        private int outerCmtSum;
        private List<BeanComment> list;

        public BeanRating getRating() {
            return rating;
        }

        public int getCmtSum() {
            return cmtSum;
        }

        public int getOuterCmtSum() {
            return outerCmtSum;
        }

        public List<BeanComment> getList() {
            return list;
        }
    }
}

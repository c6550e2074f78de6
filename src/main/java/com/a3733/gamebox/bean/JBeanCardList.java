/*
 * A server answer whose data wraps a list of BeanCard items; ApiService's getGiftList reads gift
 * pages into it.
 */
package com.a3733.gamebox.bean;

import java.util.List;

public class JBeanCardList extends JBeanBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<BeanCard> list;

        public List<BeanCard> getList() {
            return list;
        }
    }
}

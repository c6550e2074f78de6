/*
 * A server answer for ApiService's trade list: data carries an int count beside one page of
 * BeanTrade entries, each with a title and a price. The price stays a String exactly as the JSON
 * sends it, with no number parsing.
 */
package com.a3733.gamebox.bean;

import java.util.List;

public class JBeanXiaoHaoTrade extends JBeanBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;
        private List<BeanTrade> list;

        public int getCount() {
            return count;
        }

        public List<BeanTrade> getList() {
            return list;
        }
    }

    /** A sub-account on sale. */
    public static class BeanTrade {
        private String title;
        private String price;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }
    }
}

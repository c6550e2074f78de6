package com.a3733.gamebox.bean;

public class JBeanXiaoHaoTrade extends JBeanBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;

        public int getCount() {
            return count;
        }
    }
}

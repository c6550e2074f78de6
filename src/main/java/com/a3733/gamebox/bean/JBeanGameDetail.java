package com.a3733.gamebox.bean;

import java.io.Serializable;

public class JBeanGameDetail extends JBeanBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private BeanGame detail;

        public BeanGame getDetail() {
            return detail;
        }
    }
}

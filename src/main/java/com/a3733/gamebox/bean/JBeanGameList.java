/*
 * A server answer whose data wraps one page of BeanGame items; GameListCallback adds them to its
 * fragment's adapter.
 */
package com.a3733.gamebox.bean;

import java.util.List;

public class JBeanGameList extends JBeanBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<BeanGame> list;

        public List<BeanGame> getList() {
            return list;
        }
    }
}

/*
 * A server answer whose data holds couponList; ApiService reads both the user's coupons and one
 * game's coupons into it.
 */
package com.a3733.gamebox.bean;

import java.util.List;

public class JBeanCoupon extends JBeanBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<BeanCoupon> couponList;

        public List<BeanCoupon> getCouponList() {
            return couponList;
        }
    }
}

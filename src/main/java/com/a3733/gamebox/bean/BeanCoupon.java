/*
 * Coupon data with a getter for every field. getStatus is the only field with a setter, and it is
 * set after a successful receive.
 */
package com.a3733.gamebox.bean;

/**
 * A coupon: type 0 normal, 1 SVIP; times in seconds; getStatus is whether the user has received it.
 */
public class BeanCoupon {
    private int id;
    private int type;
    private int money;
    private int reachMoney;
    private int period;
    private long createTime;
    private long expireTime;
    private String remark;
    private String title;
    private boolean getStatus;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getMoney() {
        return money;
    }

    public int getReachMoney() {
        return reachMoney;
    }

    public int getPeriod() {
        return period;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public boolean isGetStatus() {
        return getStatus;
    }

    /**
     * CouponReceiveCallback sets this to true before redrawing, so the row shows the coupon as
     * received.
     */
    public void setGetStatus(boolean getStatus) {
        this.getStatus = getStatus;
    }
}

package com.a3733.gamebox.bean;

import java.io.Serializable;

public class JBeanGameDetail extends JBeanBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** coupon is null when the game has none; fuli and guide when it has no such text. */
    public static class DataBean implements Serializable {
        private BeanGame detail;
        private CouponBean coupon;
        private TextBean fuli;
        private TextBean guide;

        public BeanGame getDetail() {
            return detail;
        }

        public CouponBean getCoupon() {
            return coupon;
        }

        public TextBean getFuli() {
            return fuli;
        }

        public TextBean getGuide() {
            return guide;
        }
    }

    /** Total money and count of the game's SVIP and normal coupons. */
    public static class CouponBean implements Serializable {
        private int svipAmount;
        private int svipSum;
        private int normalAmount;
        private int normalSum;

        public int getSvipAmount() {
            return svipAmount;
        }

        public int getSvipSum() {
            return svipSum;
        }

        public int getNormalAmount() {
            return normalAmount;
        }

        public int getNormalSum() {
            return normalSum;
        }
    }

    /** A titled text; a guide has a link. */
    public static class TextBean implements Serializable {
        private String title;
        private String content;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }
    }
}

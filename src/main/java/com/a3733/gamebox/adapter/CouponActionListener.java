/*
 * A click handler that asks the holder's adapter to receive the bound coupon.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanCoupon;

class CouponActionListener implements View.OnClickListener {
    final CouponHolder holder;
    final BeanCoupon bean;

    CouponActionListener(CouponHolder holder, BeanCoupon bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.receiveCoupon(bean);
    }
}

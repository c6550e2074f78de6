/*
 * Loads a game's coupons into the list activity's adapter, passing true to its addItems. On
 * failure it shows the server's message in a short toast, and the error code is not displayed.
 */
package com.a3733.gamebox.ui.game;

import android.widget.Toast;

import com.a3733.gamebox.bean.JBeanCoupon;
import com.a3733.gamebox.net.HttpCallback;

class CouponListCallback extends HttpCallback<JBeanCoupon> {
    final CouponListActivity activity;

    CouponListCallback(CouponListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanCoupon result) {
        activity.adapter.addItems(result.getData().getCouponList(), true);
    }

    @Override
    public void onFailure(int code, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}

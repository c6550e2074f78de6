/*
 * Handles the server's answer to receiving a coupon. Both outcomes close the wait dialog; success
 * marks the coupon as received and redraws the list, and failure shows the message as a toast.
 */
package com.a3733.gamebox.adapter;

import android.widget.Toast;

import cn.luhaoming.libraries.util.ProgressUtil;

import com.a3733.gamebox.bean.BeanCoupon;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.net.HttpCallback;

class CouponReceiveCallback extends HttpCallback<JBeanBase> {
    final CouponAdapter adapter;
    final BeanCoupon bean;

    CouponReceiveCallback(CouponAdapter adapter, BeanCoupon bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onSuccess(JBeanBase result) {
        ProgressUtil.dismiss();
        bean.setGetStatus(true);
        // Redraws every row, since this callback knows no position.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(int code, String msg) {
        ProgressUtil.dismiss();
        Toast.makeText(adapter.activity, msg, Toast.LENGTH_SHORT).show();
    }
}

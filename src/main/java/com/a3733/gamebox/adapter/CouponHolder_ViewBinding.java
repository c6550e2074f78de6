/*
 * Looks up each view of a coupon row by id and stores it in the matching CouponHolder field, then
 * clears those fields on unbind. ButterKnife.bind in CouponHolder's constructor finds this class
 * by the holder's name and calls this constructor, so every field is set before onBind runs.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lhaihai.sjw.bd.R;

public class CouponHolder_ViewBinding implements Unbinder {
    private CouponHolder target;

    @UiThread
    public CouponHolder_ViewBinding(CouponHolder target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent from the row; the typed lookups below also
        // throw if the view is not of the given class, naming the field in the message.
        target.layoutTop = Utils.findRequiredView(source, R.id.layoutTop, "field 'layoutTop'");
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        target.tvYuan = Utils.findRequiredViewAsType(source, R.id.tvYuan, "field 'tvYuan'", TextView.class);
        target.tvReachMoney = Utils.findRequiredViewAsType(source, R.id.tvReachMoney, "field 'tvReachMoney'", TextView.class);
        target.tvCreateExpireTime = Utils.findRequiredViewAsType(source, R.id.tvCreate_ExpireTime, "field 'tvCreateExpireTime'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        target.btnAction = Utils.findRequiredViewAsType(source, R.id.btnAction, "field 'btnAction'", TextView.class);
        target.flCouponTop = Utils.findRequiredViewAsType(source, R.id.flCouponTop, "field 'flCouponTop'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponHolder target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the row's views while the holder
        // object itself may live on.
        target.layoutTop = null;
        target.tvMoney = null;
        target.tvYuan = null;
        target.tvReachMoney = null;
        target.tvCreateExpireTime = null;
        target.tvRemark = null;
        target.btnAction = null;
        target.flCouponTop = null;
        target.tvTitle = null;
    }
}

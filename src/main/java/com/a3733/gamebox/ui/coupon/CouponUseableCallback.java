/*
 * Receives one page of the usable-coupon list for a CouponUseableFragment and writes it into that
 * fragment's adapter, list view, container background and page counter. Nothing happens on either
 * path once the fragment's isClosed flag is set.
 */
package com.a3733.gamebox.ui.coupon;

import android.graphics.Color;

import com.a3733.gamebox.net.HttpCallback;
import com.a3733.gamebox.bean.BeanCoupon;
import com.a3733.gamebox.bean.JBeanCoupon;

import java.util.List;

class CouponUseableCallback extends HttpCallback<JBeanCoupon> {
    final CouponUseableFragment fragment;

    CouponUseableCallback(CouponUseableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JBeanCoupon jResult) {
        if (fragment.isClosed)
            return;

        List<BeanCoupon> beanCoupons = jResult.getData().getCouponList();
        if (beanCoupons != null) {
            // The background is left alone for a null list. It turns white for an empty list and
            // light grey for a non-empty one.
            fragment.rvContainer.setBackgroundColor(Color.parseColor(beanCoupons.size() == 0 ? "#ffffff" : "#e6e6e6"));
        }
        // The second argument is true only when this response answers a request for page 1, the
        // page onRefresh resets to.
        fragment.adapter.addItems(beanCoupons, fragment.page == 1);
        // onOk receives true only when the page held at least one coupon.
        fragment.recyclerView.onOk(beanCoupons != null && beanCoupons.size() > 0, null);
        // Only success moves the counter. After refresh, page 1 loads and page becomes 2, so
        // onLoadMore asks for page 2 next. A failure keeps page, and the same page is requested
        // again.
        fragment.page++;
    }

    @Override
    public void onFailure(int code, String msg) {
        // the fragment is gone, nothing to show
        if (fragment.isClosed)
            return;

        fragment.recyclerView.onNg(code, msg);
    }
}

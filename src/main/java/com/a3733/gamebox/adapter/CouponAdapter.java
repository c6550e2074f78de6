/*
 * Supplies coupon rows to a list, each built as a CouponHolder over the item_coupon layout, and
 * sends the request that claims a coupon. CouponHolder reads the enabled and isMine flags at bind
 * time to choose colours, the validity text and whether the claim button shows.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;
import cn.luhaoming.libraries.util.ProgressUtil;

import com.a3733.gamebox.net.ApiService;
import com.a3733.gamebox.bean.BeanCoupon;
import com.lhaihai.sjw.bd.R;

public class CouponAdapter extends HMBaseAdapter<BeanCoupon> {

    /**
     * Fixed at construction; when false, CouponHolder uses the disabled background and never
     * touches layoutTop or the action button.
     */
    boolean enabled;

    /**
     * Starts as true, so rows show a date range and hide the claim button until setIsMine(false)
     * is called.
     */
    boolean isMine;

    public CouponAdapter(Activity activity, boolean enabled) {
        super(activity);
        this.enabled = enabled;
        isMine = true;
    }

    public void setIsMine(boolean isMine) {
        this.isMine = isMine;
    }

    /**
     * The progress indicator is shown before the request; the id goes as a string, and the
     * callback gets both this adapter and the bean.
     */
    void receiveCoupon(BeanCoupon bean) {
        ProgressUtil.show(activity);
        ApiService.getInstance().receiveCoupon(activity, String.valueOf(bean.getId()), new CouponReceiveCallback(this, bean));
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new CouponHolder(this, inflate(parent, R.layout.item_coupon));
    }
}

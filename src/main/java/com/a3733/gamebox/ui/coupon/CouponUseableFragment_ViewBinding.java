/*
 * Assigns and later clears the rvContainer field of a CouponUseableFragment, in the form
 * ButterKnife.bind hands back as an Unbinder. The constructor fills the field from the source
 * view, and unbind clears it once.
 */
package com.a3733.gamebox.ui.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lhaihai.sjw.bd.R;

public class CouponUseableFragment_ViewBinding implements Unbinder {
    private CouponUseableFragment target;

    @UiThread
    public CouponUseableFragment_ViewBinding(CouponUseableFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if R.id.rvContainer is absent from source or is not a
        // FrameLayout.
        target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rvContainer, "field 'rvContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponUseableFragment target = this.target;
        // target is nulled right after this check, so every later call reaches this exception, and
        // each binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContainer = null;
    }
}

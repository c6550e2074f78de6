/*
 * Builds a two-tab coupon screen titled "代金券". The page adapter from BaseTabActivity gets a
 * CouponUseableFragment tab labelled "可使用" and then a CouponTimeOutFragment tab labelled "已过期",
 * and initTabs runs after both are added.
 */
package com.a3733.gamebox.ui.coupon;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.a3733.gamebox.ui.BaseTabActivity;
import com.lhaihai.sjw.bd.R;

public class MyCouponActivity extends BaseTabActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tablayout;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("代金券");
        super.initToolbar(toolbar);
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Pages go into pagerAdapter only after super.onCreate has returned, and initTabs comes
        // last, once both pages are in place.
        super.onCreate(savedInstanceState);

        pagerAdapter.addItem(new CouponUseableFragment(), "可使用");
        pagerAdapter.addItem(new CouponTimeOutFragment(), "已过期");

        initTabs();
    }

}

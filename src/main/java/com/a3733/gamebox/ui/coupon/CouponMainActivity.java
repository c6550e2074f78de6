/*
 * Builds a two-tab coupon screen titled "代金券". The page adapter inherited from BaseTabActivity
 * gets a CouponToUseFragment tab labelled "可使用" and then a CouponTimeOutFragment tab labelled
 * "已过期", after which initTabs runs.
 */
package com.a3733.gamebox.ui.coupon;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.a3733.gamebox.ui.BaseTabActivity;
import com.lhaihai.sjw.bd.R;

public class CouponMainActivity extends BaseTabActivity {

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
        // The pages are added only after super.onCreate has returned, and initTabs is called last,
        // once both pages are already in pagerAdapter.
        super.onCreate(savedInstanceState);

        pagerAdapter.addItem(new CouponToUseFragment(), "可使用");
        pagerAdapter.addItem(new CouponTimeOutFragment(), "已过期");

        initTabs();
    }

}

/*
 * Builds a tab screen in one fixed order. Subclass hooks read the extras, then the layout is set
 * and bound, and an optional toolbar gets a back button. A ViewPager with a TabLayout is then
 * wired to an empty pager adapter before initData runs. Subclasses add pages after super.onCreate
 * and then call initTabs.
 */
package com.a3733.gamebox.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import cn.luhaoming.libraries.base.HMFragmentPagerAdapter;

import com.lhaihai.sjw.bd.R;

/** A screen of tabbed pages; a page added to pagerAdapter shows at once with its tab. */
public abstract class BaseTabActivity extends AppCompatActivity {
    public Activity activity;
    public HMFragmentPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public boolean translucentStatusBar;

    protected abstract int getLayoutId();

    protected void initData() {
    }

    protected void readIntentExtras() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Extras are read first, so a subclass can set translucentStatusBar from them before the
        // window flag is applied below.
        readIntentExtras();
        if (translucentStatusBar) getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) initToolbar(toolbar);
        // The layout must contain viewPager and tabLayout; unlike the toolbar, they are used
        // without a null check.
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        pagerAdapter = new HMFragmentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        initData();
    }

    protected void initToolbar(Toolbar toolbar) {
        toolbar.setNavigationIcon(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /** Keeps every page alive once its pages are added. */
    protected void initTabs() {
        // For 2 pages the limit becomes 2, so both stay alive beyond the usual neighbour; an empty
        // adapter gives 1.
        viewPager.setOffscreenPageLimit(Math.max(1, pagerAdapter.getCount()));
        bindFragmentListeners();
    }

    protected void bindFragmentListeners() {
    }

    public boolean isClosed() {
        // True once the activity is finishing or destroyed, for async callbacks that must not
        // touch its views.
        return isFinishing() || isDestroyed();
    }

    public boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }
}

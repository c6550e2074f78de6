/*
 * Shows the expired coupons as a paged list. onRefresh restarts at page 1, onLoadMore requests the
 * current page, and each request passes a new CouponTimeOutCallback that fills adapter, recolours
 * rvContainer and advances page. ButterKnife assigns rvContainer when the view is created and sets
 * it to null when the view is destroyed, so it only holds a view between those two calls.
 */
package com.a3733.gamebox.ui.coupon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a3733.gamebox.net.ApiService;
import com.a3733.gamebox.adapter.CouponAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.lhaihai.sjw.bd.R;

public class CouponTimeOutFragment extends BaseRecyclerFragment {
    Unbinder unbinder;

    /**
     * Created in initView with false as its second argument, unlike the two usable-coupon
     * fragments, which pass true.
     */
    CouponAdapter adapter;
    @BindView(R.id.rvContainer)
    FrameLayout rvContainer;


    @Override
    protected int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to follow super.onCreateView, because that call supplies the inflated view
        // in which rvContainer is looked up.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView(View viewRoot, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.initView(viewRoot, container, savedInstanceState);


        // The adapter exists only after initView runs, and both the callback and recyclerView
        // depend on it being set.
        adapter = new CouponAdapter(context, false);
        recyclerView.setAdapter(adapter);


        showEmptyView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets rvContainer to null. A second unbind on the same binding throws
        // IllegalStateException, so this runs once per created view.
        unbinder.unbind();
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onRefresh() {
        // Resetting to 1 makes the callback pass true to addItems for this response.
        page = 1;
        loadCoupons();
    }

    @Override
    public void onLoadMore() {
        // Uses page as the last successful response left it, which is one past the page last
        // shown.
        loadCoupons();
    }


    private void showEmptyView() {
        // The empty view is inflated without a parent and handed to emptyLayout, with its text set
        // to the no-expired-coupons message "暂无已过期代金券".
        View emptyView = View.inflate(context, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText("暂无已过期代金券");
        emptyLayout.setEmptyView(emptyView);
    }

    private void loadCoupons() {
        // "1" requests the expired coupons
        ApiService.getInstance().getCouponList(context, "1", page, new CouponTimeOutCallback(this));
    }
}

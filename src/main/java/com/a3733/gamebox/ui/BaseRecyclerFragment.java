/*
 * A recycler fragment base that fixes the swipe-recycler layout and an empty initData, and turns a
 * refresh into a reload from page 1.
 */
package com.a3733.gamebox.ui;

import cn.luhaoming.libraries.base.HMBaseRecyclerFragment;

import com.lhaihai.sjw.bd.R;

public abstract class BaseRecyclerFragment extends HMBaseRecyclerFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    protected void initData() {
    }

    /** Loads page 1 again; onLoadMore loads the current page. */
    @Override
    public void onRefresh() {
        page = 1;
        onLoadMore();
    }
}

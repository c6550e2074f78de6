package com.a3733.gamebox.ui.game;

import android.view.View;

import cn.luhaoming.libraries.base.HMBaseFragment;

import com.a3733.gamebox.bean.JBeanGameDetail;
import com.lhaihai.sjw.bd.R;

public class GameDetailFragment extends HMBaseFragment {
    JBeanGameDetail.DataBean presenter;
    View gameCommentsLayout;

    public static GameDetailFragment newInstance(JBeanGameDetail.DataBean detail) {
        GameDetailFragment fragment = new GameDetailFragment();
        fragment.presenter = detail;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_xiao_hao_empty;
    }

    @Override
    protected void initData() {
    }

    void onClick(View view) {
    }
}

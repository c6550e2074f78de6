package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.net.HttpCallback;

class FavoriteCallback extends HttpCallback<JBeanBase> {
    final GameDetailActivity activity;

    FavoriteCallback(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanBase result) {
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}

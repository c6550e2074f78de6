package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.net.HttpCallback;

class GameDetailLoadCallback extends HttpCallback<JBeanGameDetail> {
    final GameDetailActivity activity;

    GameDetailLoadCallback(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanGameDetail result) {
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}

package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.net.HttpCallback;

/**
 * The loaded detail becomes the screen's game; the tabs are built on the first answer only.
 */
class GameDetailLoadCallback extends HttpCallback<JBeanGameDetail> {
    final GameDetailActivity activity;

    GameDetailLoadCallback(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanGameDetail result) {
        if (activity.isClosed()) return;
        activity.gameDetail = result.getData();
        activity.game = activity.gameDetail.getDetail();
        activity.bindGame(activity.game, true);
        if (activity.pagerAdapter.getCount() == 0) {
            activity.setupTabs();
        } else {
            activity.emptyLayout.onOk();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (activity.isClosed()) return;
        activity.emptyLayout.onNg(code, msg);
    }
}

/*
 * Passes each load state change straight to the detail screen's setRefreshing, so its refreshing
 * state follows loading.
 */
package com.a3733.gamebox.ui.game;

import cn.luhaoming.libraries.widget.OnLoadStateListener;

class LoadStateCallback implements OnLoadStateListener {
    final GameDetailActivity activity;

    LoadStateCallback(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadState(boolean loading) {
        activity.setRefreshing(loading);
    }
}

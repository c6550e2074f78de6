/*
 * Each emission starts DownloadListActivity with the detail activity as the launching context; the
 * emitted value is never read.
 */
package com.a3733.gamebox.ui.game;

import android.content.Intent;

import io.reactivex.functions.Consumer;

/** The badge opens the download list. */
class BadgeClickConsumer implements Consumer<Object> {
    final GameDetailActivity activity;

    BadgeClickConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        activity.startActivity(new Intent(activity, DownloadListActivity.class));
    }
}

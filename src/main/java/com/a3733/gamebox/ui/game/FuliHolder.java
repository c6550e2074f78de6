/*
 * Fills and reveals the fuli block for GameDetailLoadCallback, reaching the views through that
 * callback's activity.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;

import com.a3733.gamebox.bean.JBeanGameDetail;

class FuliHolder {
    final GameDetailLoadCallback parent;

    FuliHolder(GameDetailLoadCallback parent) {
        this.parent = parent;
    }

    void bind(JBeanGameDetail.TextBean fuli) {
        GameDetailActivity activity = parent.activity;
        activity.tvFuliTitle.setText(fuli.getTitle());
        activity.tvFuliContent.setText(fuli.getContent());
        activity.fuliContainer.setVisibility(View.VISIBLE);
        // Posted rather than called inline, so the adjuster runs later on the UI thread, after
        // bind has returned.
        activity.tvFuliContent.post(new FuliLayoutAdjuster(this));
    }
}

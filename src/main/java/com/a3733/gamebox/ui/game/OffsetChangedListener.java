/*
 * Fades the top title in as the app bar collapses: alpha is the scrolled share of the range, so
 * offset -150 of 300 gives 0.5.
 */
package com.a3733.gamebox.ui.game;

import android.support.design.widget.AppBarLayout;

class OffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {
    final GameDetailActivity activity;

    OffsetChangedListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Math.max(1, …) keeps the divisor nonzero when the bar has no scroll range.
        activity.tvTopTitle.setAlpha(-verticalOffset / (float) Math.max(1, appBarLayout.getTotalScrollRange()));
    }
}

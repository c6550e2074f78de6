package com.a3733.gamebox.ui.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** At the end the text is expanded after an expand, held to three lines after folding. */
class FuliAnimatorListener extends AnimatorListenerAdapter {
    final GameDetailActivity activity;
    final boolean expand;
    private boolean canceled;

    FuliAnimatorListener(GameDetailActivity activity, boolean expand) {
        this.activity = activity;
        this.expand = expand;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        canceled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (canceled) return;
        activity.fuliExpanded = expand;
        if (!expand) activity.tvFuliContent.setMaxLines(3);
    }
}

package com.a3733.gamebox.ui.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** At the end the text is expanded after an expand, held to three lines after a collapse. */
class FuliAnimatorListener extends AnimatorListenerAdapter {
    final GameDetailActivity activity;
    final boolean collapse;
    private boolean canceled;

    FuliAnimatorListener(GameDetailActivity activity, boolean collapse) {
        this.activity = activity;
        this.collapse = collapse;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        canceled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (canceled) return;
        activity.fuliFlagD = collapse;
        if (!collapse) activity.tvFuliContent.setMaxLines(3);
    }
}

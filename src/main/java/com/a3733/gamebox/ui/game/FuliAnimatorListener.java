package com.a3733.gamebox.ui.game;

import android.animation.AnimatorListenerAdapter;

class FuliAnimatorListener extends AnimatorListenerAdapter {
    final GameDetailActivity activity;
    final boolean collapse;

    FuliAnimatorListener(GameDetailActivity activity, boolean collapse) {
        this.activity = activity;
        this.collapse = collapse;
    }
}

/*
 * PipeImageView calls this after its reveal ends and its clip is cleared. The transition end also
 * shows the icon, so either one may come first.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;

import com.a3733.gamebox.widget.PipeImageView;

/** The icon shows once the header is in. */
class TopBgAnimationListener implements PipeImageView.OnAnimationListener {
    final GameDetailActivity activity;

    TopBgAnimationListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd() {
        activity.ivGameIcon.setVisibility(View.VISIBLE);
    }
}

package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.widget.PipeImageView;

class TopBgAnimationListener implements PipeImageView.OnAnimationListener {
    final GameDetailActivity activity;

    TopBgAnimationListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd() {
    }
}

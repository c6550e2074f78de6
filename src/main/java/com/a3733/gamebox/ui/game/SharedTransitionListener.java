package com.a3733.gamebox.ui.game;

import android.transition.Transition;

class SharedTransitionListener implements Transition.TransitionListener {
    final GameDetailActivity activity;

    SharedTransitionListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}

/*
 * Listens to the detail screen's shared element transition; only the end does any work, and the
 * other callbacks are empty.
 */
package com.a3733.gamebox.ui.game;

import android.transition.Transition;
import android.view.View;

/** After the shared transition the icon shows and the blurred header, if made, plays in. */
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
        // Marks the transition as over for any code that checks sharedTransitionStarted.
        activity.sharedTransitionStarted = false;
        activity.ivGameIcon.setVisibility(View.VISIBLE);
        // Uses the same check as IconClickConsumer: if the header bitmap is not ready yet, nothing
        // plays here.
        if (activity.topBgBitmap != null) activity.startTopBgAnimation();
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

/*
 * Delayed step posted by the comment list's scroll listener. It sets atRatingTag and shows the
 * floating comment button unless the activity is gone or finishing.
 */
package com.a3733.gamebox.ui.game;

class ShowFabCommentRunnable implements Runnable
{
    final GameDetailCommentFragment fragment;

    ShowFabCommentRunnable(GameDetailCommentFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        fragment.atRatingTag = true;
        // atRatingTag is set first, so it becomes true even when the button is not shown.
        if (fragment.activity == null || fragment.activity.isFinishing()) return;
        fragment.activity.setShowFabComment(true);
    }
}

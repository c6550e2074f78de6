/*
 * Drives the floating comment button from scrolling. When the view at the list's top carries the
 * rating tag, the button is hidden and any pending show is cancelled. Otherwise the button is
 * hidden and showFabRunnable is scheduled to bring it back 500 ms later.
 */
package com.a3733.gamebox.ui.game;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class CommentScrollListener extends RecyclerView.OnScrollListener
{
    final GameDetailCommentFragment fragment;

    CommentScrollListener(GameDetailCommentFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        if (fragment.isShown()) {
            // Probes the child at the list's top edge, horizontally centred. The result is null
            // when no child sits there.
            View view = recyclerView.findChildViewUnder(recyclerView.getWidth() / 2, 0);
            Object tag = view == null ? null : view.getTag();
            if (tag != null && "ratting_tag".equals(tag.toString())) {
                if (fragment.activity != null) {
                    fragment.activity.setShowFabComment(false);
                }
                fragment.handler.removeCallbacks(fragment.showFabRunnable);
                return;
            }

            if (fragment.activity != null) {
                fragment.activity.setShowFabComment(false);
            }

            fragment.atRatingTag = false;
            fragment.handler.removeCallbacks(fragment.showFabRunnable);
            // Removing before posting restarts the delay on each scroll event. The button returns
            // only after 500 ms pass with no further scrolling.
            fragment.handler.postDelayed(fragment.showFabRunnable, 500);
        }
    }
}

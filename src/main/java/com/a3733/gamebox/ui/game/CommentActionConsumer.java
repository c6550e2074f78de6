/*
 * Handles string actions sent to the comment fragment. A post request opens the comment composer
 * with the game's id, package name and the user's own rating. An order request reloads the list.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.ui.user.PostCommentActivity;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class CommentActionConsumer implements Consumer<String>
{
    final GameDetailCommentFragment fragment;

    CommentActionConsumer(GameDetailCommentFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void accept(@NonNull String s)
    {
        if ("post_comment".equals(s))
        {
            // Before any rating has loaded, the star value passed is 0.
            PostCommentActivity.start(fragment.context, fragment.game.getId(), fragment.game.getPackageName(), fragment.rating == null ? 0 : fragment.rating.getMyRating());
        }
        else if ("order_comment".equals(s))
        {
            fragment.onRefresh();
        }
    }
}

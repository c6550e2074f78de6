/*
 * Handles the favorite request's answer. On success it flips the local favorite flag, mirrors the
 * flag in the collection icon's selected state and toasts the server message. On failure only the
 * message is toasted, and the flag stays as it was.
 */
package com.a3733.gamebox.ui.game;

import android.widget.Toast;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.net.HttpCallback;

class FavoriteCallback extends HttpCallback<JBeanBase> {
    final GameDetailActivity activity;

    FavoriteCallback(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanBase result) {
        activity.game.setFavorite(!activity.game.isFavorite());
        activity.ivCollection.setSelected(activity.game.isFavorite());
        Toast.makeText(activity, result.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(int code, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}

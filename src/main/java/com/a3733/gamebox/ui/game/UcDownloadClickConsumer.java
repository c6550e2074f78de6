/*
 * Each item from the Rx stream, whatever it is, makes the detail activity start an ACTION_VIEW
 * intent for its current game's getUcUrl() link.
 */
package com.a3733.gamebox.ui.game;

import android.content.Intent;
import android.net.Uri;

import io.reactivex.functions.Consumer;

/** Opens the third-party (UC or Wandoujia) download link. */
class UcDownloadClickConsumer implements Consumer<Object> {
    final GameDetailActivity activity;

    UcDownloadClickConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // The item itself is ignored; activity.game is read on every call, so it must be set
        // before the first item arrives.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.game.getUcUrl())));
    }
}

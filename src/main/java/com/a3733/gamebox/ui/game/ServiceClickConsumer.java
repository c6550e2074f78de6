/*
 * On a click, builds the service URL from the api_host string, the service path and the game's id,
 * then hands it to ACTION_VIEW.
 */
package com.a3733.gamebox.ui.game;

import android.content.Intent;
import android.net.Uri;

import com.lhaihai.sjw.bd.R;

import io.reactivex.functions.Consumer;

/** Opens the service page for the game, on the API host. */
class ServiceClickConsumer implements Consumer<Object> {
    final GameDetailActivity activity;

    ServiceClickConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        String url = activity.getString(R.string.api_host) + "service?id=" + activity.game.getId();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}

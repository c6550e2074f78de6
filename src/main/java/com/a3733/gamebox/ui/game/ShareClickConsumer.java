package com.a3733.gamebox.ui.game;

import android.content.Intent;

import com.lhaihai.sjw.bd.R;

import io.reactivex.functions.Consumer;

/** The system share sheet with the game's title and its page on the API host. */
class ShareClickConsumer implements Consumer<Object> {
    final GameDetailActivity activity;

    ShareClickConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        String link = activity.getString(R.string.api_host) + "game/" + activity.game.getId();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.game.getTitle() + " " + link);
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }
}

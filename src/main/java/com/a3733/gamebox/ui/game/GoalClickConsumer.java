/*
 * On a click, opens the guide URL of the loaded game detail with ACTION_VIEW, so gameDetail and
 * its guide must be loaded first.
 */
package com.a3733.gamebox.ui.game;

import android.content.Intent;
import android.net.Uri;

import io.reactivex.functions.Consumer;

class GoalClickConsumer implements Consumer<Object> {
    final GameDetailActivity activity;

    GoalClickConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.gameDetail.getGuide().getUrl())));
    }
}

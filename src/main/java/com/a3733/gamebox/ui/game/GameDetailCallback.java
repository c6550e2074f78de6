/*
 * Reloads the game detail by calling loadGameDetail on GameDetailActivity when invoked.
 */
package com.a3733.gamebox.ui.game;

import cn.luhaoming.libraries.magic.Callback;

class GameDetailCallback implements Callback
{
    final GameDetailActivity activity;

    GameDetailCallback(GameDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCallback()
    {
        activity.loadGameDetail();
    }
}

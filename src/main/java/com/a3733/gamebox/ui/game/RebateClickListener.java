/*
 * Opens the rebate check screen for the current game when its detail allows rebates. Otherwise it
 * opens the main rebate screen.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;

import com.a3733.gamebox.ui.fanli.CheckRebateActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;

import cn.luhaoming.libraries.util.ActivityUtils;

class RebateClickListener implements View.OnClickListener
{
    final GameDetailFragment fragment;

    RebateClickListener(GameDetailFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        // getDetail is read on each click, so the choice follows the latest loaded detail.
        if (fragment.presenter.getDetail().isCanRebate())
        {
            CheckRebateActivity.start(fragment.context, fragment.presenter.getDetail());
        }
        else
        {
            ActivityUtils.startActivity(fragment.context, FanliMainActivity.class);
        }
    }
}

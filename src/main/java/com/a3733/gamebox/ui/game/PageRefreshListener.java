/*
 * Pull-to-refresh handler for the detail pager. A list-based current tab reloads itself. Any other
 * tab turns refresh off and stops the spinner.
 */
package com.a3733.gamebox.ui.game;

import android.support.v4.widget.SwipeRefreshLayout;

import cn.luhaoming.libraries.base.HMBaseFragment;
import cn.luhaoming.libraries.base.HMBaseRecyclerFragment;

class PageRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    final GameDetailActivity activity;

    PageRefreshListener(GameDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRefresh()
    {
        HMBaseFragment fragment = activity.pagerAdapter.getItem(activity.viewPager.getCurrentItem());
        if (fragment instanceof HMBaseRecyclerFragment)
        {
            ((HMBaseRecyclerFragment) fragment).onRefresh();
        }
        else
        {
            // Refresh stays disabled on this tab until GameDetailPageListener sets it again on a
            // page change.
            activity.refreshLayout.setEnabled(false);
            activity.refreshLayout.setRefreshing(false);
        }
    }
}

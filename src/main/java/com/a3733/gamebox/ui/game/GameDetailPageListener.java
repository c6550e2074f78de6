/*
 * Reacts to tab changes in the game detail pager. A list tab is scrolled to the top when the arrow
 * row is shorter than bottomBarOffset. Pull-to-refresh is enabled on every tab except the first,
 * and the comment button is hidden outside the comment tab.
 */
package com.a3733.gamebox.ui.game;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;

import cn.luhaoming.libraries.base.HMBaseFragment;
import cn.luhaoming.libraries.base.HMBaseRecyclerFragment;

class GameDetailPageListener implements ViewPager.OnPageChangeListener
{
    final GameDetailActivity activity;

    GameDetailPageListener(GameDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {

    }

    @Override
    public void onPageSelected(int position)
    {
        HMBaseFragment fragment = activity.pagerAdapter.getItem(activity.viewPager.getCurrentItem());
        if (fragment != null && fragment instanceof HMBaseRecyclerFragment)
        {
            // At or above bottomBarOffset, the list keeps its scroll position.
            if (activity.layoutArrow.getHeight() < activity.bottomBarOffset)
            {
                ((HMBaseRecyclerFragment) fragment).scrollToTop();
            }
        }
        activity.refreshLayout.setEnabled(position != 0);
        // The button is hidden on every tab except commentTabIndex, and also on tab 0 when
        // commentTabIndex is 0.
        if (position == 0 || position != activity.commentTabIndex)
        {
            hideFab(activity.fabComment);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {

    }

    private void hideFab(FloatingActionButton fab)
    {
        // Disabled as well as hidden, so taps during the hide animation do nothing.
        fab.setEnabled(false);
        fab.hide();
    }

}

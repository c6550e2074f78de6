/*
 * Second step queued by FuliLayoutAdjuster. It recomputes the fuli heights unless the activity is
 * finishing.
 */
package com.a3733.gamebox.ui.game;

class FuliPostRunnable implements Runnable
{
    final FuliLayoutAdjuster adjuster;

    FuliPostRunnable(FuliLayoutAdjuster adjuster)
    {
        this.adjuster = adjuster;
    }

    @Override
    public void run()
    {
        if (adjuster.fuliHolder.parent.activity.isFinishing())
        {
            return;
        }

        adjuster.fuliHolder.parent.activity.computeFuliHeights();
    }
}

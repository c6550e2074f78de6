package com.a3733.gamebox.ui.game;

/**
 * Second layout pass that recomputes the fuli heights once the adjuster's changes are applied.
 * Does nothing if the activity is finishing.
 */
class FuliPostRunnable implements Runnable
{
    final FuliLayoutAdjuster holder;

    FuliPostRunnable(FuliLayoutAdjuster adjuster)
    {
        holder = adjuster;
    }

    @Override
    public void run()
    {
        if (holder.fuliHolder.parent.activity.isFinishing())
        {
            return;
        }

        holder.fuliHolder.parent.activity.computeFuliHeights();
    }
}

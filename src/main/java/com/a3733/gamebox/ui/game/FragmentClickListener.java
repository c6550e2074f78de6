/*
 * Click handler that forwards clicks to GameDetailFragment.onClick. Its base class,
 * DebouncingOnClickListener, drops clicks that come too close together.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentClickListener extends DebouncingOnClickListener
{
    final GameDetailFragment_ViewBinding binding;
    final GameDetailFragment fragment;

    FragmentClickListener(GameDetailFragment_ViewBinding binding, GameDetailFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view)
    {
        fragment.onClick(view);
    }
}

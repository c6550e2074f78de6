/*
 * Binds GameDetailFragment's four view fields from the inflated tab layout and routes the comment
 * summary's click to its onClick. unbind nulls those fields and removes the click listener, and it
 * may run only once.
 */
package com.a3733.gamebox.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.luhaoming.libraries.widget.TagLayout;

import com.lhaihai.sjw.bd.R;

public class GameDetailFragment_ViewBinding implements Unbinder {
    private GameDetailFragment target;
    /**
     * Kept apart from the target's field so that unbind can still remove the listener after the
     * target is released.
     */
    private View viewGameComments;

    @UiThread
    public GameDetailFragment_ViewBinding(GameDetailFragment target, View source) {
        this.target = target;

        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tagLayout, "field 'tagLayout'", TagLayout.class);
        target.tvRebate = Utils.findRequiredView(source, R.id.tvRebate, "field 'tvRebate'");
        // The message names both the field and the onClick method, because this one view serves
        // both.
        View view = Utils.findRequiredView(source, R.id.gameCommentsLayout, "field 'gameCommentsLayout' and method 'onClick'");
        target.gameCommentsLayout = view;
        viewGameComments = view;
        view.setOnClickListener(new FragmentClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        GameDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDesc = null;
        target.tagLayout = null;
        target.tvRebate = null;
        target.gameCommentsLayout = null;

        viewGameComments.setOnClickListener(null);
        viewGameComments = null;
    }
}

/*
 * Fills each view field of DownloadHistoryViewHolder from the row view by id when ButterKnife.bind
 * runs in the holder's constructor, and nulls them all on unbind. The holder's constructor uses
 * downloadButton, btnUninstall and tvInfo3 right after binding, so those lookups must succeed
 * first.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadButton;
import com.lhaihai.sjw.bd.R;

public class DownloadHistoryViewHolder_ViewBinding implements Unbinder {
    private DownloadHistoryViewHolder target;

    @UiThread
    public DownloadHistoryViewHolder_ViewBinding(DownloadHistoryViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; tvInfo3 and
        // btnUninstall must exist even though the holder hides them.
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        target.tvInfo1 = Utils.findRequiredViewAsType(source, R.id.tvInfo1, "field 'tvInfo1'", TextView.class);
        target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tvInfo2, "field 'tvInfo2'", TextView.class);
        target.tvInfo3 = Utils.findRequiredViewAsType(source, R.id.tvInfo3, "field 'tvInfo3'", TextView.class);
        target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
        target.btnUninstall = Utils.findRequiredViewAsType(source, R.id.btnUninstall, "field 'btnUninstall'", TextView.class);
        target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DownloadHistoryViewHolder target = this.target;
        // unbind may run only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the row's views be released even if the holder object is still
        // referenced.
        target.ivGameIcon = null;
        target.tvGameName = null;
        target.tvInfo1 = null;
        target.tvInfo2 = null;
        target.tvInfo3 = null;
        target.downloadButton = null;
        target.btnUninstall = null;
        target.btnMore = null;
    }
}

/*
 * A FrameLayout that stacks an icon under a small red count in its top-end corner. The count is
 * not kept here: each onUpdate asks the shared DownloadManager for its unfinished total, so the
 * argument is ignored and null is fine. register makes the manager call it back on the main
 * thread, and unregister must follow, since the singleton otherwise keeps holding the view as a
 * listener.
 */
package com.a3733.gamebox.download;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.a3733.gamebox.okserver.download.DownloadTask;

/** The downloads icon with the count of unfinished downloads. */
public class DownloadBadgeView extends FrameLayout implements DownloadListener {
    private final ImageView icon;
    private final TextView badge;

    public DownloadBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        icon = new ImageView(context);
        addView(icon, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        badge = new TextView(context);
        badge.setTextSize(10);
        badge.setTextColor(Color.WHITE);
        badge.setBackgroundColor(Color.RED);
        badge.setGravity(Gravity.CENTER);
        addView(badge, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        // Sets the first count at once, before any listener call; with no tasks the badge starts
        // hidden.
        onUpdate(null);
    }

    public void setIcon(int resId) { icon.setImageResource(resId); }

    public void register(Activity activity) {
        DownloadManager.getInstance().addListener(this);
        onUpdate(null);
    }

    public void unregister() { DownloadManager.getInstance().removeListener(this); }

    @Override
    public void onUpdate(DownloadTask task) {
        int count = DownloadManager.getInstance().getUnfinishedCount();
        badge.setText(String.valueOf(count));
        // A count of 0 removes the badge from layout; paused and failed tasks still count, because
        // only FINISHED ones are left out.
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}

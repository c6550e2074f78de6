/*
 * A FrameLayout that lies over a list and shows either one centred text or a custom empty view,
 * and stays hidden until a state is shown. startLoading, onEmpty and onNg make it visible with a
 * message, and onOk hides it. Only the error state set by onNg makes a tap on the text call the
 * retry callback, which first switches back to loading.
 */
package cn.luhaoming.libraries.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.luhaoming.libraries.magic.Callback;

/** Covers a list while it loads, is empty or failed; a tap on the error retries. */
public class HMEmptyLayout extends FrameLayout implements View.OnClickListener {
    private final TextView tvState;
    private View emptyView;
    private Callback retryListener;
    /**
     * True only while the error text shows; show sets it again for each state.
     */
    private boolean failed;

    public HMEmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tvState = new TextView(context);
        tvState.setGravity(Gravity.CENTER);
        tvState.setOnClickListener(this);
        addView(tvState, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVisibility(GONE);
    }

    public void setOnRetryListener(Callback listener) {
        retryListener = listener;
    }

    public void setEmptyView(View view) {
        // Replaces an earlier empty view instead of stacking them.
        if (emptyView != null) removeView(emptyView);
        emptyView = view;
        view.setVisibility(GONE);
        addView(view);
    }

    /** Shows the loading text; with cover false it shows only over an empty screen. */
    public void startLoading(boolean cover) {
        // With cover false nothing changes, so the current state stays as it is.
        if (cover) show("加载中...", false);
    }

    public void onOk() {
        setVisibility(GONE);
    }

    /** Nothing to show: the empty view, or else the tip. */
    public void onEmpty(String tip) {
        if (emptyView != null) {
            setVisibility(VISIBLE);
            tvState.setVisibility(GONE);
            emptyView.setVisibility(VISIBLE);
        } else {
            show(tip == null ? "暂无数据" : tip, false);
        }
    }

    public void onNg(int code, String msg) {
        show(msg + "\n点击重试", true);
    }

    private void show(String text, boolean failed) {
        this.failed = failed;
        // Hides the custom empty view so that only the text shows.
        if (emptyView != null) emptyView.setVisibility(GONE);
        tvState.setVisibility(VISIBLE);
        tvState.setText(text);
        setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (failed && retryListener != null) {
            // Loading is shown before calling back, so a second tap finds failed false and does
            // nothing.
            startLoading(true);
            retryListener.onCallback();
        }
    }
}

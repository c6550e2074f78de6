/*
 * Applies a game-detail response to GameDetailActivity's fields and views, then either builds the
 * tabs or, when they already exist, clears the empty layout. Failures go to the empty layout with
 * the server's code and message. Both paths return at once if the activity is already closed.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;

import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.net.HttpCallback;

/**
 * The loaded detail becomes the screen's game, with its coupon, fuli and guide blocks; the tabs are
 * built on the first answer only.
 */
class GameDetailLoadCallback extends HttpCallback<JBeanGameDetail> {
    final GameDetailActivity activity;

    GameDetailLoadCallback(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanGameDetail result) {
        if (activity.isClosed()) return;
        activity.gameDetail = result.getData();
        activity.game = activity.gameDetail.getDetail();
        activity.bindGame(activity.game, true);

        JBeanGameDetail.CouponBean coupon = activity.gameDetail.getCoupon();
        activity.layoutCoupon.setVisibility(coupon == null ? View.GONE : View.VISIBLE);
        if (coupon != null) {
            // Each coupon row is shown only when its count is above zero, and its texts are set
            // even while it is hidden. For example, with svipSum 0, normalSum 3 and normalAmount
            // 10, only the normal row shows, reading "¥10" and "共3张".
            activity.layoutSvipCoupon.setVisibility(coupon.getSvipSum() > 0 ? View.VISIBLE : View.GONE);
            activity.tvSvipCouponAmount.setText("¥" + coupon.getSvipAmount());
            activity.tvSvipCouponSum.setText("共" + coupon.getSvipSum() + "张");
            activity.layoutNormalCoupon.setVisibility(coupon.getNormalSum() > 0 ? View.VISIBLE : View.GONE);
            activity.tvNormalCouponAmount.setText("¥" + coupon.getNormalAmount());
            activity.tvNormalCouponSum.setText("共" + coupon.getNormalSum() + "张");
        }

        // When the response has no fuli block, fuliContainer is left as it was.
        if (activity.gameDetail.getFuli() != null) {
            new FuliHolder(this).bind(activity.gameDetail.getFuli());
        }

        JBeanGameDetail.TextBean guide = activity.gameDetail.getGuide();
        activity.itemGoal.setVisibility(guide == null ? View.GONE : View.VISIBLE);
        if (guide != null) activity.tvGoal.setText(guide.getTitle());

        if (activity.pagerAdapter.getCount() == 0) {
            activity.setupTabs();
        } else {
            activity.emptyLayout.onOk();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (activity.isClosed()) return;
        activity.emptyLayout.onNg(code, msg);
    }
}

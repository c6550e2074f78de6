/*
 * Wires a GameDetailActivity to the views of an inflated hierarchy. The constructor writes every
 * view field of the target, plus three colour ints read through the source's context, and unbind
 * later sets those view fields back to null. The binding remembers its target only between these
 * two calls, so unbind may run once; a second call finds no target and throws. All lookups search
 * the view tree under source, so the activity's layout must already be in place. Other classes
 * here, such as the coupon, fuli and favorite callbacks, read the fields this class fills.
 */
package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.luhaoming.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.PipeImageView;
import com.lhaihai.sjw.bd.R;

/**
 * Binds the GameDetailActivity fields by view id, and its colours. Each lookup throws if the layout
 * lacks the id or the view has the wrong type.
 */
public class GameDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null marks the bindings as cleared.
     */
    private GameDetailActivity target;

    @UiThread
    public GameDetailActivity_ViewBinding(GameDetailActivity target, View source) {
        this.target = target;
        // Taken from the source view and used only for the three colour lookups.
        Context context = source.getContext();

        // The quoted text only names the field in the exception message when the id is missing.
        target.layoutContainer = Utils.findRequiredView(source, R.id.layoutContainer, "field 'layoutContainer'");
        target.layoutTop = Utils.findRequiredView(source, R.id.layoutTop, "field 'layoutTop'");
        target.layoutInfo = Utils.findRequiredView(source, R.id.layoutInfo, "field 'layoutInfo'");
        target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
        target.tvSubTitle1 = Utils.findRequiredViewAsType(source, R.id.tvSubTitle1, "field 'tvSubTitle1'", TextView.class);
        target.tvSubTitle2 = Utils.findRequiredViewAsType(source, R.id.tvSubTitle2, "field 'tvSubTitle2'", TextView.class);
        target.layoutMenu = Utils.findRequiredView(source, R.id.layoutMenu, "field 'layoutMenu'");
        // FavoriteCallback flips this icon's selected state to show whether the game is a
        // favorite.
        target.ivCollection = Utils.findRequiredView(source, R.id.ivCollection, "field 'ivCollection'");
        target.ivShare = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare'");
        target.ivBack = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.ivTopBg, "field 'ivTopBg'", PipeImageView.class);
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tvTopTitle, "field 'tvTopTitle'", TextView.class);
        target.titleBar = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        // itemGoal and tvGoal form the guide row, which GameDetailLoadCallback hides when no guide
        // comes back and otherwise titles.
        target.itemGoal = Utils.findRequiredView(source, R.id.itemGoal, "field 'itemGoal'");
        target.tvGoal = Utils.findRequiredViewAsType(source, R.id.tvGoal, "field 'tvGoal'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
        // The views from layoutCoupon through tvNormalReceive are filled, shown or hidden by
        // GameDetailLoadCallback from the detail's coupon data.
        target.layoutCoupon = Utils.findRequiredView(source, R.id.layoutCoupon, "field 'layoutCoupon'");
        target.layoutSvipCoupon = Utils.findRequiredView(source, R.id.layoutSvipCoupon, "field 'layoutSvipCoupon'");
        target.tvSvipCouponAmount = Utils.findRequiredViewAsType(source, R.id.tvSvipCouponAmount, "field 'tvSvipCouponAmount'", TextView.class);
        target.tvSvipCouponSum = Utils.findRequiredViewAsType(source, R.id.tvSvipCouponSum, "field 'tvSvipCouponSum'", TextView.class);
        target.tvSvipReceive = Utils.findRequiredViewAsType(source, R.id.tvSvipReceive, "field 'tvSvipReceive'", TextView.class);
        target.layoutNormalCoupon = Utils.findRequiredView(source, R.id.layoutNormalCoupon, "field 'layoutNormalCoupon'");
        target.tvNormalCouponAmount = Utils.findRequiredViewAsType(source, R.id.tvNormalCouponAmount, "field 'tvNormalCouponAmount'", TextView.class);
        target.tvNormalCouponSum = Utils.findRequiredViewAsType(source, R.id.tvNormalCouponSum, "field 'tvNormalCouponSum'", TextView.class);
        target.tvNormalReceive = Utils.findRequiredViewAsType(source, R.id.tvNormalReceive, "field 'tvNormalReceive'", TextView.class);
        // fuliContainer, tvFuliTitle and tvFuliContent are the views FuliHolder fills and reveals;
        // FuliAnimatorListener later limits tvFuliContent to three lines after a fold.
        target.fuliContainer = Utils.findRequiredView(source, R.id.fuliContainer, "field 'fuliContainer'");
        target.tvFuliTitle = Utils.findRequiredViewAsType(source, R.id.tvFuliTitle, "field 'tvFuliTitle'", TextView.class);
        target.tvFuliContent = Utils.findRequiredViewAsType(source, R.id.tvFuliContent, "field 'tvFuliContent'", TextView.class);
        target.layoutArrow = Utils.findRequiredView(source, R.id.layoutArrow, "field 'layoutArrow'");
        target.layoutFuli = Utils.findRequiredView(source, R.id.layoutFuli, "field 'layoutFuli'");
        target.bottomBar = Utils.findRequiredView(source, R.id.bottomBar, "field 'bottomBar'");
        // DownloadRefreshRunnable calls init on this button with the activity's current game.
        target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
        target.btnComment = Utils.findRequiredView(source, R.id.btnComment, "field 'btnComment'");
        target.btnGmUrl = Utils.findRequiredView(source, R.id.btnGmUrl, "field 'btnGmUrl'");
        target.btnService = Utils.findRequiredView(source, R.id.btnService, "field 'btnService'");
        target.downloadBadgeView = Utils.findRequiredViewAsType(source, R.id.downloadBadgeView, "field 'downloadBadgeView'", DownloadBadgeView.class);
        // Load results are reported here: GameDetailLoadCallback calls onOk or onNg on this
        // layout.
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
        target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
        target.fabComment = Utils.findRequiredViewAsType(source, R.id.fabComment, "field 'fabComment'", FloatingActionButton.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        // Each colour is resolved once into an int, so the activity reads plain values rather than
        // resources. Being ints, the colours are left as they are by unbind.
        target.colorControlActivated = ContextCompat.getColor(context, R.color.orange_light);
        target.fuliSrcollView = Utils.findRequiredViewAsType(source, R.id.fuliSrcollView, "field 'fuliSrcollView'", NestedScrollView.class);
        target.btnUcDownload = Utils.findRequiredViewAsType(source, R.id.btnUcDownload, "field 'btnUcDownload'", Button.class);
        target.colorPrimary = ContextCompat.getColor(context, R.color.orange_normal);
        target.colorPrimaryDark = ContextCompat.getColor(context, R.color.orange_pressed);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameDetailActivity target = this.target;
        // A binding serves one bind and unbind cycle; a second unbind throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding stops holding the activity.
        this.target = null;

        // Each view field set in the constructor is nulled here, so the activity keeps no views of
        // a torn-down layout; code that reads these fields after unbind gets null.
        target.layoutContainer = null;
        target.layoutTop = null;
        target.layoutInfo = null;
        target.layoutTag = null;
        target.tvSubTitle1 = null;
        target.tvSubTitle2 = null;
        target.layoutMenu = null;
        target.ivCollection = null;
        target.ivShare = null;
        target.ivBack = null;
        target.ivGameIcon = null;
        target.tvTitle = null;
        target.ivTopBg = null;
        target.tvTopTitle = null;
        target.titleBar = null;
        target.itemGoal = null;
        target.tvGoal = null;
        target.ivArrow = null;
        target.layoutCoupon = null;
        target.layoutSvipCoupon = null;
        target.tvSvipCouponAmount = null;
        target.tvSvipCouponSum = null;
        target.tvSvipReceive = null;
        target.layoutNormalCoupon = null;
        target.tvNormalCouponAmount = null;
        target.tvNormalCouponSum = null;
        target.tvNormalReceive = null;
        target.fuliContainer = null;
        target.tvFuliTitle = null;
        target.tvFuliContent = null;
        target.layoutArrow = null;
        target.layoutFuli = null;
        target.bottomBar = null;
        target.downloadButton = null;
        target.btnComment = null;
        target.btnGmUrl = null;
        target.btnService = null;
        target.downloadBadgeView = null;
        target.emptyLayout = null;
        target.content = null;
        target.fabComment = null;
        target.appBarLayout = null;
        target.fuliSrcollView = null;
        target.btnUcDownload = null;
    }
}

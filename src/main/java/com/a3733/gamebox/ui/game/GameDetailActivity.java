/*
 * Shows one game's detail screen. The BeanGame arrives in the intent and is bound to the header in
 * onCreate. onPostCreate then wires throttled click handlers and requests the full detail, and
 * setupTabs later builds the details, comments, trade and gift pages from gameDetail. The static
 * start overloads can request a shared-element entry on API 23+, which onCreate sets up from the
 * same extra keys. An invisible SwipeRefreshLayout is added over the content, and
 * dispatchTouchEvent feeds it gestures when a tab other than the first is shown. The "fuli" text
 * area grows and shrinks between the heights measured by computeFuliHeights.
 */
package com.a3733.gamebox.ui.game;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.transition.ArcMotion;
import android.transition.ChangeBounds;
import android.transition.Explode;
import android.transition.Transition;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import cn.luhaoming.libraries.LibraryConfig;
import cn.luhaoming.libraries.base.HMBaseFragment;
import cn.luhaoming.libraries.base.HMBaseRecyclerFragment;
import cn.luhaoming.libraries.image.ImageLoader;
import cn.luhaoming.libraries.magic.RxBus;
import cn.luhaoming.libraries.util.ActivityUtils;
import cn.luhaoming.libraries.util.TimeUtil;
import cn.luhaoming.libraries.util.DisplayUtils;
import cn.luhaoming.libraries.util.NumberUtil;
import cn.luhaoming.libraries.util.PackageUtil;
import cn.luhaoming.libraries.widget.HMEmptyLayout;
import cn.luhaoming.libraries.widget.OnLoadStateListener;

import com.a3733.gamebox.net.ApiService;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.config.AppConfig;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.download.DownloadManager;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.util.TagViewUtil;
import com.a3733.gamebox.widget.PipeImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.lhaihai.sjw.bd.R;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameDetailActivity extends BaseTabActivity {

    /**
     * Request code for posting a comment. onActivityResult acts on it only with RESULT_OK and
     * while the comment tab (index 1) is selected.
     */
    public static final int POST_COMMENT_REQUEST_CODE = 1111;

    @BindView(R.id.layoutContainer)
    View layoutContainer;
    @BindView(R.id.layoutTop)
    View layoutTop;
    @BindView(R.id.layoutInfo)
    View layoutInfo;
    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.tvSubTitle1)
    TextView tvSubTitle1;
    @BindView(R.id.tvSubTitle2)
    TextView tvSubTitle2;
    @BindView(R.id.layoutMenu)
    View layoutMenu;
    @BindView(R.id.ivCollection)
    View ivCollection;
    @BindView(R.id.ivShare)
    View ivShare;
    @BindView(R.id.ivBack)
    View ivBack;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivTopBg)
    PipeImageView ivTopBg;
    @BindView(R.id.tvTopTitle)
    TextView tvTopTitle;
    @BindView(R.id.titleBar)
    View titleBar;
    @BindView(R.id.itemGoal)
    View itemGoal;
    @BindView(R.id.tvGoal)
    TextView tvGoal;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;

    @BindView(R.id.layoutCoupon)
    View layoutCoupon;
    @BindView(R.id.layoutSvipCoupon)
    View layoutSvipCoupon;
    @BindView(R.id.tvSvipCouponAmount)
    TextView tvSvipCouponAmount;
    @BindView(R.id.tvSvipCouponSum)
    TextView tvSvipCouponSum;
    @BindView(R.id.tvSvipReceive)
    TextView tvSvipReceive;
    @BindView(R.id.layoutNormalCoupon)
    View layoutNormalCoupon;
    @BindView(R.id.tvNormalCouponAmount)
    TextView tvNormalCouponAmount;
    @BindView(R.id.tvNormalCouponSum)
    TextView tvNormalCouponSum;
    @BindView(R.id.tvNormalReceive)
    TextView tvNormalReceive;

    @BindView(R.id.fuliContainer)
    View fuliContainer;
    @BindView(R.id.tvFuliTitle)
    TextView tvFuliTitle;
    @BindView(R.id.tvFuliContent)
    TextView tvFuliContent;
    @BindView(R.id.layoutArrow)
    View layoutArrow;
    @BindView(R.id.layoutFuli)
    View layoutFuli;

    @BindView(R.id.bottomBar)
    View bottomBar;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    @BindView(R.id.btnComment)
    View btnComment;
    @BindView(R.id.btnGmUrl)
    View btnGmUrl;
    @BindView(R.id.btnService)
    View btnService;
    @BindView(R.id.downloadBadgeView)
    DownloadBadgeView downloadBadgeView;
    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;
    @BindView(R.id.content)
    View content;
    @BindView(R.id.fabComment)
    FloatingActionButton fabComment;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindColor(R.color.orange_light)
    int colorControlActivated;

    @BindView(R.id.fuliSrcollView)
    NestedScrollView fuliSrcollView;

    @BindView(R.id.btnUcDownload)
    Button btnUcDownload;

    /**
     * Built in code in onCreate rather than bound, so it is null until that point in onCreate.
     * bindListeners, dispatchTouchEvent and animateFuli all use it.
     */
    SwipeRefreshLayout refreshLayout;
    private GameDetailCommentFragment commentFragment;
    BeanGame game;

    /**
     * setupTabs reads this, passing it to the details page and its getDetail() to the gift page,
     * so it must be set before setupTabs runs.
     */
    JBeanGameDetail.DataBean gameDetail;
    /**
     * Taken from the "index" extra, with a default of 0. setupTabs selects this page once the tabs
     * exist.
     */
    private int startTabIndex;
    @BindColor(R.color.orange_normal)
    int colorPrimary;
    @BindColor(R.color.orange_pressed)
    int colorPrimaryDark;

    /**
     * Guards the Glide request in bindGame so the icon is loaded at most once per activity, even
     * if bindGame runs again.
     */
    private boolean iconLoaded;
    /**
     * Non-null only when a start overload put the "SHARED_ICON" extra, which it does on API 23+
     * when a shared icon view is given.
     */
    private KeyValuePair sharedIconInfo;
    KeyValuePair sharedTopBgInfo;
    private Disposable eventDisposable;
    int commentTabIndex;


    /**
     * Fixed at 30dp by applyStatusBarPadding.
     */
    int smallTopMargin;
    /**
     * Set to 50dp by applyStatusBarPadding, plus the status bar height when the status bar is
     * translucent.
     */
    int titleBarHeight;
    boolean fuliExpandable, fuliExpanded;
    /**
     * Zero means not yet measured. computeFuliHeights fills only zero values, so the first
     * non-zero measurement sticks.
     */
    int fuliMinHeight, fuliMaxHeight;
    Bitmap iconBitmap;
    Bitmap topBgBitmap;
    /**
     * Becomes true inside createTransitionListener, which runs only when onCreate installs a
     * shared-element enter transition.
     */
    boolean sharedTransitionStarted;

    /**
     * Posted on the download button 500ms after each favorite toggle.
     */
    Runnable downloadRefreshTask = new DownloadRefreshRunnable(this);
    Disposable lifecycleDisposable;
    /**
     * Both are filled lazily by computeFuliHeights as 30dp and 60dp.
     */
    int minDragDistance;
    int bottomBarOffset;

    /**
     * Caps the tab label at 999+. For example, 42 gives "评论(42)" and 1500 gives "评论(999+)". The
     * lookup returns null when no tab exists at commentTabIndex, and then nothing changes.
     */
    void setCommentCount(int commentCount) {
        TabLayout.Tab commentTab = tabLayout.getTabAt(commentTabIndex);
        if (commentTab != null) {
            commentTab.setText(commentCount > 999 ? "评论(999+)" : ("评论(" + commentCount + ")"));
        }
    }

    /**
     * The branches read the game field as well as item. onCreate passes game itself, so both refer
     * to the same object there.
     */
    final void bindGame(BeanGame item, boolean showIcon) {
        if (item == null)
            return;

        ivGameIcon.setVisibility(View.VISIBLE);
        // Uses the subscription count and the launch time. A start time of 0 shows "敬请期待" instead
        // of a formatted date.
        if ("2".equals(item.getState())) { // 预约游戏
            String num = NumberUtil.formatCount(item.getSubscribeNum()) + "人";
            String time;
            if (item.getStartTime() == 0) {
                time = "敬请期待";
            } else {
                time = TimeUtil.format(item.getStartTime(), TimeUtil.DATE_FORMAT);
            }
            tvSubTitle1.setText("已预约" + num + "  上线：" + time);
        } else {
            // The subtitle is written only when totaldown is non-empty, and otherwise keeps its
            // earlier text. The suffix depends on classid: "40" uses newstime, "103" and "104" use
            // a download count, and any other value uses a playing count.
            String totaldown = item.getTotaldown();
            if (!isEmpty(totaldown)) {
                String numStr;
                if ("40".equals(game.getClassid())) {
                    numStr = "|  " + game.getNewstime();
                } else if ("104".equals(game.getClassid()) || "103".equals(game.getClassid())) {
                    numStr = NumberUtil.formatCount(totaldown) + "次下载";
                } else {
                    numStr = NumberUtil.formatCount(totaldown) + "人在玩";
                }
                tvSubTitle1.setText(game.getSizeA() + "  " + numStr);
            }
        }

        tvTopTitle.setText(item.getTitle());
        tvTitle.setText(item.getTitle());

        String titlePic = item.getTitlepic();
        // The icon request runs only while the activity is open and the picture path is non-empty.
        // Its listener comes from createImageListener.
        if (!isClosed()) {
            if (!isEmpty(titlePic)) {
                if (!iconLoaded) {
                    iconLoaded = true;
                    RequestOptions options = new RequestOptions()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                    Glide.with(activity)
                            .load(ImageLoader.getImageUrl(titlePic))
                            .apply(options)
                            .listener(createImageListener())
                            .into(ivGameIcon);
                }
            }
        }

        // Classids "40" and "43" hide the tag row. Otherwise the row is cleared before rebuilding,
        // so rebinding never duplicates tags, and a null tag view is skipped.
        if ("40".equals(game.getClassid()) || "43".equals(game.getClassid())) {
            layoutTag.setVisibility(View.GONE);
        } else {
            layoutTag.removeAllViews();
            List<BeanGame.AppTagBean> appTags = item.getAppTag();
            if (appTags != null && appTags.size() > 0) {
                for (BeanGame.AppTagBean appTag : appTags) {
                    View tvTag = TagViewUtil.createTagView(activity, appTag);
                    if (tvTag != null) layoutTag.addView(tvTag);
                }
            }
        }

        downloadButton.setTextSize(14);
        downloadButton.init(activity, item);

        // Classid "43" with a non-empty GM URL shows the GM button and puts the download button in
        // mode 2. Every other case hides the button and uses mode 1.
        if ("43".equals(item.getClassid()) && !isEmpty(item.getGmUrl())) {
            btnGmUrl.setVisibility(View.VISIBLE);
            downloadButton.setMode(2);
        } else {
            btnGmUrl.setVisibility(View.GONE);
            downloadButton.setMode(1);
        }

        ivCollection.setSelected(game.isFavorite());
    }

    /**
     * Animates from the current height, so a call mid-animation continues from where the container
     * is. Off the first tab, pull-to-refresh is enabled only while the fuli area is folded.
     */
    void animateFuli(final boolean expand) {
        if (viewPager.getCurrentItem() != 0) {
            refreshLayout.setEnabled(!expand); // 全局禁用
        }
        // The line cap is raised before the height changes, so the text can fill the container as
        // it grows.
        tvFuliContent.setMaxLines(100);

        // Each call replaces the stored animator. onDestroy cancels only the one held here.
        fuliAnimator = ValueAnimator.ofFloat(fuliContainer.getHeight(),
                expand ? fuliMaxHeight : fuliMinHeight);
        fuliAnimator.setDuration(250);
        fuliAnimator.addUpdateListener(new FuliAnimatorUpdateListener(this));
        fuliAnimator.addListener(new FuliAnimatorListener(this, expand));
        fuliAnimator.start();
    }

    /**
     * Writes whatever tab sits at index 2. setupTabs puts the trade tab there only when it adds
     * that tab.
     */
    final void setTradeCount(int tradeCount) {
        TabLayout.Tab tab = tabLayout.getTabAt(2);
        if (tab != null) {
            tab.setText(tradeCount > 999 ? "交易(999+)" : ("交易(" + tradeCount + ")"));
        }
    }

    /**
     * Called at the end of onCreate, after refreshLayout exists, because the first listener is
     * attached to it.
     */
    private void bindListeners() {
        refreshLayout.setOnRefreshListener(new PageRefreshListener(this));
        layoutFuli.setOnTouchListener(new FuliTouchListener(this));
        layoutArrow.setOnTouchListener(new FuliDragListener(this));
    }

    /**
     * Per-gesture state, reset on each ACTION_DOWN in dispatchTouchEvent.
     */
    private boolean dragEnabled;
    private boolean touchHandled;
    private float touchStartY;

    /**
     * Forwarding is decided on ACTION_DOWN: only pages other than the first feed the hidden
     * refresh layout. Forwarding begins once the top title is fully transparent, and touchHandled
     * keeps it going for the rest of that gesture even if the alpha changes. The event's Y is made
     * relative to the down point, so a down at 500 and a move to 620 reach the refresh layout as
     * 120. It is then restored so normal dispatch sees real coordinates. Every event is reported
     * as consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 事件劫持
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            dragEnabled = viewPager.getCurrentItem() != 0;
            touchStartY = ev.getY();
            touchHandled = false;
        }

        if (dragEnabled) {
            float currentY = ev.getY();
            if (tvTopTitle.getAlpha() == 0 || touchHandled) { // 完全展开时
                ev.setLocation(ev.getX(), currentY - touchStartY);
                refreshLayout.onTouchEvent(ev);
                touchHandled = true;
            }
            ev.setLocation(ev.getX(), currentY);
        }

        super.dispatchTouchEvent(ev);
        return true;
    }

    /**
     * Filled in onCreate from the system ViewConfiguration.
     */
    int touchSlop;

    /**
     * Must run after layout, because it reads the container's measured height and the on-screen
     * positions. A zero height leaves fuliMinHeight at 0, so it is tried again on the next call.
     */
    final void computeFuliHeights() {
        if (minDragDistance == 0) {
            minDragDistance = DisplayUtils.dp2px(30);
        }
        if (bottomBarOffset == 0) {
            bottomBarOffset = DisplayUtils.dp2px(60);
        }
        if (fuliMinHeight == 0) {
            fuliMinHeight = fuliContainer.getHeight();
        }
        if (fuliMaxHeight == 0) {
            int[] location1 = new int[2];
            fuliContainer.getLocationOnScreen(location1);
            int[] location2 = new int[2];
            bottomBar.getLocationOnScreen(location2);

            // The full height reaches from the container top to 60dp above the bottom bar. For
            // example, container at y=400px, bottom bar at y=1800px, offset 180px (60dp at density
            // 3) gives 1220px.
            fuliMaxHeight = location2[1] - location1[1] - bottomBarOffset;
        }
    }


    int savedScrollY;
    ValueAnimator fuliAnimator;

    /**
     * throttleFirst passes the first click and drops repeats inside the window. Actions and
     * navigation use 1s, while the third-party download and both coupon-receive buttons use 500ms.
     */
    private void bindClicks() {
        RxView.clicks(btnGmUrl).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new GmUrlClickConsumer(this));

        RxView.clicks(ivGameIcon).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new IconClickConsumer(this));

        RxView.clicks(fabComment).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new CommentFabClickConsumer(this));

        RxView.clicks(btnUcDownload).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new UcDownloadClickConsumer(this));

        RxView.clicks(tvSvipReceive).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new SvipReceiveClickConsumer(this));

        RxView.clicks(tvNormalReceive).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new NormalReceiveClickConsumer(this));

        RxView.clicks(btnComment).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new CommentButtonClickConsumer(this));

        RxView.clicks(btnService).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new ServiceClickConsumer(this));

        RxView.clicks(itemGoal).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new GoalClickConsumer(this));

        RxView.clicks(ivCollection).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new CollectionClickConsumer(this));

        RxView.clicks(ivBack).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new BackClickConsumer(this));

        RxView.clicks(ivShare).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new ShareClickConsumer(this));

        RxView.clicks(downloadBadgeView).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new BadgeClickConsumer(this));
    }

    /**
     * Sends the current favorite flag with the class id and game id, and the reply goes to
     * FavoriteCallback. The download refresh task runs 500ms later, whatever the reply.
     */
    final void toggleFavorite() {
        downloadButton.postDelayed(downloadRefreshTask, 500);
        ApiService.getInstance().setFavorite(game.getClassid(), game.getId(), game.isFavorite(), activity, new FavoriteCallback(this));
    }

    /**
     * Creating the listener also marks that a shared transition was started, so calling this has a
     * side effect.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private Transition.TransitionListener createTransitionListener() {
        sharedTransitionStarted = true;
        return new SharedTransitionListener(this);
    }

    /**
     * Centers the animation at half the screen width and 100dp from the top. It does nothing once
     * ivTopBg is null.
     */
    final void startTopBgAnimation() {
        if (ivTopBg != null) {
            ivTopBg.setImageBitmap(topBgBitmap);
            ivTopBg.setPosition(getResources().getDisplayMetrics().widthPixels / 2, DisplayUtils.dp2px(100));
            ivTopBg.setOnAnimationListener(new TopBgAnimationListener(this));
            ivTopBg.startInFirstTime();
        }
    }

    /**
     * With a translucent status bar, the top title and the title bar both grow by the status bar
     * height, and back and menu shift down by the same amount. For example, a 72px status bar at
     * density 3 gives titleBarHeight 150 + 72 = 222px. The title starts fully transparent.
     */
    private void applyStatusBarPadding() {
        smallTopMargin = DisplayUtils.dp2px(30);
        titleBarHeight = DisplayUtils.dp2px(50);
        if (translucentStatusBar) {
            int statusBarHeight = DisplayUtils.getStatusBarHeight(getResources());
            titleBarHeight += statusBarHeight;

            tvTopTitle.getLayoutParams().height += statusBarHeight;
            tvTopTitle.setPadding(tvTopTitle.getPaddingLeft(), statusBarHeight,
                    tvTopTitle.getPaddingRight(), 0);
            tvTopTitle.requestLayout();
            tvTopTitle.setAlpha(0);

            RelativeLayout.LayoutParams paramsBack = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
            paramsBack.topMargin = statusBarHeight;

            RelativeLayout.LayoutParams paramsMenu = (RelativeLayout.LayoutParams) layoutMenu.getLayoutParams();
            paramsMenu.topMargin = statusBarHeight;

            // Copied from tvTopTitle after it grew, so the title bar and the title have matching
            // heights.
            titleBar.getLayoutParams().height = tvTopTitle.getLayoutParams().height;
            titleBar.requestLayout();
        }
    }

    @NonNull
    private AppBarLayout.OnOffsetChangedListener createOffsetListener() {
        return new OffsetChangedListener(this);
    }

    /**
     * Returns early when the activity is closed, when no game came in the intent, or when the
     * empty layout is missing. The request uses the id and package name, and
     * GameDetailLoadCallback handles the reply.
     */
    final void loadGameDetail() {
        if (isClosed()) return;
        if (game == null || emptyLayout == null) return;

        emptyLayout.startLoading(true);
        ApiService.getInstance().getGameDetail(game.getId(), game.getPackageName(), activity, new GameDetailLoadCallback(this));
    }

    /**
     * Tab order is details at 0 and comments at 1, then trade (optional) and gifts. The gift label
     * carries the card count, for example "礼包(3)". Fragment listeners are bound after all pages
     * are added so each new page receives them.
     */
    final void setupTabs() {
        emptyLayout.onOk();

        content.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.VISIBLE);

        pagerAdapter.addItem(GameDetailFragment.newInstance(gameDetail), "详情");

        commentFragment = GameDetailCommentFragment.newInstance(game);
        pagerAdapter.addItem(commentFragment, "评论");
        commentTabIndex = 1;

        // Classids "40", "43" and "70" get only the details and comments tabs. For others, the
        // trade tab also depends on the global trade-hidden setting.
        if (!"40".equals(game.getClassid()) && !"43".equals(game.getClassid()) && !"70".equals(game.getClassid())) {
            if (!AppConfig.getInstance().isTradeHidden()) {
                pagerAdapter.addItem(GameDetailTradeFragment.newInstance(game), "交易");
            }

            pagerAdapter.addItem(GameDetailGiftFragment.newInstance(gameDetail.getDetail()),
                    "礼包(" + game.getCardCount() + ")");
        }

        bindFragmentListeners();
        viewPager.addOnPageChangeListener(new GameDetailPageListener(this));

        // readIntentExtras defaults this to 0, so the check passes unless another value was
        // stored.
        if (startTabIndex >= 0) {
            viewPager.setCurrentItem(startTabIndex);
        }
    }

    @NonNull
    private RequestListener<Drawable> createImageListener() {
        return new PaletteRequestListener(this);
    }

    private OnLoadStateListener loadStateListener = new LoadStateCallback(this);

    public static void start(Activity context, BeanGame item, View sharedIcon) {
        start(context, item, sharedIcon, null, null);
    }

    /**
     * On API 23+, when at least one shared view is given, each view gets a fixed transition name
     * that onCreate reads back from the extras. The ternary picks the one- or two-pair overload so
     * no null pair is passed. Below API 23, or with no shared views, it falls through to a plain
     * start with only the "item" extra.
     */
    public static void start(Activity context, BeanGame item, View sharedIcon, View sharedTopBg, String subtitle) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra("item", item);

        if (sharedIcon != null || sharedTopBg != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                android.support.v4.util.Pair<View, String> pairA = null, pairB = null;
                if (sharedIcon != null) {
                    intent.putExtra("SHARED_ICON", new KeyValuePair("SHARED_ICON"));
                    pairA = android.support.v4.util.Pair.create(sharedIcon, "SHARED_ICON");
                }
                if (sharedTopBg != null) {
                    // The subtitle travels with the top-background key, and onCreate loads it into
                    // ivTopBg as the image source.
                    intent.putExtra("SHARED_TOP_BG", new KeyValuePair("SHARED_TOP_BG", subtitle));
                    pairB = android.support.v4.util.Pair.create(sharedTopBg, "SHARED_TOP_BG");
                }

                ActivityOptionsCompat options = pairA == null
                        ? ActivityOptionsCompat.makeSceneTransitionAnimation(context, pairB)
                        : (pairB == null
                        ? ActivityOptionsCompat.makeSceneTransitionAnimation(context, pairA)
                        : ActivityOptionsCompat.makeSceneTransitionAnimation(context, pairA, pairB));
                ActivityCompat.startActivity(context, intent, options.toBundle());
                return;
            }
        }
        context.startActivity(intent);
    }

    public static void start(Context context, BeanGame item) {
        start(context, item, 0);
    }

    /**
     * The index is stored only when it is above 0, so 0 or a negative value opens the first tab.
     */
    public static void start(Context context, BeanGame item, int tabIndex) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra("item", item);
        if (tabIndex > 0) intent.putExtra("index", tabIndex);
        ActivityUtils.startActivity(context, intent);
    }

    public static void start(Context context, BeanGame item, boolean subscribeState) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra("item", item);
        intent.putExtra("subscribe", subscribeState);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * The BeanGame carries only the id, so onCreate binds a header with just that field set until
     * the detail loads.
     */
    public static void start(Context context, String id) {
        BeanGame item = new BeanGame();
        item.setId(id);
        start(context, item);
    }

    /**
     * Leaves game null when the "item" extra is absent, and loadGameDetail then returns without a
     * request.
     */
    @Override
    protected void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            game = (BeanGame) intent.getSerializableExtra("item");
            startTabIndex = intent.getIntExtra("index", 0);
            sharedIconInfo = (KeyValuePair) intent.getSerializableExtra("SHARED_ICON");
            sharedTopBgInfo = (KeyValuePair) intent.getSerializableExtra("SHARED_TOP_BG");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_detail;
    }

    /**
     * Every recycler page shares one load-state listener and has its own pull-to-refresh turned
     * off. Refreshing therefore goes through the activity's hidden refresh layout instead.
     */
    @Override
    protected void bindFragmentListeners() {
        super.bindFragmentListeners();
        int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            HMBaseFragment fragment = pagerAdapter.getItem(i);
            if (fragment != null && fragment instanceof HMBaseRecyclerFragment) {
                HMBaseRecyclerFragment frag = (HMBaseRecyclerFragment) fragment;
                frag.setOnLoadStateListener(loadStateListener);
                frag.setRefreshEnable(false);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == POST_COMMENT_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (viewPager.getCurrentItem() == 1 && commentFragment != null) {
                    commentFragment.userPostComment(data);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Exact equality, so a back press during a fuli animation falls through to a normal back.
        // At full height, the first back press folds the text instead of leaving.
        if (fuliMaxHeight > 0 && fuliContainer.getHeight() == fuliMaxHeight) {
            animateFuli(false);
            return;
        }

        // When the icon has scrolled more than half its height above the window top, or the title
        // is almost opaque (alpha above 0.95), the transition names are cleared. That stops the
        // shared-element return for these views. On API 23+ the window uses an Explode return
        // unless simpleMode is on.
        int[] location = new int[2];
        ivGameIcon.getLocationInWindow(location);
        if (location[1] < -ivGameIcon.getHeight() / 2 || tvTopTitle.getAlpha() > 0.95) {
            ViewCompat.setTransitionName(ivGameIcon, "");
            ViewCompat.setTransitionName(ivTopBg, "");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!LibraryConfig.simpleMode)
                    getWindow().setReturnTransition(new Explode());
            }
        }
        super.onBackPressed();
    }

    /**
     * applyStatusBarPadding runs before bindGame, and the shared-element transition is set up here
     * in onCreate, before onPostCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (LibraryConfig.simpleMode) {
            layoutContainer.setBackgroundResource(R.color.app_bg);
        }

        applyStatusBarPadding();

        bindGame(game, false);

        // 监听appBarLayout收缩展开
        appBarLayout.addOnOffsetChangedListener(createOffsetListener());

        // 加载游戏信息
        tabLayout.setVisibility(View.GONE);
        emptyLayout.setOnRetryListener(new GameDetailCallback(this));

        if (sharedIconInfo != null || sharedTopBgInfo != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!LibraryConfig.simpleMode)
                    getWindow().setEnterTransition(new Explode());
                Transition enterTransition = new ChangeBounds();
                enterTransition.setDuration(200);
                // A shared icon gets the sender's transition name and an arc path for its bounds
                // change.
                if (sharedIconInfo != null) {
                    ViewCompat.setTransitionName(ivGameIcon, sharedIconInfo.title);
                    enterTransition.setPathMotion(new ArcMotion());
                }
                // With a shared top background, the icon is hidden, the image loads from the
                // passed subtitle, and a top layer color is applied.
                if (sharedTopBgInfo != null) {
                    ivGameIcon.setVisibility(View.INVISIBLE);
                    ViewCompat.setTransitionName(ivTopBg, sharedTopBgInfo.title);
                    ImageLoader.load(activity, sharedTopBgInfo.subtitle, ivTopBg);
                    ivTopBg.setTopLayer(getResources().getColor(R.color.black120));
                }
                enterTransition.addListener(createTransitionListener());
                getWindow().setSharedElementEnterTransition(enterTransition);
            }
        }

        // 未安装且没有下载任务时显示第三方下载按钮
        if (game == null || !PackageUtil.isInstalled(activity, game.getPackageName())) {
            // The third-party download button shows only when the game is not installed, isUcDl is
            // non-zero and no download task exists for its id. A value of 1 or 2 picks the label,
            // and any other value hides it.
            if (game != null && game.isUcDl() != 0) {
                if (DownloadManager.getInstance().getTask(game.getId()) == null) {
                    btnUcDownload.setVisibility(View.VISIBLE);
                    switch (game.isUcDl()) {
                        case 1:
                            btnUcDownload.setText("UC下载");
                            break;
                        case 2:
                            btnUcDownload.setText("豌豆荚下载");
                            break;
                        default:
                            btnUcDownload.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    btnUcDownload.setVisibility(View.GONE);
                }
            } else {
                btnUcDownload.setVisibility(View.GONE);
            }
        } else {
            btnUcDownload.setVisibility(View.GONE);
        }

        downloadButton.setExternalListener(new DownloadStatusListener(this));

        // SwipeRefreshLayout只取其刷新功能
        refreshLayout = new NoTouchSwipeRefreshLayout(this, activity);
        refreshLayout.setEnabled(false);// 默认不刷新
        refreshLayout.addView(new LinearLayout(activity));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                DisplayUtils.dp2px(50), DisplayUtils.dp2px(200));
        params.gravity = Gravity.CENTER_HORIZONTAL;
        addContentView(refreshLayout, params);

        downloadBadgeView.setIcon(R.mipmap.ic_toolbar_download_white_48px);

        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();

        // 事件绑定
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the stored animator stops its update callbacks from touching views after
        // destroy.
        RxBus.dispose(lifecycleDisposable);
        if (fuliAnimator != null) fuliAnimator.cancel();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pairs with onResume: the badge and the comment-count subscription are live only between
        // resume and pause.
        RxBus.dispose(eventDisposable);
        downloadBadgeView.unregister();
        super.onPause();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        bindClicks();

        // 加载游戏详情
        loadGameDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        downloadBadgeView.register(activity);
        // CommentCountEvent posts received on the RxBus go to CommentCountSubscriber while the
        // activity is resumed.
        eventDisposable = RxBus.getInstance().toObservable(CommentCountEvent.class)
                .subscribe(new CommentCountSubscriber(this));
    }

    public void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    /**
     * The button is shown only on the comment tab (index 1) but can be hidden on any tab. Its
     * enabled state follows isShow whatever tab is selected.
     */
    public void setShowFabComment(boolean isShow) {
        if (isShow) {
            if (viewPager.getCurrentItem() == 1) {
                fabComment.show();
            }
        } else {
            fabComment.hide();
        }
        fabComment.setEnabled(isShow);
    }
}

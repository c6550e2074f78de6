/*
 * Checks GameDetailActivity's header, info blocks and click targets under Robolectric, on a screen
 * 900dp tall. open calls GameDetailActivity.start with either an id or a BeanGame, takes the
 * Intent that start issued, and builds the activity from it. It returns once the pager has pages
 * or the error text ends in "点击重试". error reads that text, tabs joins all tab labels, and viewed
 * returns the address of the next ACTION_VIEW launch. Together these let each test check a click
 * that opens a link by its URL alone.
 */
package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.luhaoming.libraries.magic.RxBus;

import com.a3733.gamebox.TestUtil;
import com.a3733.gamebox.bean.BeanGame;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class GameDetailActivityTest extends TestUtil {
    static GameDetailActivity open(Object game) {
        Application app = RuntimeEnvironment.getApplication();
        // A String goes to the id overload. Any other argument is cast to BeanGame, so passing
        // another type throws ClassCastException.
        if (game instanceof String) GameDetailActivity.start(app, (String) game);
        else GameDetailActivity.start(app, (BeanGame) game);
        // start is given the application, so the launched Intent is read from the application's
        // shadow rather than from an activity.
        Intent intent = shadowOf(app).getNextStartedActivity();
        GameDetailActivity a = Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
        // Either outcome ends the wait: a loaded game fills the pager, and a failed load leaves
        // the retry text, as for id "99".
        TestUtil.waitFor(() -> a.pagerAdapter.getCount() > 0 || error(a).endsWith("点击重试"));
        return a;
    }

    static String error(GameDetailActivity a) {
        return text((TextView) a.emptyLayout.getChildAt(0));
    }

    static String tabs(GameDetailActivity a) {
        StringBuilder s = new StringBuilder();
        // Labels are joined with single spaces and the trailing space is trimmed. A game with two
        // tabs gives, for example, "详情 评论(0)".
        for (int i = 0; i < a.tabLayout.getTabCount(); i++) s.append(a.tabLayout.getTabAt(i).getText()).append(' ');
        return s.toString().trim();
    }

    static String viewed(GameDetailActivity a) {
        // getNextStartedActivity removes the Intent it returns, so successive viewed calls check
        // links in the order they were opened.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        return next.getDataString();
    }

    @Test
    public void opensByIdWithItsBlocksAndTabs() {
        GameDetailActivity a = open("1");
        assertEquals("星辰传说", text(a.tvTitle));
        assertEquals("120.5MB  2.6万人在玩", text(a.tvSubTitle1));
        assertEquals(2, a.layoutTag.getChildCount());
        assertEquals(View.VISIBLE, a.layoutCoupon.getVisibility());
        // The four coupon texts are concatenated in order: the SVIP amount and count, then the
        // normal amount and count.
        assertEquals("¥80共2张¥30共2张", text(a.tvSvipCouponAmount) + text(a.tvSvipCouponSum) + text(a.tvNormalCouponAmount) + text(a.tvNormalCouponSum));
        assertEquals("福利", text(a.tvFuliTitle));
        assertEquals("新手攻略", text(a.tvGoal));
        // Tab counts are waited for, unlike the header fields above, which are already set when
        // open returns.
        TestUtil.waitFor(() -> tabs(a).equals("详情 评论(10) 交易(6) 礼包(2)"));
    }

    @Test
    public void opensAGameOnSubscriptionWithItsThirdPartyDownload() {
        // The bean passed in has only id and ucDl set. For game 3, the test expects btnUcDownload
        // to show and to open an apk address.
        GameDetailActivity a = open(new Gson().fromJson("{id:'3',ucDl:1}", BeanGame.class));
        assertEquals("已预约1.5万人  上线：敬请期待", text(a.tvSubTitle1));
        assertEquals("UC下载", text(a.btnUcDownload));
        a.btnUcDownload.performClick();
        assertEquals("http://localhost:18733/uc/3.apk", viewed(a));
    }

    @Test
    public void failedLoadShowsErrorAndRetryLoads() {
        GameDetailActivity a = open("99");
        assertEquals("游戏不存在\n点击重试", error(a));
        // Changing the bean's id before tapping the error view makes the retry load game 2 instead
        // of 99.
        a.game.setId("2");
        a.emptyLayout.getChildAt(0).performClick();
        TestUtil.waitFor(() -> a.pagerAdapter.getCount() > 0);
        assertEquals("剑影GM版", text(a.tvTitle));
        TestUtil.waitFor(() -> tabs(a).equals("详情 评论(0)"));
        // Game 2 has no coupon block and shows only the details and comment tabs.
        assertEquals(View.GONE, a.layoutCoupon.getVisibility());
        a.btnGmUrl.performClick();
        assertEquals("http://localhost:18733/gm", viewed(a));
        // Without a fuli block back leaves.
        a.ivBack.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void favouriteTogglesAndStaysToggled() {
        GameDetailActivity a = open("5");
        a.ivCollection.performClick();
        TestUtil.waitFor(() -> a.ivCollection.isSelected());
        // A second screen for the same id is expected to show the favourite as already set, so the
        // state outlives the first activity.
        GameDetailActivity b = open("5");
        assertTrue(b.ivCollection.isSelected());
        b.ivCollection.performClick();
        // The second tap is checked through the bean's favourite flag rather than the icon's
        // selected state.
        TestUtil.waitFor(() -> !b.game.isFavorite());
    }

    @Test
    public void longFuliExpandsAndCollapsesOnATap() {
        GameDetailActivity a = open("1");
        // The taps wait until fuliMinHeight is positive, because the height checks below compare
        // the container against it.
        TestUtil.waitFor(() -> a.fuliMinHeight > 0);
        assertEquals(3, a.tvFuliContent.getMaxLines());
        for (int i = 0; i < 2; i++) {
            // A DOWN then an UP at (5,5) make a tap. This drives the layout's own touch handling
            // rather than performClick.
            a.layoutFuli.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
            a.layoutFuli.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
            // The main looper is moved 400 ms forward so that the expand or collapse is finished
            // before the state is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            // Pass 0 expands, giving fuliExpanded true, 100 max lines and fuliMaxHeight. Pass 1
            // collapses back to 3 lines and fuliMinHeight.
            assertEquals(i == 0, a.fuliExpanded);
            assertEquals(i == 0 ? 100 : 3, a.tvFuliContent.getMaxLines());
            assertEquals(i == 0 ? a.fuliMaxHeight : a.fuliMinHeight, a.fuliContainer.getHeight());
        }
    }

    @Test
    public void clicksDoTheirPart() {
        GameDetailActivity a = open("1");
        a.ivShare.performClick();
        // The started Intent wraps the share Intent in EXTRA_INTENT, as a chooser does. The inner
        // Intent's text is the game name followed by its link.
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("星辰传说 http://localhost:18733/game/1", share.getStringExtra(Intent.EXTRA_TEXT));
        a.btnService.performClick();
        assertEquals("http://localhost:18733/service?id=1", viewed(a));
        a.itemGoal.performClick();
        assertEquals("http://localhost:18733/guide/1", viewed(a));

        // topBgBitmap is set directly and the icon is hidden. After the icon tap and 700 ms, the
        // top background is expected to hold a drawable and the icon to be visible again.
        a.topBgBitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        a.ivGameIcon.setVisibility(View.INVISIBLE);
        a.ivGameIcon.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertNotNull(a.ivTopBg.getDrawable());
        assertEquals(View.VISIBLE, a.ivGameIcon.getVisibility());

        List<String> posted = new ArrayList<>();
        // Every String posted on RxBus while subscribed is collected. Each comment button is
        // expected to post "post_comment" once, and btnComment also switches to tab 1.
        Disposable d = RxBus.getInstance().toObservable(String.class).subscribe(posted::add);
        a.btnComment.performClick();
        assertEquals(1, a.viewPager.getCurrentItem());
        a.fabComment.performClick();
        // Disposing before the assert keeps any later post out of the list.
        RxBus.dispose(d);
        assertEquals("[post_comment, post_comment]", posted.toString());

        // Intents left from earlier clicks are dropped, so the next two reads are the two coupon
        // launches.
        shadowOf(a).clearNextStartedActivities();
        a.tvSvipReceive.performClick();
        a.tvNormalReceive.performClick();
        // The first launch, from tvSvipReceive, is expected to carry type 0, and the second, from
        // tvNormalReceive, type 1.
        for (int type = 0; type <= 1; type++) {
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(CouponListActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(type, next.getIntExtra("type", -1));
        }
    }
}

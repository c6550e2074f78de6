/*
 * Robolectric checks of the two coupon screens against the stub server. They cover title and tabs,
 * paging in each tab, a pull that reloads an emptied list, a failed load with retry, answers after
 * the screen closes, and a null coupon in the adapter. Tests that change server.data put it back
 * before they end.
 */
package com.a3733.gamebox.ui.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.luhaoming.libraries.base.HMBaseRecyclerFragment;

import com.a3733.gamebox.TestUtil;
import com.a3733.gamebox.adapter.CouponAdapter;
import com.a3733.gamebox.bean.BeanCoupon;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.google.gson.JsonArray;
import com.lhaihai.sjw.bd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CouponScreensTest extends TestUtil {
    static String rowText(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers
        // scroll and wait first.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    static HMBaseRecyclerFragment tab(BaseTabActivity activity, int index) {
        // Selects the tab in the pager, then casts the pager's fragment at that index to the
        // recycler base to reach its views.
        activity.viewPager.setCurrentItem(index);
        return (HMBaseRecyclerFragment) activity.pagerAdapter.getItem(index);
    }

    private static void assertTitleAndTabs(Activity activity) {
        assertEquals("代金券", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Both screens must show the same two tabs in this order.
        assertEquals(2, tabs.getTabCount());
        assertEquals("可使用", tabs.getTabAt(0).getText().toString());
        assertEquals("已过期", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void bothCouponScreensShowTitleAndTabs() {
        assertTitleAndTabs(Robolectric.setupActivity(CouponMainActivity.class));
        assertTitleAndTabs(Robolectric.setupActivity(MyCouponActivity.class));
    }

    @Test
    public void eachTabLoadsItsCouponsPageByPage() {
        BaseTabActivity activity = Robolectric.setupActivity(MyCouponActivity.class);
        RecyclerView usable = tab(activity, 0).recyclerView;
        // 7 usable coupons: page 1 holds 5; the end of the list asks for page 2.
        waitFor(() -> usable.getAdapter().getItemCount() == 5);
        usable.scrollToPosition(4);
        waitFor(() -> usable.getAdapter().getItemCount() == 7);
        // Scrolls back to the top so that row 0 has a holder to read.
        usable.scrollToPosition(0);
        waitFor(() -> usable.findViewHolderForAdapterPosition(0) != null);
        assertEquals("5", rowText(usable, 0, R.id.tvMoney));
        assertEquals("满50元可用", rowText(usable, 0, R.id.tvReachMoney));
        // Only the format of the date range is checked, not the dates themselves.
        assertTrue(rowText(usable, 0, R.id.tvCreate_ExpireTime).matches("有效期:\\d{4}-\\d\\d-\\d\\d至\\d{4}-\\d\\d-\\d\\d"));
        assertEquals("仅限指定游戏使用", rowText(usable, 0, R.id.tvRemark));
        assertEquals("通用代金券1", rowText(usable, 0, R.id.tvTitle));

        // The expired tab loads on its own, from key "1" of the stub's myCoupons.
        RecyclerView expired = tab(activity, 1).recyclerView;
        waitFor(() -> expired.getAdapter().getItemCount() == 2);
        assertEquals("过期代金券1", rowText(expired, 0, R.id.tvTitle));
    }

    @Test
    public void aPullReloadsPageOneAndAnEmptyListShowsItsText() {
        CouponMainActivity activity = Robolectric.setupActivity(CouponMainActivity.class);
        HMBaseRecyclerFragment expired = tab(activity, 1);
        waitFor(() -> expired.recyclerView.getAdapter().getItemCount() == 2);

        // Swaps the expired coupons for an empty array; the finally block restores them so later
        // tests see the original data.
        JsonArray saved = server.data.getAsJsonObject("myCoupons").getAsJsonArray("1");
        server.data.getAsJsonObject("myCoupons").add("1", new JsonArray());
        try {
            expired.onRefresh(); // what a pull calls
            waitFor(() -> expired.recyclerView.getAdapter().getItemCount() == 0);
            // After an empty page 1, the empty layout shows this tab's own text.
            waitFor(() -> expired.emptyLayout.getVisibility() == View.VISIBLE);
            TextView tvEmpty = expired.emptyLayout.findViewById(R.id.tvEmpty);
            assertEquals("暂无已过期代金券", tvEmpty.getText().toString());
            assertTrue(tvEmpty.isShown());
        } finally {
            server.data.getAsJsonObject("myCoupons").add("1", saved);
        }
    }

    @Test
    public void aFailedLoadShowsTheErrorAndRetryLoads() {
        // Removing key "0" makes the usable tab's load fail; the state text then holds the error
        // and a retry line.
        JsonArray saved = server.data.getAsJsonObject("myCoupons").remove("0").getAsJsonArray();
        CouponMainActivity activity = Robolectric.setupActivity(CouponMainActivity.class);
        HMBaseRecyclerFragment usable = tab(activity, 0);
        // The first child of the empty layout holds the state text, which is also the retry
        // target.
        TextView state = (TextView) usable.emptyLayout.getChildAt(0);
        waitFor(() -> state.getText().toString().equals("未知的代金券类型\n点击重试"));

        server.data.getAsJsonObject("myCoupons").add("0", saved);
        // With the data back, a tap on the state text loads page 1 again, which has 5 coupons, and
        // the empty layout is hidden.
        state.performClick();
        waitFor(() -> usable.recyclerView.getAdapter().getItemCount() == 5);
        assertEquals(View.GONE, usable.emptyLayout.getVisibility());
    }

    @Test
    public void anAnswerAfterTheScreenClosesIsDropped() {
        // For each screen: open tab 1, refresh tab 0, then destroy the screen at once so the
        // answers arrive after it closes.
        for (Class<? extends BaseTabActivity> type : Arrays.asList(CouponMainActivity.class, MyCouponActivity.class)) {
            ActivityController<? extends BaseTabActivity> screen = Robolectric.buildActivity(type).setup();
            tab(screen.get(), 1);
            tab(screen.get(), 0).onRefresh();
            screen.pause().stop().destroy();
        }
        // Keeps the looper running for about a second so late answers are handled; the test passes
        // if none of them throws.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void aMissingCouponBindsNoRow() {
        Activity activity = Robolectric.setupActivity(CouponMainActivity.class);
        CouponAdapter adapter = new CouponAdapter(activity, true);
        // A single null coupon is added; binding row 0 must finish without throwing.
        adapter.addItems(Collections.<BeanCoupon>singletonList(null), true);
        adapter.onBindViewHolder(adapter.onCreateViewHolder(new FrameLayout(activity), 0), 0);
    }
}

/*
 * Drives CouponListActivity under Robolectric, with a game id and a coupon type as extras, and
 * reads each list row's action button. open builds the screen and waits until row 1 has a view
 * holder, so every test can use rows 0 and 1 at once. The button helper is called again after each
 * wait rather than keeping one TextView, so each check reads whichever holder is bound at that
 * moment. The tests expect that receiving turns a row into a disabled "已领取" and puts the coupon at
 * the top of MyCouponActivity's first tab. They also expect a second screen's stale row to get the
 * refusal as a toast and keep "领取", and the close control to finish the screen.
 */
package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.TestUtil;
import com.a3733.gamebox.ui.coupon.MyCouponActivity;
import com.lhaihai.sjw.bd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.luhaoming.libraries.base.HMBaseRecyclerFragment;

@RunWith(RobolectricTestRunner.class)
public class CouponListActivityTest extends TestUtil {
    private static CouponListActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponListActivity.class)
                .putExtra("gameId", "1").putExtra("type", type);
        CouponListActivity activity = Robolectric.buildActivity(CouponListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        return activity;
    }

    private static TextView button(CouponListActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btnAction);
    }

    @Test
    public void receivingTurnsTheRowToReceivedAndAddsItToTheUsableList() {
        CouponListActivity activity = open(1);
        assertEquals("SVIP代金券", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        TextView btn = button(activity, 0);
        assertEquals("领取", btn.getText().toString());
        btn.performClick();
        // The label is checked through waitFor rather than straight after the click, since the
        // change may come after performClick returns.
        waitFor(() -> "已领取".equals(button(activity, 0).getText().toString()));
        assertFalse(button(activity, 0).isEnabled());

        // A fresh MyCouponActivity loads the user's coupons anew. The coupon just received is
        // expected at position 0 of page 0, with the game name before its title.
        MyCouponActivity mine = Robolectric.setupActivity(MyCouponActivity.class);
        HMBaseRecyclerFragment usable = (HMBaseRecyclerFragment) mine.pagerAdapter.getItem(0);
        waitFor(() -> usable.recyclerView.findViewHolderForAdapterPosition(0) != null);
        TextView title = usable.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTitle);
        assertEquals("星辰传说SVIP代金券", title.getText().toString());
    }

    @Test
    public void receivingOneAlreadyReceivedShowsTheServersMsg() {
        // Both screens load before either click, so the second one still shows row 1 as not
        // received when its button is pressed.
        CouponListActivity first = open(0);
        CouponListActivity second = open(0);
        button(first, 1).performClick();
        waitFor(() -> "已领取".equals(button(first, 1).getText().toString()));
        button(second, 1).performClick();
        waitFor(() -> "您已领取过该代金券".equals(ShadowToast.getTextOfLatestToast()));
        // A refused receive leaves the row's label as it was.
        assertEquals("领取", button(second, 1).getText().toString());
    }

    @Test
    public void theCloseControlClosesTheScreen() {
        CouponListActivity activity = open(0);
        View close = activity.findViewById(R.id.btnClose);
        close.performClick();
        // isFinishing is true as soon as finish() has been called, so no wait is needed here.
        assertTrue(activity.isFinishing());
    }
}

/*
 * Exercises the lower tabs of GameDetailActivity: comments, trades and gifts. Each tab is an
 * HMBaseRecyclerFragment taken from the activity's pagerAdapter by index. The helpers select a tab
 * and page through it, scroll a row into view before taking its holder, and read a row's text by
 * view id. The tests cover the count in each tab label, including "999+" for game 5, and comment
 * ordering. They also cover a comment posted through PostCommentActivity, which appears at once
 * and again after a reload, and the gift tab's one-time code and group-join flow.
 */
package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.a3733.gamebox.TestUtil;
import com.a3733.gamebox.ui.user.PostCommentActivity;
import com.lhaihai.sjw.bd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.luhaoming.libraries.base.HMBaseRecyclerFragment;

@RunWith(RobolectricTestRunner.class)
public class DetailTabsTest extends TestUtil {
    /**
     * Tab 0 is the details tab. Tabs 1 to 3 carry a count in their labels, such as "评论(10)".
     */
    private static String tab(GameDetailActivity a, int i) {
        return a.tabLayout.getTabAt(i).getText().toString();
    }

    /** Shows tab i, waits for its first page, then scrolls to the end for the next one. */
    private static HMBaseRecyclerFragment showAndPage(GameDetailActivity a, int i, int items) {
        a.viewPager.setCurrentItem(i);
        HMBaseRecyclerFragment f = (HMBaseRecyclerFragment) a.pagerAdapter.getItem(i);
        waitFor(() -> f.page >= 2);
        // The scroll to the final row is the step the next wait relies on to bring in page 3.
        // Without it, page stays at 2 and the wait never succeeds.
        f.recyclerView.scrollToPosition(f.recyclerView.getAdapter().getItemCount() - 1);
        // items is the row total after two pages. For example, showAndPage(a, 1, 7) expects 7
        // adapter rows, and that total includes the header at position 0, which is tagged
        // "ratting_tag".
        waitFor(() -> f.page == 3 && f.recyclerView.getAdapter().getItemCount() == items);
        return f;
    }

    private static View row(RecyclerView rv, int position) {
        // Scrolling comes first because findViewHolderForAdapterPosition gives null for rows the
        // list has not laid out.
        rv.scrollToPosition(position);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return text(row.findViewById(id));
    }

    @Test
    public void tabsPageAndShowCounts() {
        GameDetailActivity a = openGame("1");
        // The counts are waited for rather than asserted at once, as they may appear after
        // openGame returns.
        waitFor(() -> tab(a, 1).equals("评论(10)") && tab(a, 2).equals("交易(6)"));
        // Tapping the comments block in the details tab moves the pager to tab 1.
        a.findViewById(R.id.gameCommentsLayout).performClick();
        assertEquals(1, a.viewPager.getCurrentItem());
        RecyclerView comments = showAndPage(a, 1, 7).recyclerView;
        assertEquals("ratting_tag", row(comments, 0).getTag());
        assertEquals("好玩", text(row(comments, 1), R.id.tvContent));
        // tvOrder in the header row changes the comment order, and the first comment goes from
        // "好玩" to "耐玩".
        row(comments, 0).findViewById(R.id.tvOrder).performClick();
        waitFor(() -> text(row(comments, 1), R.id.tvContent).equals("耐玩"));
        showAndPage(a, 2, 6);
        showAndPage(a, 3, 2);

        // Game 5's comment tab is expected to read "评论(999+)" rather than a plain number.
        GameDetailActivity b = openGame("5");
        waitFor(() -> tab(b, 1).equals("评论(999+)"));
    }

    @Test
    public void postedCommentComesBackOnTop() {
        GameDetailActivity a = openGame("5");
        a.viewPager.setCurrentItem(1);
        GameDetailCommentFragment f = (GameDetailCommentFragment) a.pagerAdapter.getItem(1);
        // This waits only for the first page and does not scroll, so row 1 holds the newest
        // comment.
        waitFor(() -> f.page == 2);
        // tvPost in the header row starts PostCommentActivity for a result. The same Intent is
        // used to build that activity and later to hand back its result.
        row(f.recyclerView, 0).findViewById(R.id.tvPost).performClick();
        Intent post = shadowOf(a).getNextStartedActivityForResult().intent;
        PostCommentActivity p = Robolectric.buildActivity(PostCommentActivity.class, post).setup().get();
        p.findViewById(R.id.btnSubmit).performClick();
        // Submitting with empty content is refused with a toast, and the activity stays open for
        // the next attempt.
        waitFor(() -> "评论内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        ((RatingBar) p.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) p.findViewById(R.id.etContent)).setText("越玩越上头");
        p.findViewById(R.id.btnSubmit).performClick();
        waitFor(p::isFinishing);
        // Robolectric does not route a finished activity's result back by itself, so receiveResult
        // passes it to the detail activity by hand.
        shadowOf(a).receiveResult(post, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        // The posted comment is expected at row 1, just under the header, without the list being
        // reloaded.
        assertEquals("越玩越上头", text(row(f.recyclerView, 1), R.id.tvContent));

        // a new screen gets it from the server, with the user's rating
        GameDetailActivity b = openGame("5");
        b.viewPager.setCurrentItem(1);
        GameDetailCommentFragment g = (GameDetailCommentFragment) b.pagerAdapter.getItem(1);
        waitFor(() -> g.page == 2);
        assertEquals("越玩越上头", text(row(g.recyclerView, 1), R.id.tvContent));
        row(g.recyclerView, 0).findViewById(R.id.tvPost).performClick();
        // On a new screen, the rating given before (4) comes back as the "myRating" extra when
        // posting is opened again.
        assertEquals(4, shadowOf(b).getNextStartedActivityForResult().intent.getIntExtra("myRating", 0));
    }

    @Test
    public void giftCodeOnceAndJoinedGroupMovesBack() {
        GameDetailActivity a = openGame("1");
        // Tab 3 is the gift fragment, with 2 rows after two pages.
        GameDetailGiftFragment f = (GameDetailGiftFragment) showAndPage(a, 3, 2);
        row(f.recyclerView, 0).findViewById(R.id.btnGet).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The first tap shows the gift code in a dialog. A second tap on the same row gets the
        // refusal toast instead.
        assertEquals("LB11-7Q3K", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        row(f.recyclerView, 0).findViewById(R.id.btnGet).performClick();
        waitFor(() -> "您已领取过该礼包".equals(ShadowToast.getTextOfLatestToast()));

        // Leaving tab 3 and coming back is expected to refresh its rows, so that row 0 then reads
        // "新手礼包  剩余49".
        a.viewPager.setCurrentItem(0);
        a.viewPager.setCurrentItem(3);
        waitFor(() -> text(row(f.recyclerView, 0), R.id.tvTitle).equals("新手礼包  剩余49"));
        row(f.recyclerView, 0).findViewById(R.id.tvJoin).performClick();
        // After tvJoin is tapped, group "111" counts as joined, and row 0 is then expected to be
        // the "VIP礼包" entry, because the joined row has moved down.
        assertTrue(f.isQunJoined("111"));
        waitFor(() -> text(row(f.recyclerView, 0), R.id.tvTitle).startsWith("VIP礼包"));
    }
}

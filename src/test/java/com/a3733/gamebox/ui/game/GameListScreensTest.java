/*
 * Covers the game lists reached from several screens: the launcher's MainActivity, the list a
 * detail tag leads to, and the rebate screens. titles reads tvTitle from every row of one pager
 * page. next takes the next Intent an activity started, asserts its target class and builds that
 * activity from it, so one test can walk from screen to screen. detailOf opens a game and waits
 * until its detail fragment's context is set. The tests can then build TagClickListener and
 * RebateClickListener on the fragment and call them directly, without touching any view.
 */
package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import cn.luhaoming.libraries.base.HMBaseRecyclerFragment;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.TestUtil;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.fanli.CheckRebateActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.a3733.gamebox.ui.index.BtnGMListActivity;
import com.lhaihai.sjw.bd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameListScreensTest extends TestUtil {
    /** The titles that a list page shows once loaded. */
    private static List<String> titles(BaseTabActivity activity, int page, int count) {
        RecyclerView list = ((HMBaseRecyclerFragment) activity.pagerAdapter.getItem(page)).recyclerView;
        // The wait needs the exact count, so a list with more or fewer rows never passes. It also
        // needs row count-1 bound before the loop reads holders.
        waitFor(() -> list.getAdapter().getItemCount() == count && list.findViewHolderForAdapterPosition(count - 1) != null);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            titles.add(text(list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvTitle)));
        }
        return titles;
    }

    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The activity is built from the very Intent that was started, so its extras reach it,
        // such as the tag used as the toolbar title.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static GameDetailFragment detailOf(String id) {
        GameDetailActivity activity = openGame(id);
        // context is used below as the fragment's activity, for isFinishing and for reading the
        // Intents it starts, so the listeners are built only once it is set.
        waitFor(() -> activity.pagerAdapter.getItem(0).context != null);
        return (GameDetailFragment) activity.pagerAdapter.getItem(0);
    }

    @Test
    public void theLauncherListsGamesAndARowOpensItsDetail() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals("[星辰传说, 剑影GM版, 云海预约, 星辰传说加速版, 像素农场]", titles(main, 0, 5).toString());
        RecyclerView list = ((HMBaseRecyclerFragment) main.pagerAdapter.getItem(0)).recyclerView;
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The row passes the whole bean as the "item" extra, so the id is read from the
        // deserialised bean.
        assertEquals("2", ((BeanGame) intent.getSerializableExtra("item")).getId());
    }

    @Test
    public void theSpeedUpTagSelectsTheSpeedUpTab() {
        // The launcher is built before the tag click, because the test expects this same
        // instance's pager to move to tab 1.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        GameDetailFragment detail = detailOf("1");
        // The "加速版" tag is expected to finish the detail activity, start MainActivity and select
        // page 1. That page lists the two 星辰传说 entries.
        new TagClickListener(detail).onTagClick("加速版");
        assertTrue(detail.context.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(detail.context).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, main.viewPager.getCurrentItem());
        assertEquals("[星辰传说, 星辰传说加速版]", titles(main, 1, 2).toString());
    }

    @Test
    public void aTagOfAGmGameOpensTheGmListAndAnyOtherTheListOfThatTag() {
        GameDetailFragment gm = detailOf("2");
        // For game 2, any tag leads to BtnGMListActivity, which lists just that game.
        new TagClickListener(gm).onTagClick("动作");
        assertEquals("[剑影GM版]", titles(next(gm.context, BtnGMListActivity.class), 0, 1).toString());

        GameDetailFragment other = detailOf("1");
        // For another game, the tag opens BtnBtGameListActivity, titled with the tag and listing
        // the games that carry it.
        new TagClickListener(other).onTagClick("角色扮演");
        BtnBtGameListActivity list = next(other.context, BtnBtGameListActivity.class);
        assertEquals("角色扮演", ((Toolbar) list.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("[星辰传说, 云海预约]", titles(list, 0, 2).toString());
    }

    @Test
    public void theRebateEntryOpensTheTermsOrTheRebateGames() {
        GameDetailFragment rebate = detailOf("1");
        // The listener is called with a null view, since it is driven without any layout.
        new RebateClickListener(rebate).onClick(null);
        // Game 1 leads straight to the rebate terms, whose text is checked in tvContent.
        CheckRebateActivity terms = next(rebate.context, CheckRebateActivity.class);
        assertEquals("单日充值满100元返10%，满500元返15%", text(terms.findViewById(R.id.tvContent)));

        // Game 5 leads to the list of rebate games instead. Tapping row 1 there opens the terms
        // for that game, titled with its name followed by " 返利".
        GameDetailFragment other = detailOf("5");
        new RebateClickListener(other).onClick(null);
        FanliMainActivity fanli = next(other.context, FanliMainActivity.class);
        assertEquals("[星辰传说, 星辰传说加速版]", titles(fanli, 0, 2).toString());
        RecyclerView list = ((HMBaseRecyclerFragment) fanli.pagerAdapter.getItem(0)).recyclerView;
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("星辰传说加速版 返利", ((Toolbar) next(fanli, CheckRebateActivity.class).findViewById(R.id.toolbar)).getTitle().toString());
    }
}

/*
 * Robolectric checks of downloads against the stub server. One drives a game's download button
 * through download, pause, resume, finish and install while watching the badge and the list row.
 * The other checks the download list's rows, removing a task and opening a game from a row. reset
 * empties the manager before each test.
 */
package com.a3733.gamebox.download;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.a3733.gamebox.TestUtil;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.okserver.download.DownloadTask;
import com.a3733.gamebox.stub.DownloadEndpoints;
import com.a3733.gamebox.ui.game.DownloadListActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.google.gson.Gson;
import com.lhaihai.sjw.bd.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest extends TestUtil {
    /**
     * The manager is a shared singleton, so tasks would carry over between tests without reset.
     */
    final DownloadManager manager = DownloadManager.getInstance();

    /**
     * Removes index 0 until none are left, because each removal shifts the rest down.
     */
    @Before public void reset() {
        while (manager.getCount() > 0) manager.remove(manager.getTask(0));
    }

    static BeanGame game(String id, String title) {
        // Builds the game from lenient JSON; downurl points at the stub server's file for that id.
        return new Gson().fromJson("{id:" + id + ",title:'" + title + "',downurl:'download/" + id + ".apk',titlepic:'icon.png'}", BeanGame.class);
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The badge's count, 0 while hidden. */
    static int count(DownloadBadgeView badge) {
        // The badge's second child is taken as the count text; a hidden count reads as 0.
        TextView tv = (TextView) badge.getChildAt(1);
        return tv.isShown() ? Integer.parseInt(text(tv)) : 0;
    }

    @Test public void buttonDownloadsPausesResumesAndBadgeCounts() throws Exception {
        GameDetailActivity detail = openGame("1");
        DownloadButton button = detail.findViewById(R.id.downloadButton);
        DownloadBadgeView badge = detail.findViewById(R.id.downloadBadgeView);
        assertEquals("下载", text(button));
        assertEquals(0, count(badge));

        // The first click starts the download, and the task is then looked up by game id.
        button.performClick();
        DownloadTask task = manager.getTask("1");
        badge.performClick();
        Intent listIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(DownloadListActivity.class.getName(), listIntent.getComponent().getClassName());
        RecyclerView list = open(DownloadListActivity.class, listIntent).findViewById(R.id.recyclerView);
        // Waits for the row and some received bytes before reading progress, which looks like
        // "12.34KB/64.00KB (19%)".
        waitFor(() -> list.getChildCount() == 1 && task.getDownloadedSize() > 0);
        TextView info2 = list.getChildAt(0).findViewById(R.id.tvInfo2);
        assertTrue(text(info2), text(info2).matches("\\d+\\.\\d\\dKB/64\\.00KB \\(\\d+%\\)"));
        assertEquals(1, count(badge));

        // The second click pauses the download.
        button.performClick();
        waitFor(() -> text(button).equals("继续"));
        long paused = task.getDownloadedSize();
        // Sleeping 300ms and then running the looper once more shows that no bytes arrive while
        // paused.
        Thread.sleep(300);
        waitFor(() -> true);
        assertEquals(paused, task.getDownloadedSize());
        assertTrue(paused < DownloadEndpoints.FILE_SIZE);
        assertEquals(1, count(badge));

        // The third click resumes to the end. The row shows the full 64KB, and the badge drops to
        // 0.
        button.performClick();
        waitFor(() -> text(button).equals("安装"));
        assertEquals("64.00KB (100%)", text(info2));
        assertEquals(0, count(badge));
        // The file on disk must match the stub's bytes for id 1 exactly.
        assertArrayEquals(DownloadEndpoints.file("1"), Files.readAllBytes(task.getFile().toPath()));

        // Clicking a finished button starts a view intent with the APK MIME type.
        button.performClick();
        Intent install = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /**
     * Two tasks started directly through the manager appear as rows in the order they were
     * started.
     */
    @Test public void listShowsTasksRemovesAndOpensDetail() {
        DownloadTask first = manager.start(RuntimeEnvironment.getApplication(), game("1", "星辰传说"));
        manager.start(RuntimeEnvironment.getApplication(), game("2", "剑影GM版"));
        Activity activity = open(DownloadListActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("星辰传说", text(list.getChildAt(0).findViewById(R.id.tvGameName)));
        assertEquals("剑影GM版", text(list.getChildAt(1).findViewById(R.id.tvGameName)));

        // btnMore on the first row removes its task. The task leaves the manager, its file is
        // deleted, and the second row moves up.
        list.getChildAt(0).findViewById(R.id.btnMore).performClick();
        waitFor(() -> list.getChildCount() == 1);
        assertNull(manager.getTask("1"));
        assertFalse(first.getFile().exists());
        assertEquals("剑影GM版", text(list.getChildAt(0).findViewById(R.id.tvGameName)));

        // Tapping a row opens the detail screen with the game as the "item" extra.
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", ((BeanGame) intent.getSerializableExtra("item")).getId());
    }
}

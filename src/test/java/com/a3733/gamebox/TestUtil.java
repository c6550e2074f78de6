package com.a3733.gamebox;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.stub.StubServer;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Base of the tests that run against the stub server, started once for each test class. */
public abstract class TestUtil {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The detail screen of the game with this id, once its detail has loaded. */
    public static GameDetailActivity openGame(String id) {
        BeanGame game = new BeanGame();
        game.setId(id);
        GameDetailActivity a = Robolectric.buildActivity(GameDetailActivity.class, new Intent().putExtra("item", game)).setup().get();
        waitFor(() -> a.pagerAdapter.getCount() > 0);
        return a;
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Runs the main looper (its clock too) until the condition holds, as answers from the server arrive. */
    public static void waitFor(BooleanSupplier condition) {
        RuntimeException last = null;
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                if (condition.getAsBoolean()) return;
            } catch (RuntimeException e) { // a view in flux
                last = e;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("timed out", last);
    }
}

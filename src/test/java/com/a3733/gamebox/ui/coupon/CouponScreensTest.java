package com.a3733.gamebox.ui.coupon;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import com.a3733.gamebox.stub.StubServer;
import com.lhaihai.sjw.bd.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

@RunWith(RobolectricTestRunner.class)
public class CouponScreensTest {
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void assertTitleAndTabs(Activity activity) {
        assertEquals("代金券", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("可使用", tabs.getTabAt(0).getText().toString());
        assertEquals("已过期", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void bothCouponScreensShowTitleAndTabs() {
        assertTitleAndTabs(Robolectric.setupActivity(CouponMainActivity.class));
        assertTitleAndTabs(Robolectric.setupActivity(MyCouponActivity.class));
    }
}

/*
 * The home screen: two game-list tabs, the second limited to the tag 加速版, plus a subscription to
 * String events on RxBus that switches to that tab on "tab_speedup".
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import cn.luhaoming.libraries.magic.RxBus;

import com.lhaihai.sjw.bd.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MainActivity extends BaseTabActivity {
    private Disposable tabDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tablayout;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.app_name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pages go in after super.onCreate has built the adapter, and initTabs follows so that the
        // offscreen limit counts both.
        pagerAdapter.addItem(GameListFragment.newInstance(null, null, false), "游戏");
        pagerAdapter.addItem(GameListFragment.newInstance(null, "加速版", false), "加速版");
        initTabs();
        tabDisposable = RxBus.getInstance().toObservable(String.class).subscribe(new TabConsumer(this));
    }

    @Override
    protected void onDestroy() {
        // Disposing ends the subscription, whose consumer holds this activity.
        RxBus.dispose(tabDisposable);
        super.onDestroy();
    }

    static class TabConsumer implements Consumer<String> {
        final MainActivity activity;

        TabConsumer(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void accept(String s) {
            // Index 1 is the 加速版 page added second in onCreate; any other string is ignored.
            if ("tab_speedup".equals(s)) activity.viewPager.setCurrentItem(1);
        }
    }
}

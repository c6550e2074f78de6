/*
 * Feeds each page of ApiService's game list into a GameListFragment, and does nothing once the
 * fragment is closed. Page 1 replaces the adapter's items; each success moves the page on by one.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.net.HttpCallback;

import java.util.List;

/**
 * Extends HttpCallback<JBeanGameList> directly, so ApiService can read the bean type from it.
 */
class GameListCallback extends HttpCallback<JBeanGameList> {
    final GameListFragment fragment;

    GameListCallback(GameListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JBeanGameList result) {
        if (fragment.isClosed) return;
        List<BeanGame> games = result.getData().getList();
        fragment.adapter.addItems(games, fragment.page == 1);
        fragment.recyclerView.onOk(games.size() > 0, "暂无游戏");
        fragment.page++;
    }

    @Override
    public void onFailure(int code, String msg) {
        if (fragment.isClosed) return;
        fragment.recyclerView.onNg(code, msg);
    }
}

/*
 * A paged game list filtered by classid, tag and rebate. Each load asks ApiService for the
 * fragment's current page with a new GameListCallback, which adds the games and advances page.
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.net.ApiService;

public class GameListFragment extends BaseRecyclerFragment {
    String classid;
    String tag;
    boolean rebate;
    GameAdapter adapter;

    public static GameListFragment newInstance(String classid, String tag, boolean rebate) {
        GameListFragment fragment = new GameListFragment();
        // newInstance fills the filter fields directly; onLoadMore reads them for every page.
        fragment.classid = classid;
        fragment.tag = tag;
        fragment.rebate = rebate;
        return fragment;
    }

    @Override
    protected void initView(View viewRoot, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.initView(viewRoot, container, savedInstanceState);
        // rebate is handed to the adapter as well as to each request.
        adapter = new GameAdapter(context, rebate);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        ApiService.getInstance().getGameList(context, classid, tag, rebate, page, new GameListCallback(this));
    }
}

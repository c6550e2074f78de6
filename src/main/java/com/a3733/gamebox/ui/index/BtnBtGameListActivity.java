/*
 * Shows one game list under a toolbar title. start puts the class id, tag and category title into
 * the intent, and readIntentExtras reads them back. onCreate then adds a single GameListFragment
 * and hides the tab bar. Subclasses can override readIntentExtras to fix these values instead of
 * reading them.
 */
package com.a3733.gamebox.ui.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import cn.luhaoming.libraries.util.ActivityUtils;

import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.GameListFragment;
import com.lhaihai.sjw.bd.R;

public class BtnBtGameListActivity extends BaseTabActivity {
    protected String title;
    protected String classid;
    protected String tag;
    /**
     * rebate is not read from the intent, so it stays false here and in BtnGMListActivity.
     */
    protected boolean rebate;

    public static void start(Context context, String classid, String tag, BeanGameCate cate) {
        Intent intent = new Intent(context, BtnBtGameListActivity.class);
        intent.putExtra("classid", classid);
        intent.putExtra("tag", tag);
        // Only the category's title is passed on, so cate must not be null.
        intent.putExtra("title", cate.getTitle());
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    protected void readIntentExtras() {
        classid = getIntent().getStringExtra("classid");
        tag = getIntent().getStringExtra("tag");
        title = getIntent().getStringExtra("title");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tablayout;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(title);
        super.initToolbar(toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With only one page, the tab strip is hidden; the pager still holds that one fragment
        // under the title.
        tabLayout.setVisibility(View.GONE);
        pagerAdapter.addItem(GameListFragment.newInstance(classid, tag, rebate), title);
        initTabs();
    }
}

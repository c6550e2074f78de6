package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.a3733.gamebox.adapter.DownloadHistoryAdapter;
import com.lhaihai.sjw.bd.R;

/** The download list: each task, its progress, and a button to remove it. */
public class DownloadListActivity extends AppCompatActivity {
    private DownloadHistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("下载管理");
        toolbar.setNavigationIcon(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new DownloadHistoryAdapter(this));
    }

    /** Downloads started or removed while this screen was hidden (on a detail screen a row opened) show on return. */
    @Override
    protected void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
    }
}

/*
 * Shows a game's normal or SVIP coupons. start packs the game id and the type into the intent, and
 * onCreate reads them back. onCreate then titles the screen, sets up the list and asks the server
 * for the coupons, which CouponListCallback puts into the adapter.
 */
package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.luhaoming.libraries.util.ActivityUtils;

import com.a3733.gamebox.adapter.CouponAdapter;
import com.a3733.gamebox.net.ApiService;
import com.jakewharton.rxbinding2.view.RxView;
import com.lhaihai.sjw.bd.R;

public class CouponListActivity extends AppCompatActivity {
    CouponAdapter adapter;

    /** type 1 the game's SVIP coupons, 0 its normal ones. */
    public static void start(Context context, String gameId, int type) {
        Intent intent = new Intent(context, CouponListActivity.class);
        intent.putExtra("gameId", gameId);
        intent.putExtra("type", type);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_list);
        // A missing type reads as 0; any value other than 1 gets the normal title but is still
        // sent to the server unchanged.
        int type = getIntent().getIntExtra("type", 0);
        ((TextView) findViewById(R.id.tvTitle)).setText(type == 1 ? "SVIP代金券" : "代金券");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CouponAdapter(this, true);
        adapter.setIsMine(false);
        recyclerView.setAdapter(adapter);
        RxView.clicks(findViewById(R.id.btnClose)).subscribe(new CouponFinishConsumer(this));
        // Runs only after adapter is assigned, because the callback writes its result into that
        // field.
        ApiService.getInstance().getGameCouponList(this, getIntent().getStringExtra("gameId"), type, new CouponListCallback(this));
    }
}

/*
 * Shows one game's rebate text under a toolbar titled with the game's name. start passes the game
 * in, and the toolbar's back icon, the only view given this listener, closes the screen.
 */
package com.a3733.gamebox.ui.fanli;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import cn.luhaoming.libraries.util.ActivityUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.lhaihai.sjw.bd.R;

public class CheckRebateActivity extends AppCompatActivity implements View.OnClickListener {

    public static void start(Context context, BeanGame game) {
        // The game travels as a Serializable extra under "item", which onCreate reads back.
        ActivityUtils.startActivity(context, new Intent(context, CheckRebateActivity.class).putExtra("item", game));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_rebate);
        BeanGame game = (BeanGame) getIntent().getSerializableExtra("item");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(game.getTitle() + " 返利");
        toolbar.setNavigationIcon(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(this);
        ((TextView) findViewById(R.id.tvContent)).setText(game.getRebate());
    }

    @Override
    public void onClick(View v) {
        // Any click closes the screen; only the toolbar navigation is wired to this listener.
        finish();
    }
}

/*
 * Lists games with icon, title and size, inflating item_game for each row. Tapping a row opens
 * rebate checking when the adapter was built with rebate true, and otherwise opens the game detail
 * screen with the icon view passed along.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;
import cn.luhaoming.libraries.image.ImageLoader;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.fanli.CheckRebateActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.lhaihai.sjw.bd.R;

public class GameAdapter extends HMBaseAdapter<BeanGame> {
    /**
     * Fixed for each adapter; it picks which screen a tap opens.
     */
    final boolean rebate;

    public GameAdapter(Activity activity, boolean rebate) {
        super(activity);
        this.rebate = rebate;
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GameHolder(inflate(parent, R.layout.item_game));
    }

    class GameHolder extends HMBaseViewHolder implements View.OnClickListener {
        final ImageView ivGameIcon;
        final TextView tvTitle;
        final TextView tvSize;
        /**
         * Set at bind time, so the click handler opens the game this recycled row currently shows.
         */
        BeanGame game;

        GameHolder(View itemView) {
            super(itemView);
            ivGameIcon = itemView.findViewById(R.id.ivGameIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSize = itemView.findViewById(R.id.tvSize);
            itemView.setOnClickListener(this);
        }

        @Override
        protected void onBind(int position) {
            // position already excludes the header, so it indexes items directly.
            game = getItem(position);
            ImageLoader.load(activity, game.getTitlepic(), ivGameIcon);
            tvTitle.setText(game.getTitle());
            tvSize.setText(game.getSizeA());
        }

        @Override
        public void onClick(View v) {
            if (rebate) {
                CheckRebateActivity.start(activity, game);
            } else {
                GameDetailActivity.start(activity, game, ivGameIcon);
            }
        }
    }
}

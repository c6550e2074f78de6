/*
 * Shows a game's gift packs with their remaining count. A row's join button records its group as
 * joined in the fragment and reloads. Its get button asks the API for a code, and GiftCodeCallback
 * shows the result.
 */
package com.a3733.gamebox.ui.game;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.net.ApiService;
import com.lhaihai.sjw.bd.R;

class GiftAdapter extends HMBaseAdapter<BeanCard> {
    final GameDetailGiftFragment fragment;

    GiftAdapter(GameDetailGiftFragment fragment) {
        super(fragment.context);
        this.fragment = fragment;
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GiftHolder(inflate(parent, R.layout.item_gift));
    }

    class GiftHolder extends HMBaseViewHolder implements View.OnClickListener {
        final TextView tvTitle;
        final View tvJoin;
        /**
         * The card bound last, which onClick reads to know which gift a tap is for.
         */
        BeanCard card;

        GiftHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvJoin = itemView.findViewById(R.id.tvJoin);
            tvJoin.setOnClickListener(this);
            itemView.findViewById(R.id.btnGet).setOnClickListener(this);
        }

        @Override
        protected void onBind(int position) {
            card = getItem(position);
            tvTitle.setText(card.getTitle() + "  剩余" + card.getRemain());
            // The join button is hidden when the card has no group, or when the fragment already
            // records that group as joined.
            tvJoin.setVisibility(TextUtils.isEmpty(card.getQqQun()) || fragment.isQunJoined(card.getQqQun()) ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onClick(View v) {
            if (v == tvJoin) {
                fragment.setQunJoined(card.getQqQun());
                // tvJoin's visibility is only set in onBind, so the row needs to be bound again
                // before the button can hide.
                fragment.onRefresh();
            } else {
                // Only two listeners are set, so any other click is the get button; it requests a
                // code for this card's id.
                ApiService.getInstance().getGiftCode(activity, card.getId(), new GiftCodeCallback(activity));
            }
        }
    }
}

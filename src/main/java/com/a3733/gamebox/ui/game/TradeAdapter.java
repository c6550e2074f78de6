/*
 * Binds each trade of a game to a two-line row, with the trade title in tvTitle and its price in
 * tvContent.
 */
package com.a3733.gamebox.ui.game;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.lhaihai.sjw.bd.R;

class TradeAdapter extends HMBaseAdapter<JBeanXiaoHaoTrade.BeanTrade> {

    TradeAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        final View view = inflate(parent, R.layout.item_two_line);
        // The holder keeps no fields. Each bind finds both text views in the row again and reads
        // the item at that position.
        return new HMBaseViewHolder(view) {
            @Override
            protected void onBind(int position) {
                ((TextView) view.findViewById(R.id.tvTitle)).setText(getItem(position).getTitle());
                ((TextView) view.findViewById(R.id.tvContent)).setText(getItem(position).getPrice());
            }
        };
    }
}

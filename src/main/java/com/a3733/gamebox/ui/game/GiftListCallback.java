/*
 * Loads one page of gift cards into GameDetailGiftFragment. It reorders the cards and shows a
 * 350dp empty-state header when the first page is empty. It then merges the cards, advances page
 * and reports whether more may follow. Failure passes the server code and message to the list.
 */
package com.a3733.gamebox.ui.game;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanCardList;
import com.a3733.gamebox.net.HttpCallback;
import com.lhaihai.sjw.bd.R;

import java.util.List;

import cn.luhaoming.libraries.util.DisplayUtils;

class GiftListCallback extends HttpCallback<JBeanCardList>
{
    final GameDetailGiftFragment fragment;
    final int pageNum;

    GiftListCallback(GameDetailGiftFragment fragment, int pageNum)
    {
        this.fragment = fragment;
        this.pageNum = pageNum;
    }

    @Override
    public void onSuccess(JBeanCardList item)
    {
        List<BeanCard> cards = item.getData().getList();
        prioritizeCards(cards);
        // The fragment's page counter is checked, not pageNum. The header is set only for an empty
        // first page and is cleared on every other result.
        if (fragment.page == 1 && cards.isEmpty())
        {
            View header = View.inflate(fragment.context, R.layout.layout_xiao_hao_empty, null);
            header.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(350.0F)));
            ((TextView) header.findViewById(R.id.tvEmpty)).setText("暂无礼包");
            fragment.adapter.setHeaderViewHolder(new RecyclerView.ViewHolder(header)
            {

            });
        }
        else
        {
            fragment.adapter.setHeaderViewHolder(null);
        }

        // pageNum == 1 is passed as the flag, so it is true only for the first page.
        fragment.adapter.addItems(cards, pageNum == 1);
        fragment.page++;
        // Any non-empty page allows another load, and an empty page ends paging.
        fragment.recyclerView.onOk(cards.size() > 0, item.getMsg());
    }

    @Override
    public void onFailure(int code, String msg)
    {
        fragment.recyclerView.onNg(code, msg);
    }

    // If the first card's QQ group is joined, moves the first card whose group is not joined to the front
    private void prioritizeCards(List<BeanCard> cards)
    {
        // Null, empty and single-card lists have nothing to reorder.
        if (cards == null || cards.size() <= 1)
        {
            return;
        }

        // If the first card's group is not joined, the order is left as it is.
        if (!fragment.isQunJoined(cards.get(0).getQqQun()))
        {
            return;
        }

        for (BeanCard card : cards)
        {
            if (!fragment.isQunJoined(card.getQqQun()))
            {
                // Example: joined flags [yes, yes, no, no] turn [c1, c2, c3, c4] into [c3, c1, c2,
                // c4]. Returning right after the move stops the for-each loop from stepping on the
                // changed list.
                cards.remove(card);
                cards.add(0, card);
                return;
            }
        }
    }
}

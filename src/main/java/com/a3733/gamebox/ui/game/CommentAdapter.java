/*
 * Lists a game's comments under a rating header that is created lazily. The header shows the score
 * and the current sort order, and it carries the sort and post buttons. A header click flips the
 * fragment's oldFirst flag where needed and posts a string action on RxBus, which the fragment
 * hears while resumed. Server pages arrive through addItems, and a comment the user has just
 * posted arrives through addLocalComment.
 */
package com.a3733.gamebox.ui.game;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;
import cn.luhaoming.libraries.magic.RxBus;

import com.a3733.gamebox.bean.BeanComment;
import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.lhaihai.sjw.bd.R;

/** The game's comments under the rating row (the header). */
class CommentAdapter extends HMBaseAdapter<BeanComment> {
    final GameDetailCommentFragment fragment;
    private RatingHolder ratingHolder;

    CommentAdapter(GameDetailCommentFragment fragment) {
        super(fragment.context);
        this.fragment = fragment;
    }

    void setRating(BeanRating rating) {
        // The header is built on the first call only; later calls reuse it and just update its two
        // texts.
        if (ratingHolder == null) {
            setHeaderViewHolder(ratingHolder = new RatingHolder(inflate(fragment.recyclerView, R.layout.item_comment_rating)));
        }
        ratingHolder.tvRating.setText("评分 " + rating.getRating());
        // The sort label is refreshed only here, not when the order button is clicked, so it
        // changes the next time setRating runs.
        ratingHolder.tvOrder.setText(fragment.oldFirst ? "最早" : "最新");
    }

    void addItems(JBeanCommentList.DataBean data, int page) {
        // Page 1 passes true to the base addItems, and every later page passes false.
        addItems(data.getList(), page == 1);
    }

    /** The user's posted comment goes first, in place of the server's copy. */
    void addLocalComment(BeanComment comment) {
        if (comment == null) return;
        // Walks backward so that a removal does not shift items still to be checked, and every
        // copy with the same id is removed. For example, ids [5,7,5] plus a new 5 become [5 (new),
        // 7].
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).getId().equals(comment.getId())) items.remove(i);
        }
        items.add(0, comment);
        notifyDataSetChanged();
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        final View view = inflate(parent, R.layout.item_two_line);
        return new HMBaseViewHolder(view) {
            @Override
            protected void onBind(int position) {
                BeanComment comment = getItem(position);
                ((TextView) view.findViewById(R.id.tvTitle)).setText(comment.getNickname());
                ((TextView) view.findViewById(R.id.tvContent)).setText(comment.getContent());
            }
        };
    }

    class RatingHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView tvRating, tvOrder;

        RatingHolder(View itemView) {
            super(itemView);
            itemView.setTag("ratting_tag");
            tvRating = itemView.findViewById(R.id.tvRating);
            tvOrder = itemView.findViewById(R.id.tvOrder);
            tvOrder.setOnClickListener(this);
            itemView.findViewById(R.id.tvPost).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only the order button flips the flag, and it does so before posting, so handlers
            // already see the new order; any other click comes from the post button.
            if (v == tvOrder) fragment.oldFirst = !fragment.oldFirst;
            RxBus.getInstance().post(v == tvOrder ? "order_comment" : "post_comment");
        }
    }
}

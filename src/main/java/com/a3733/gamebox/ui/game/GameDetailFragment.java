/*
 * Fills the details tab from the detail data given to newInstance: the description, a tag row
 * built from the game's app tags, and a rebate link. It then fires first-page comment and trade
 * requests whose callbacks receive this fragment. Views are bound by ButterKnife in initView and
 * released in onDestroyView. initData reads presenter, so newInstance must have set it.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.luhaoming.libraries.base.HMBaseFragment;
import cn.luhaoming.libraries.widget.TagLayout;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.net.ApiService;
import com.lhaihai.sjw.bd.R;

import java.util.ArrayList;
import java.util.List;

/** The 详情 tab; it asks for the comment and trade counts that the tab titles show. */
public class GameDetailFragment extends HMBaseFragment {
    JBeanGameDetail.DataBean presenter;
    Unbinder unbinder;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tagLayout)
    TagLayout tagLayout;
    @BindView(R.id.tvRebate)
    View tvRebate;
    @BindView(R.id.gameCommentsLayout)
    View gameCommentsLayout;

    public static GameDetailFragment newInstance(JBeanGameDetail.DataBean detail) {
        GameDetailFragment fragment = new GameDetailFragment();
        fragment.presenter = detail;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_detail;
    }

    @Override
    protected void initView(View viewRoot, @Nullable ViewGroup container, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, viewRoot);
    }

    @Override
    protected void initData() {
        BeanGame game = presenter.getDetail();
        tvDesc.setText(game.getDesc());
        List<String> tags = new ArrayList<>();
        // A game with no tag list still gets setTags, with an empty list.
        if (game.getAppTag() != null) {
            for (BeanGame.AppTagBean tag : game.getAppTag()) tags.add(tag.getName());
        }
        tagLayout.setTags(tags, new TagViewFactory(this), new TagClickListener(this));
        tvRebate.setOnClickListener(new RebateClickListener(this));
        // Asks for page 1 with a null sort argument, unlike the comment tab, which sends "old" or
        // "new".
        ApiService.getInstance().getCommentList(context, game.getId(), 1, null, new CommentSummaryCallback(this));
        ApiService.getInstance().getTradeList(context, game.getId(), 1, new XiaoHaoTradeCallback(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields; a recreated view is bound again in initView.
        unbinder.unbind();
    }

    /** The comment summary shows the 评论 tab. */
    @OnClick(R.id.gameCommentsLayout)
    void onClick(View view) {
        // The cast requires a GameDetailActivity host. The click reaches this method through the
        // listener that GameDetailFragment_ViewBinding sets.
        GameDetailActivity activity = (GameDetailActivity) context;
        activity.viewPager.setCurrentItem(activity.commentTabIndex);
    }
}

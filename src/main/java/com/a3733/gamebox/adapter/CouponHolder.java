/*
 * Binds one coupon row from the adapter's item at a position. bindStyle first picks backgrounds
 * and colours from the adapter's enabled flag and the coupon type, then onBind fills the texts and
 * gives the action button a listener tied to this bean. The adapter's isMine flag decides both
 * whether the claim button and top layout appear and whether validity shows as a date range or as
 * a number of days.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.luhaoming.libraries.base.HMBaseViewHolder;
import cn.luhaoming.libraries.util.TimeUtil;

import com.a3733.gamebox.bean.BeanCoupon;
import com.lhaihai.sjw.bd.R;

class CouponHolder extends HMBaseViewHolder {

    @BindView(R.id.layoutTop)
    View layoutTop;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvYuan)
    TextView tvYuan;
    @BindView(R.id.tvReachMoney)
    TextView tvReachMoney;
    @BindView(R.id.tvCreate_ExpireTime)
    TextView tvCreateExpireTime;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.btnAction)
    TextView btnAction;
    @BindView(R.id.flCouponTop)
    FrameLayout flCouponTop;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Kept as a reference rather than copying its flags, so each bind sees the adapter's current
     * enabled and isMine values.
     */
    final CouponAdapter adapter;

    public CouponHolder(CouponAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Only types 0 and 1 set colours; any other type keeps the colours the recycled view last had.
     * Example: enabled, not mine and type 1 shows layoutTop and the action button in the type 1
     * colours.
     */
    private void bindStyle(BeanCoupon bean) {
        if (adapter.enabled) {
            layoutTop.setVisibility(!adapter.isMine && bean.getType() == 1 ? View.VISIBLE : View.GONE);
            btnAction.setVisibility(!adapter.isMine ? View.VISIBLE : View.GONE);

            switch (bean.getType()) {
                case 0:
                    btnAction.setBackgroundColor(0xfffcbe00);
                    flCouponTop.setBackgroundResource(R.mipmap.bg_coupon_enable_top);
                    tvMoney.setTextColor(0xffffeeee);
                    tvYuan.setTextColor(0xffffeeee);
                    tvReachMoney.setTextColor(0xffffffff);
                    tvCreateExpireTime.setTextColor(0xffffe9db);
                    tvRemark.setTextColor(0xffffe9db);
                    tvTitle.setTextColor(0xff666666);
                    break;
                case 1:
                    btnAction.setBackgroundColor(0xff754b19);
                    flCouponTop.setBackgroundResource(R.mipmap.bg_coupon_svip_top);
                    tvMoney.setTextColor(0xff754b19);
                    tvYuan.setTextColor(0xff876133);
                    tvReachMoney.setTextColor(0xff754b19);
                    tvCreateExpireTime.setTextColor(0xff876133);
                    tvRemark.setTextColor(0xff876133);
                    tvTitle.setTextColor(0xff666666);
                    break;
            }

            // Runs after the type switch so a claimed coupon's grey background overrides the type
            // colour, and disabling the button stops a second claim tap.
            if (bean.isGetStatus()) {
                btnAction.setEnabled(false);
                btnAction.setBackgroundColor(0xffbfbfbf);
                btnAction.setText("已领取");
            } else {
                btnAction.setText("领取");
                btnAction.setEnabled(true);
            }
        } else {

            // This branch leaves layoutTop and btnAction as the recycled view last had them,
            // including their visibility and text.
            flCouponTop.setBackgroundResource(R.mipmap.bg_coupon_disable_top);
            tvMoney.setTextColor(0xfff7f7f7);
            tvYuan.setTextColor(0xfff7f7f7);
            tvReachMoney.setTextColor(0xffffffff);
            tvCreateExpireTime.setTextColor(0xfff8f8f8);
            tvRemark.setTextColor(0xfff8f8f8);
            tvTitle.setTextColor(0xff666666);
        }
    }

    @Override
    protected void onBind(int position) {
        BeanCoupon bean = adapter.getItem(position);
        // Returns before any view is touched, so a missing item leaves the recycled row showing
        // its old content.
        if (bean == null) return;

        bindStyle(bean);

        tvMoney.setText(String.valueOf(bean.getMoney()));
        tvReachMoney.setText("满" + bean.getReachMoney() + "元可用");

        // Own coupons show their create and expire timestamps formatted as dates; other coupons
        // only show the period in days.
        if (adapter.isMine) {
            long createTime = bean.getCreateTime();
            long expireTime = bean.getExpireTime();

            String timeStrCreate = TimeUtil.format(createTime, TimeUtil.DATE_FORMAT);
            String timeStrExpire = TimeUtil.format(expireTime, TimeUtil.DATE_FORMAT);

            tvCreateExpireTime.setText("有效期:" + timeStrCreate + "至" + timeStrExpire);
        } else
            tvCreateExpireTime.setText("有效期:" + bean.getPeriod() + "天");

        tvRemark.setText(bean.getRemark());
        tvTitle.setText(bean.getTitle());

        // A new listener on each bind ties the button to this row's current bean, so a recycled
        // row never acts on an earlier coupon.
        btnAction.setOnClickListener(new CouponActionListener(this, bean));
    }
}

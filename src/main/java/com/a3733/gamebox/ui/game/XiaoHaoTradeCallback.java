/*
 * On success, broadcasts the trade count as a CommentCountEvent with tradeFlag true. A null data
 * part or a failure posts nothing.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.net.HttpCallback;

import cn.luhaoming.libraries.magic.RxBus;

class XiaoHaoTradeCallback extends HttpCallback<JBeanXiaoHaoTrade>
{
    final GameDetailFragment fragment;

    XiaoHaoTradeCallback(GameDetailFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JBeanXiaoHaoTrade item)
    {
        JBeanXiaoHaoTrade.DataBean data = item.getData();
        if (data != null)
        {
            // Uses the (boolean, int) constructor, so receivers read tradeFlag directly, and
            // isTrade stays false on this event.
            RxBus.getInstance().post(new CommentCountEvent(true, data.getCount()));
        }
    }

    @Override
    public void onFailure(int code, String msg)
    {

    }
}

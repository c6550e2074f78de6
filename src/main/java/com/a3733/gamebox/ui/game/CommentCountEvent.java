/*
 * Event carrying a count, optionally with a rating or trade flags. CommentListCallback,
 * CommentSummaryCallback and XiaoHaoTradeCallback post it on RxBus.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.bean.BeanRating;

public class CommentCountEvent
{
    private int count;
    boolean tradeFlag;
    private boolean tradeDone;
    private BeanRating rating;

    CommentCountEvent(int count)
    {
        this.count = count;
    }

    CommentCountEvent(BeanRating rating, int count)
    {
        this.count = count;
        this.rating = rating;
    }

    CommentCountEvent(boolean tradeFlag, int count)
    {
        this.tradeFlag = tradeFlag;
        this.count = count;
    }

    /**
     * Leaves count at 0 and rating null. isTrade reports only the flag set here, while tradeFlag
     * from the (boolean, int) constructor is read directly as a field.
     */
    public CommentCountEvent(boolean isTradeDone)
    {
        tradeDone = isTradeDone;
    }

    int getCount()
    {
        return count;
    }

    boolean isTrade()
    {
        return tradeDone;
    }

    public BeanRating getRating()
    {
        return rating;
    }
}

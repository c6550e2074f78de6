package com.a3733.gamebox.ui.game;

import android.app.Activity;
import android.content.Context;

public class CouponListActivity extends Activity {

    /** type 1 the game's SVIP coupons, 0 its normal ones. */
    public static void start(Context context, String gameId, int type) {
    }
}

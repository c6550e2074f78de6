package com.a3733.gamebox.ui.game;

import android.app.Activity;

public class CouponListActivity extends Activity {
}

package com.a3733.gamebox.ui.fanli;

import android.app.Activity;
import android.content.Context;

import com.a3733.gamebox.bean.BeanGame;

public class CheckRebateActivity extends Activity {
    public static void start(Context context, BeanGame game) { }
}

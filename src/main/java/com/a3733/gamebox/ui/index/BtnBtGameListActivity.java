package com.a3733.gamebox.ui.index;

import android.app.Activity;
import android.content.Context;

import com.a3733.gamebox.bean.BeanGameCate;

public class BtnBtGameListActivity extends Activity {
    public static void start(Context context, String classid, String tag, BeanGameCate cate) { }
}

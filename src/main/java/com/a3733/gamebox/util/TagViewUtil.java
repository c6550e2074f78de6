package com.a3733.gamebox.util;

import android.content.Context;
import android.view.View;

import com.a3733.gamebox.bean.BeanGame;

public class TagViewUtil {
    public static View createTagView(Context context, BeanGame.AppTagBean tag) { return null; }
}

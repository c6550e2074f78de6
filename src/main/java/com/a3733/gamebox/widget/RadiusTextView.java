package com.a3733.gamebox.widget;

import android.content.Context;
import android.widget.TextView;

public class RadiusTextView extends TextView {
    public RadiusTextView(Context context) { super(context); }
}

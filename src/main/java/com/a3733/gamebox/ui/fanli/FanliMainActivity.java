package com.a3733.gamebox.ui.fanli;

import android.app.Activity;

public class FanliMainActivity extends Activity {
}

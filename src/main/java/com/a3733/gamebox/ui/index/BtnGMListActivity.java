package com.a3733.gamebox.ui.index;

import android.app.Activity;

public class BtnGMListActivity extends Activity {
}

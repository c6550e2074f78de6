package com.a3733.gamebox.ui;

import android.app.Activity;

public class MainActivity extends Activity {
}

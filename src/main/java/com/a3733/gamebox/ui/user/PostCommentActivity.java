package com.a3733.gamebox.ui.user;

import android.app.Activity;

public class PostCommentActivity extends Activity {
    public static void start(Activity activity, String id, String packageName, int myRating) { }
}

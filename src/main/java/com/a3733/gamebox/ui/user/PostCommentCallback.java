/*
 * Ends PostCommentActivity with the new comment when the post succeeds, or keeps it open with a
 * toast of the server's message when it fails.
 */
package com.a3733.gamebox.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.a3733.gamebox.bean.BeanComment;
import com.a3733.gamebox.bean.JBeanData;
import com.a3733.gamebox.net.HttpCallback;

class PostCommentCallback extends HttpCallback<JBeanData<BeanComment>> {
    final PostCommentActivity activity;

    PostCommentCallback(PostCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanData<BeanComment> result) {
        // The comment goes under the "comment" extra with RESULT_OK, and the caller reads it from
        // its result intent.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("comment", result.getData()));
        activity.finish();
    }

    @Override
    public void onFailure(int code, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}

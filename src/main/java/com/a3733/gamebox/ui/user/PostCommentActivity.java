/*
 * Lets the user rate a game and write a comment. start opens it for a result with the game's id,
 * package name and current rating, and submit posts them. PostCommentCallback sends the new
 * comment back.
 */
package com.a3733.gamebox.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.a3733.gamebox.net.ApiService;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.lhaihai.sjw.bd.R;

/** On success the posted comment goes back as the result. */
public class PostCommentActivity extends Activity implements View.OnClickListener {
    RatingBar ratingBar;
    EditText etContent;

    public static void start(Activity activity, String id, String packageName, int myRating) {
        // Uses GameDetailActivity's request code, so that activity's result handler can tell this
        // result apart from others.
        activity.startActivityForResult(new Intent(activity, PostCommentActivity.class).putExtra("id", id)
                .putExtra("packageName", packageName).putExtra("myRating", myRating), GameDetailActivity.POST_COMMENT_REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_comment);
        ratingBar = findViewById(R.id.ratingBar);
        etContent = findViewById(R.id.etContent);
        // myRating defaults to 0 when the extra is absent, which leaves the bar empty.
        ratingBar.setRating(getIntent().getIntExtra("myRating", 0));
        findViewById(R.id.btnSubmit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The rating is cut to an int, so 3.5 stars is sent as 3. Each tap sends a new request,
        // because nothing blocks a second submit.
        ApiService.getInstance().postComment(this, getIntent().getStringExtra("id"), getIntent().getStringExtra("packageName"),
                (int) ratingBar.getRating(), etContent.getText().toString(), new PostCommentCallback(this));
    }
}

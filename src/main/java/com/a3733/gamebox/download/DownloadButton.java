/*
 * A TextView that mirrors the DownloadManager task of the game given to init and acts on that task
 * when tapped. It listens to the manager only while attached to a window. On each event for its
 * game it redraws from the manager's task and passes the event on to an optional external
 * listener. Until init supplies both an activity and a game it shows 下载 and ignores taps.
 */
package com.a3733.gamebox.download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.okserver.download.DownloadTask;
import com.lhaihai.sjw.bd.R;

/** Shows its game's download state; a tap starts, pauses or resumes it, or installs the file. */
public class DownloadButton extends TextView implements DownloadListener, View.OnClickListener {
    private Activity activity;
    private BeanGame game;
    private DownloadListener externalListener;

    public DownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOnClickListener(this);
        refresh();
    }

    public void init(Activity activity, BeanGame game) {
        this.activity = activity;
        this.game = game;
        refresh();
    }

    /** 1 a normal game, 2 a GM one. */
    public void setMode(int mode) {
        setTextColor(getResources().getColor(mode == 2 ? R.color.orange_pressed : R.color.orange_normal));
    }

    public void setExternalListener(DownloadListener listener) { externalListener = listener; }

    /**
     * Whole percent by integer division, e.g. 2,500,000 of 10,000,000 bytes gives "25%"; an
     * unknown or zero total shows "0%" rather than dividing by zero.
     */
    public static String getPercentStr(DownloadTask task) {
        long total = task.getTotalSize();
        return (total <= 0 ? 0 : task.getDownloadedSize() * 100 / total) + "%";
    }

    private DownloadTask getTask() {
        return game == null ? null : DownloadManager.getInstance().getTask(game.getId());
    }

    private void refresh() {
        DownloadTask task = getTask();
        // No task reads as NONE; NONE and WAITING both fall to the 下载 label.
        int state = task == null ? DownloadTask.NONE : task.getState();
        switch (state) {
            case DownloadTask.DOWNLOADING: setText(getPercentStr(task)); break;
            case DownloadTask.PAUSED: case DownloadTask.ERROR: setText("继续"); break;
            case DownloadTask.FINISHED: setText("安装"); break;
            default: setText("下载");
        }
    }

    @Override
    public void onUpdate(DownloadTask task) {
        // Events arrive for every task in the manager, so those of other games are dropped before
        // refreshing.
        if (game == null || !task.getGameId().equals(game.getId())) return;
        refresh();
        if (externalListener != null) externalListener.onUpdate(task);
    }

    @Override
    public void onClick(View v) {
        if (game == null || activity == null) return;
        DownloadManager manager = DownloadManager.getInstance();
        DownloadTask task = getTask();
        // start returns null when the game has no download url, and nothing changes then.
        if (task == null) {
            manager.start(activity, game);
        } else if (task.getState() == DownloadTask.DOWNLOADING) {
            manager.pause(task);
        } else if (task.getState() == DownloadTask.FINISHED) {
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.fromFile(task.getFile()), "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else {
            // PAUSED and ERROR resume from the bytes already written; a task in any other
            // unhandled state lands here too.
            manager.resume(task);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        DownloadManager.getInstance().addListener(this);
        // Redraws on attach, since events sent while the button was detached were not heard.
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        DownloadManager.getInstance().removeListener(this);
        super.onDetachedFromWindow();
    }
}

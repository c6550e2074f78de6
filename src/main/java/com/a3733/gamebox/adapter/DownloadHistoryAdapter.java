/*
 * Lists the download tasks held by the DownloadManager singleton, reading both the row count and
 * each row's task from it by position. A bound row shows the task's icon, name and info, a size
 * and percent line from bindProgress, and a DownloadButton set up with the game mapped from the
 * task. The more button and the row itself get listeners built from this adapter, and the row's
 * view holder hands this adapter and itself to the download button's listener.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.luhaoming.libraries.image.ImageLoader;
import cn.luhaoming.libraries.util.FileSizeUtil;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.download.DownloadManager;
import com.a3733.gamebox.okserver.download.DownloadTask;
import com.lhaihai.sjw.bd.R;

public class DownloadHistoryAdapter extends RecyclerView.Adapter<DownloadHistoryViewHolder> {

    Activity activity;

    public DownloadHistoryAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Reads each size once into a local, so all three cases are decided and formatted from the
     * same pair of values.
     */
    final void bindProgress(DownloadTask task, DownloadHistoryViewHolder holder) {
        long totalSize = task.getTotalSize();
        long downloadedSize = task.getDownloadedSize();
        String totalStr = FileSizeUtil.format(totalSize);
        String downloadedStr = FileSizeUtil.format(downloadedSize);
        // Nothing downloaded yet shows the "not started" text with no percentage. A finished task
        // shows only the total. Otherwise the progress reads downloaded/total, e.g. 40 of 100
        // gives "formatted 40/formatted 100 (percent)".
        if (downloadedSize > 0) {
            String percentDetail = " (" + DownloadButton.getPercentStr(task) + ")";
            if (downloadedSize == totalSize)
                holder.tvInfo2.setText(totalStr + percentDetail);
            else
                holder.tvInfo2.setText(downloadedStr + "/" + totalStr + percentDetail);
        } else {
            holder.tvInfo2.setText("未开始");
        }
    }

    @Override
    public DownloadHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent only
        // supplies layout parameters.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_app_manager,
                parent, false);
        return new DownloadHistoryViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(DownloadHistoryViewHolder holder, int position) {
        // The position is used directly as the task index, so DownloadManager's order and count
        // must agree with getItemCount.
        DownloadTask task = DownloadManager.getInstance().getTask(position);

        ImageLoader.load(activity, task.getIconUrl(), holder.ivGameIcon);
        holder.tvGameName.setText(task.getGameName());
        holder.tvInfo1.setText(task.getInfo());

        bindProgress(task, holder);

        // The same bean is given to the download button and to the row click listener, so both act
        // on the game for this task.
        BeanGame bean = DownloadManager.getGameByTask(task);
        holder.downloadButton.init(activity, bean);

        // Both listeners are rebuilt on each bind so they carry this position's task and bean
        // rather than those of an earlier row.
        holder.btnMore.setOnClickListener(new MoreClickListener(this, task));
        holder.itemView.setOnClickListener(new ItemClickListener(this, bean, holder));
    }

    @Override
    public int getItemCount() {
        return DownloadManager.getInstance().getCount();
    }
}

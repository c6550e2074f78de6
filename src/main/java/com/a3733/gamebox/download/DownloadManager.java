/*
 * Keeps one DownloadTask for each game in a process-wide list and drives it through DOWNLOADING,
 * PAUSED, ERROR and FINISHED. resume spawns a daemon thread that streams the file and appends it
 * to disk. pause and remove never touch that thread; they bump the task's run number instead,
 * which the thread checks under the task's lock before each write and in its final state update.
 * Every change is posted to the main thread, where all registered listeners see it. Both lists are
 * copy-on-write, so download threads and the UI can read them while listeners come and go.
 */
package com.a3733.gamebox.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.okserver.download.DownloadTask;
import com.lhaihai.sjw.bd.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The download tasks, one a game, fetched on a background thread; listeners hear on the main thread. */
public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();

    /**
     * Read by the UI and by download threads; getTask(String) scans it in order and returns the
     * first task with the id.
     */
    private final List<DownloadTask> tasks = new CopyOnWriteArrayList<>();
    private final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();

    public static DownloadManager getInstance() { return INSTANCE; }
    public int getCount() { return tasks.size(); }
    public DownloadTask getTask(int position) { return tasks.get(position); }

    public DownloadTask getTask(String gameId) {
        for (DownloadTask task : tasks) if (task.getGameId().equals(gameId)) return task;
        return null;
    }

    public static BeanGame getGameByTask(DownloadTask task) { return task.getGame(); }

    public int getUnfinishedCount() {
        int count = 0;
        for (DownloadTask task : tasks) if (task.getState() != DownloadTask.FINISHED) count++;
        return count;
    }

    /**
     * Adding the same listener twice does nothing, so register and onAttachedToWindow may repeat
     * without causing double events.
     */
    public void addListener(DownloadListener l) { if (!listeners.contains(l)) listeners.add(l); }
    public void removeListener(DownloadListener l) { listeners.remove(l); }

    /** Starts the game's download unless it has a task (returned) or no download url (null). */
    public DownloadTask start(Context context, BeanGame game) {
        DownloadTask task = getTask(game.getId());
        // A second start for the same game hands back its existing task, whatever its state.
        if (task != null || TextUtils.isEmpty(game.getDownurl())) return task;
        String host = context.getString(R.string.api_host);
        File file = new File(context.getFilesDir(), "downloads/" + game.getId() + ".apk");
        file.getParentFile().mkdirs();
        // Writes append, so an old file from an earlier run is removed to keep the file's length
        // equal to downloadedSize, which starts at 0.
        file.delete();
        // absolute leaves a full url as it is and resolves a relative one against the API host; a
        // null icon path stays null.
        task = new DownloadTask(game, absolute(host, game.getDownurl()), absolute(host, game.getTitlepic()), file);
        tasks.add(task);
        resume(task);
        return task;
    }

    public void pause(DownloadTask task) {
        synchronized (task) {
            // Only a running download can pause; bumping run makes its thread quit at its next
            // chunk without writing it.
            if (task.state != DownloadTask.DOWNLOADING) return;
            task.run++;
            task.state = DownloadTask.PAUSED;
        }
        tell(task);
    }

    public void resume(final DownloadTask task) {
        final int run;
        final long offset;
        synchronized (task) {
            // NONE, PAUSED and ERROR may start; the new run number and the current size are taken
            // under the lock, so the thread asks for exactly the bytes still missing.
            if (task.state == DownloadTask.DOWNLOADING || task.state == DownloadTask.FINISHED) return;
            run = ++task.run;
            offset = task.downloadedSize;
            task.state = DownloadTask.DOWNLOADING;
        }
        tell(task);
        // The thread gets its run and offset by value, so a later pause or resume makes this
        // thread stale rather than changing it.
        Thread thread = new Thread(() -> download(task, run, offset), "download");
        thread.setDaemon(true);
        thread.start();
    }

    /** Stops the task, forgets it and deletes its file. */
    public void remove(DownloadTask task) {
        synchronized (task) {
            // The run bump stops any live thread before the file goes; the task then leaves the
            // list, and listeners get one last event with state NONE.
            task.run++;
            task.state = DownloadTask.NONE;
            task.getFile().delete();
        }
        tasks.remove(task);
        tell(task);
    }

    /** Writes only while the task's run is this one: a pause, resume or removal ends it. */
    private void download(DownloadTask task, int run, long offset) {
        // The server is asked to skip offset bytes, e.g. offset=1048576 after a pause at 1 MiB.
        HttpUrl url = HttpUrl.parse(task.getUrl()).newBuilder()
                .addQueryParameter("offset", String.valueOf(offset)).build();
        // Stays ERROR unless the stream reaches its end.
        int state = DownloadTask.ERROR;
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute();
             OutputStream out = open(task, run)) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            long length = response.body().contentLength();
            // A known length is the rest of the file, so the total is offset plus length: 1,000
            // bytes already written and 4,000 sent make 5,000. An unknown length (-1) leaves
            // totalSize as it was.
            if (length >= 0) task.totalSize = offset + length;
            InputStream in = response.body().byteStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                synchronized (task) {
                    // Check, write and count share one lock with pause and remove, so a stopped
                    // run never writes another chunk; returning here still passes through finally.
                    if (task.run != run) return;
                    out.write(buffer, 0, n);
                    task.downloadedSize += n;
                }
                // Sends one event for each chunk of up to 4096 bytes.
                tell(task);
            }
            state = DownloadTask.FINISHED;
        } catch (IOException e) {
            // ends in ERROR; a tap resumes it
        } finally {
            boolean current;
            synchronized (task) {
                // Only the current run may set the final state; a stale run leaves the PAUSED or
                // NONE that stopped it. On success the total is made equal to the bytes written,
                // so a download of unknown length ends at 100%.
                current = task.run == run;
                if (current) task.state = state;
                if (current && state == DownloadTask.FINISHED) task.totalSize = task.downloadedSize;
            }
            if (current) tell(task);
        }
    }

    private static OutputStream open(DownloadTask task, int run) throws IOException {
        // Checking run before creating the stream keeps a run stopped between resume and this call
        // from creating or appending to the file; its IOException then ends in finally as a stale
        // run.
        synchronized (task) {
            if (task.run != run) throw new IOException("stopped");
            return new FileOutputStream(task.getFile(), true);
        }
    }

    private void tell(final DownloadTask task) {
        handler.post(() -> {
            // Runs on the main thread; the copy-on-write list lets a listener remove itself inside
            // onUpdate.
            for (DownloadListener l : listeners) l.onUpdate(task);
        });
    }

    private static String absolute(String host, String path) {
        return path == null ? null : HttpUrl.parse(host).resolve(path).toString();
    }
}

/*
 * A vertical RecyclerView that requests the next page when its last row becomes visible. The owner
 * reports each load through onOk or onNg, which clear the loading flag and forward to the
 * listener. hasMore from onOk decides whether further pages are requested, and loading keeps one
 * request in flight at a time.
 */
package cn.luhaoming.libraries.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/** A list that asks for its next page when its end shows, while the last answer said there is more. */
public class HMRecyclerView extends RecyclerView {

    public interface OnLoadListener {
        void onLoadMore();

        void onOk(String emptyTip);

        void onNg(int code, String msg);
    }

    private OnLoadListener listener;
    /**
     * Starts false, so no page is requested until an onOk says more exist.
     */
    private boolean hasMore;
    private boolean loading;

    public HMRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.listener = listener;
    }

    /** A refresh is under way: no more pages until it answers. */
    public void setLoading() {
        loading = true;
    }

    public void onOk(boolean hasMore, String emptyTip) {
        this.hasMore = hasMore;
        loading = false;
        if (listener != null) listener.onOk(emptyTip);
        // Checked after the next layout, because new rows may not fill the screen, and then no
        // scroll would trigger the next page.
        post(new Runnable() {
            @Override
            public void run() {
                checkEnd();
            }
        });
    }

    public void onNg(int code, String msg) {
        // hasMore keeps its value, so a later scroll to the end asks again.
        loading = false;
        if (listener != null) listener.onNg(code, msg);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        checkEnd();
    }

    private void checkEnd() {
        LinearLayoutManager lm = (LinearLayoutManager) getLayoutManager();
        Adapter adapter = getAdapter();
        if (!hasMore || loading || listener == null || adapter == null || lm == null) return;
        // With 20 rows, a visible last position of 19 triggers a load.
        if (lm.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
            // Set before calling out, so a scroll during the call does not ask twice.
            loading = true;
            listener.onLoadMore();
        }
    }
}

/*
 * Wires an HMRecyclerView, an HMEmptyLayout and a SwipeRefreshLayout from the layout into one
 * paged-loading flow. The first load runs once per view: at onViewCreated if the page is already
 * visible, or later when setUserVisibleHint turns true. It covers the list with the loading text
 * and calls onCallback, which marks loading and calls the subclass's onRefresh. The subclass
 * reports back through the recycler view, whose onOk and onNg land here to stop the spinner,
 * notify the load-state listener, and choose between the empty layout and a toast.
 */
package cn.luhaoming.libraries.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.luhaoming.libraries.magic.Callback;
import cn.luhaoming.libraries.widget.HMEmptyLayout;
import cn.luhaoming.libraries.widget.HMRecyclerView;
import cn.luhaoming.libraries.widget.OnLoadStateListener;

import com.lhaihai.sjw.bd.R;

/** A paged list: onRefresh on a pull and when first shown, onLoadMore at the end while there is more. */
public abstract class HMBaseRecyclerFragment extends HMBaseFragment implements HMRecyclerView.OnLoadListener,
        SwipeRefreshLayout.OnRefreshListener, Callback {
    public HMRecyclerView recyclerView;
    public HMEmptyLayout emptyLayout;
    /**
     * Public so subclasses can track which page to request; nothing in this class changes it.
     */
    public int page = 1;
    private SwipeRefreshLayout swipeRefreshLayout;
    private OnLoadStateListener loadStateListener;
    /**
     * Kept so that a setRefreshEnable call made before the view exists still applies in initView.
     */
    private boolean refreshEnable = true;
    /**
     * Guards firstLoad so its two triggers, view creation and becoming visible, cause only one
     * load per view.
     */
    private boolean loaded;

    @Override
    protected void initView(View viewRoot, @Nullable ViewGroup container, Bundle savedInstanceState) {
        recyclerView = viewRoot.findViewById(R.id.recyclerView);
        emptyLayout = viewRoot.findViewById(R.id.emptyLayout);
        swipeRefreshLayout = viewRoot.findViewById(R.id.swipeRefreshLayout);
        recyclerView.setOnLoadListener(this);
        emptyLayout.setOnRetryListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setEnabled(refreshEnable);
        // Cleared with each new view, so a recreated view loads again the first time it is shown.
        loaded = false;
    }

    @Override
    public abstract void onRefresh();

    @Override
    public abstract void onLoadMore();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Handles a page that is already visible when its view is made; hidden pages wait for
        // setUserVisibleHint.
        if (getUserVisibleHint()) firstLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists or after it is destroyed; a null recyclerView
        // or isClosed skips both cases.
        if (isVisibleToUser && recyclerView != null && !isClosed) firstLoad();
    }

    private void firstLoad() {
        if (loaded) return;
        loaded = true;
        emptyLayout.startLoading(true);
        onCallback();
    }

    /** Loads page 1 (first show, and retry after a failure). */
    @Override
    public void onCallback() {
        // recyclerView.setLoading blocks onLoadMore until this refresh answers through onOk or
        // onNg.
        setLoadState(true);
        recyclerView.setLoading();
        onRefresh();
    }

    @Override
    public void onOk(String emptyTip) {
        setLoadState(false);
        // A missing or empty adapter shows the empty state; otherwise the cover hides and the rows
        // stay.
        if (recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0) {
            emptyLayout.onEmpty(emptyTip);
        } else {
            emptyLayout.onOk();
        }
    }

    @Override
    public void onNg(int code, String msg) {
        setLoadState(false);
        // A failure over an empty list shows the retryable error; over existing rows only a toast
        // appears, so the rows stay visible.
        if (recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0) {
            emptyLayout.onNg(code, msg);
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    private void setLoadState(boolean loading) {
        // This only ever stops the pull spinner; starting it is left to the swipe gesture.
        if (!loading && swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
        if (loadStateListener != null) loadStateListener.onLoadState(loading);
    }

    public void setOnLoadStateListener(OnLoadStateListener listener) {
        loadStateListener = listener;
    }

    public void setRefreshEnable(boolean enable) {
        refreshEnable = enable;
        if (swipeRefreshLayout != null) swipeRefreshLayout.setEnabled(enable);
    }

    public void scrollToTop() {
        if (recyclerView != null) recyclerView.scrollToPosition(0);
    }
}

/*
 * A RecyclerView adapter base that keeps a list of items and can put one fixed header view holder
 * in front of them. Subclasses build item holders through onCreate. Binding passes each
 * HMBaseViewHolder its item index with the header already subtracted, so getItem works on that
 * index directly. addItems and setHeaderViewHolder both redraw the whole list.
 */
package cn.luhaoming.libraries.base;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class HMBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * -1 keeps the header type apart from the 0 that every item row gets.
     */
    private static final int TYPE_HEADER = -1;
    public Activity activity;
    protected final List<T> items = new ArrayList<>();
    private RecyclerView.ViewHolder headerViewHolder;

    public HMBaseAdapter(Activity activity) {
        this.activity = activity;
    }

    protected abstract HMBaseViewHolder onCreate(ViewGroup parent, int viewType);

    public T getItem(int position) {
        // Indexes outside the list, such as -1 or items.size(), give null instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /** Appends the list, or replaces everything with it when clear is true. */
    public void addItems(List<T> list, boolean clear) {
        if (clear) items.clear();
        if (list != null) items.addAll(list);
        notifyDataSetChanged();
    }

    public void setHeaderViewHolder(RecyclerView.ViewHolder holder) {
        headerViewHolder = holder;
        notifyDataSetChanged();
    }

    protected View inflate(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(activity).inflate(layoutId, parent, false);
    }

    private int headerCount() {
        return headerViewHolder == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the header, and only while a header holder is set; every other
        // row gets type 0.
        return position < headerCount() ? TYPE_HEADER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header is the same stored holder each time, so it is never inflated here.
        return viewType == TYPE_HEADER ? headerViewHolder : onCreate(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only HMBaseViewHolder rows are bound; with a header set, adapter position 3 binds item
        // index 2.
        if (holder instanceof HMBaseViewHolder) ((HMBaseViewHolder) holder).onBind(position - headerCount());
    }

    @Override
    public int getItemCount() {
        return items.size() + headerCount();
    }
}

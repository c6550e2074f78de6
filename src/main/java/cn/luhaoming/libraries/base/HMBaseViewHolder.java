package cn.luhaoming.libraries.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class HMBaseViewHolder extends RecyclerView.ViewHolder {

    public HMBaseViewHolder(View itemView) {
        super(itemView);
    }

    /** position counts the adapter's items, not its header. */
    protected abstract void onBind(int position);
}

/*
 * A Fragment base that inflates the subclass's layout, hands the root view to initView, and then
 * calls initData once the activity is created. It keeps the host activity in context from
 * onAttach. isClosed records whether the view has been destroyed, so later callbacks can skip a
 * torn-down screen.
 */
package cn.luhaoming.libraries.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class HMBaseFragment extends Fragment {
    public Activity context;
    public boolean isClosed;

    protected abstract int getLayoutId();

    protected void initView(View viewRoot, @Nullable ViewGroup container, Bundle savedInstanceState) {
    }

    protected abstract void initData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires an Activity host; any other Context throws ClassCastException here.
        this.context = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reset here because the same fragment can get a new view after onDestroyView set the
        // flag.
        isClosed = false;
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view, container, savedInstanceState);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onDestroyView() {
        isClosed = true;
        super.onDestroyView();
    }

    /** Whether this page is the one the user sees. */
    public boolean isShown() {
        return isAdded() && getUserVisibleHint();
    }
}

package com.a3733.gamebox.ui;

import cn.luhaoming.libraries.base.HMBaseRecyclerFragment;

/**
 * The app's paged list page.
 */
public abstract class BaseRecyclerFragment extends HMBaseRecyclerFragment {
}

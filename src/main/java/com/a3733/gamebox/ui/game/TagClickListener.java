/*
 * Routes a tapped game tag. The fixed tag checked first closes this screen, opens MainActivity and
 * posts "tab_speedup" on RxBus. For other tags, class id "43" opens BtnGMListActivity and any
 * other class id opens BtnBtGameListActivity for that tag.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.a3733.gamebox.ui.index.BtnGMListActivity;

import cn.luhaoming.libraries.magic.RxBus;
import cn.luhaoming.libraries.util.ActivityUtils;
import cn.luhaoming.libraries.widget.OnTagClickListener;

class TagClickListener implements OnTagClickListener
{
    final GameDetailFragment fragment;

    TagClickListener(GameDetailFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onTagClick(String tag)
    {
        if ("加速版".equals(tag))
        {
            fragment.context.finish();
            ActivityUtils.startActivity(fragment.context, MainActivity.class);
            RxBus.getInstance().post("tab_speedup");
            return;
        }

        // The class id, not the tag, picks the list screen here.
        if ("43".equals(fragment.presenter.getDetail().getClassid()))
        {
            ActivityUtils.startActivity(fragment.context, BtnGMListActivity.class);
        }
        else
        {
            // A new BeanGameCate with only its title set is passed along with the class id and
            // tag.
            BeanGameCate item = new BeanGameCate();
            item.setTitle(tag);
            BtnBtGameListActivity.start(fragment.context, fragment.presenter.getDetail().getClassid(), tag, item);
        }
    }
}

/*
 * A pager adapter over two parallel lists, fragments and titles, which addItem fills together so
 * that index i of one matches index i of the other. getItem returns the stored instance rather
 * than creating a new one.
 */
package cn.luhaoming.libraries.base;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HMFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<HMBaseFragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public HMFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Each call notifies the pager, so tabs added after the adapter is attached still appear.
     */
    public void addItem(HMBaseFragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
        notifyDataSetChanged();
    }

    @Override
    public HMBaseFragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}

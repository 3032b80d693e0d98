/*
 * Backs a ViewPager with a fixed list of fragments and tab titles, which callers fill through
 * addFragment before attaching the adapter.
 */
package project.com.k_live_truzt.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages in the order they were added; each title names its tab.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept in step with mTitles: index i holds page i, and the same index in mTitles holds its
     * title.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    /**
     * Does not notify the pager, so NewsActivity adds every page before calling setAdapter.
     */
    public void addFragment(Fragment fragment, String title) {
        mFragments.add(fragment);
        mTitles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}

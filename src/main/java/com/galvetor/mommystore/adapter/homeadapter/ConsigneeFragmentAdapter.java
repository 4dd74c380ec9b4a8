/*
 * Hands the view pager fragments from a list built up front, one page per entry, in list order.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of ConsigneeAllOrderActivity: one fragment per listing tab (all listings, my listings).
 */
public class ConsigneeFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public ConsigneeFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same instance each time; FragmentPagerAdapter asks for a page only when it
        // has none kept for that position.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}

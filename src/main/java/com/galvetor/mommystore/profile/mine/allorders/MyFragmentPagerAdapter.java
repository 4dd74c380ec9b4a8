/*
 * Serves the fragments passed in by the caller to a ViewPager by index, and labels each page from
 * a fixed array of five titles. FragmentPagerAdapter keeps every fragment it has shown in the
 * FragmentManager.
 */
package com.galvetor.mommystore.profile.mine.allorders;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galvetor.mommystore.profile.mine.allorders.fragment.OrdersFragment;

import java.util.List;

/**
 * Pages of the order lists, one OrdersFragment per title; the page index is the list's status index
 * (OrdersFragment.setOrderStatus).
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * The page count comes from this array, not from the fragment list, so the list passed in
     * needs at least five entries or getItem throws for the missing index.
     */
    public static final String[] tableTitle = {"全部", "待支付", "待收货", "已完成", "寄售"};
    private List<OrdersFragment> fragments;

    public MyFragmentPagerAdapter(FragmentManager fm, List<OrdersFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the caller's own instance, so each page gets the same fragment object every
        // time.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return tableTitle.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tableTitle[position];
    }
}

/*
 * Supplies a fixed list of fragments to a ViewPager and titles each page from tableTitle, which
 * setTitle can replace or reset to the two defaults.
 */
package com.galvetor.mommystore.profile.mine.collect;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galvetor.mommystore.base.BaseFragment;

import java.util.List;

public class CollectPagerAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> mFragmentTab;
    // tab title
    public String[] tableTitle = {"商品", "店铺"};
    // tab number
    private final int PAGE_COUNT = tableTitle.length;

    public CollectPagerAdapter(FragmentManager fm, List<BaseFragment> mFragmentTab) {
        super(fm);
        this.mFragmentTab = mFragmentTab;

    }
    /**
     * Passing null restores the two default titles; any other array is used as given.
     */
    public void setTitle(String[] arr){
        if(arr==null){
            tableTitle= new String[]{"商品", "店铺"};;
        }else{
            tableTitle=arr;
        }
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentTab.get(position);
    }

    @Override
    public int getCount() {
        // The count is taken from the two default titles when the adapter is built, so it stays 2
        // even after setTitle; the fragment list and any titles set must have at least that many
        // entries.
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tableTitle[position];
    }
}

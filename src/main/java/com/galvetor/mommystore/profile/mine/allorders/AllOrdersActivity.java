/*
 * Hosts a tabbed order list: one OrdersFragment per title in MyFragmentPagerAdapter.tableTitle,
 * paged by a ViewPager that the TabLayout mirrors. start passes the requested tab as a string
 * extra, and initData builds the pages and selects one. Each page selection tells the matching
 * fragment its status index through setOrderStatus. The last selected page index is kept in
 * position, so onActivityResult can forward results to the fragment on screen.
 */
package com.galvetor.mommystore.profile.mine.allorders;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.profile.mine.allorders.fragment.OrdersFragment;
import com.galvetor.mommystore.profile.mine.minehome.MineFragment;

import java.util.ArrayList;
import java.util.List;

public class AllOrdersActivity extends BaseActivity<AllOrdersPresenter> implements AllOrdersContract.View {

    private static final String CURRENT_INDEX = "index";
    @BindView(R.id.main_tab)
    TabLayout mainTab;
    @BindView(R.id.main_viewpager)
    ViewPager mainViewpager;

    private List<OrdersFragment> fragments;
    private int position;

    /**
     * The index travels as a string, so initData parses it back and maps it to a page one higher:
     * index 0 opens page 1, and index 3 opens page 4.
     */
    public static void start(Activity activity, int index) {
        Intent intent = new Intent(activity, AllOrdersActivity.class);
        intent.putExtra(CURRENT_INDEX, index + "");
        activity.startActivity(intent);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_all_orders;
    }

    @Override
    protected void initData() {
        MineFragment.setFresh(false);
        showTitle(R.string.title_me_orders);
        fragments = new ArrayList<>();
        // Builds one fragment per tab title; the page listener and onActivityResult both index
        // this list by pager position.
        for (int i = 0; i < MyFragmentPagerAdapter.tableTitle.length; i++) {
            OrdersFragment no = new OrdersFragment();
            fragments.add(no);
        }
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mainViewpager.setAdapter(adapter);
        mainTab.setupWithViewPager(mainViewpager);
        mainTab.setTabMode(TabLayout.MODE_FIXED);
        mainViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Remembered so that onActivityResult can route results to the fragment currently
                // shown.
                AllOrdersActivity.this.position = position;
                OrdersFragment fragment = fragments.get(position);
                fragment.setOrderStatus(position); //调用OrdersFragment里的setOrderStatus

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A missing or empty extra leaves currentSelect at 1, which selects page 2; a non-numeric
        // extra makes Integer.parseInt throw NumberFormatException.
        String index = getIntent().getStringExtra(CURRENT_INDEX);
        int currentSelect = 1;
        if (index != null && index.length() != 0) {
            currentSelect = Integer.parseInt(index);
        }
        // Requested index n selects page n+1; for example, index 2 selects page 3, and
        // onPageSelected then sets status 3 on that fragment. Any other value takes default, where
        // no page change happens, so the first fragment is given status 0 here directly.
        switch (currentSelect) {
            case 0:
                mainViewpager.setCurrentItem(1);
                break;
            case 1:
                mainViewpager.setCurrentItem(2);
                break;
            case 2:
                mainViewpager.setCurrentItem(3);
                break;
            case 3:
                mainViewpager.setCurrentItem(4);
                break;
            default:
                fragments.get(0).setOrderStatus(0);
                break;

        }

    }

    @Override
    protected AllOrdersPresenter initPresenter() {
        return new AllOrdersPresenter(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Replaces the incoming data with a new intent that carries only the current page index as
        // a string; requestCode and resultCode pass through unchanged to the selected fragment.
        Intent i = new Intent();
        i.putExtra(CURRENT_INDEX, position + "");
        fragments.get(position).onActivityResult(requestCode, resultCode, i);
    }

    @Override
    protected void onDestroy() {
        if (fragments != null && fragments.size() != 0) {
            fragments.clear();
            fragments = null;
        }
        super.onDestroy();
    }
}

/*
 * Shows a two-page pager of order lists for one item, whose id comes from the "goodid" intent
 * extra and goes in a shared Bundle to a business fragment at page 0 and a myself fragment at page
 * 1. onCreate binds the views first, then wires the click listeners, builds the pager and finally
 * sizes the indicator to half the screen width. Clicking either tab text jumps the pager to its
 * page. The page-change listener slides the indicator during drags, recolors the tab texts and
 * keeps currentIndex in step with the shown page.
 */
package com.galvetor.mommystore.profile.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.activity.BaseFragmentActivity;
import com.galvetor.mommystore.adapter.homeadapter.ConsigneeFragmentAdapter;
import com.galvetor.mommystore.fragment.consignee.BusinessOrderFragment;
import com.galvetor.mommystore.fragment.consignee.MyselfOrderFragment;

import java.util.ArrayList;

public class ConsigneeAllOrderActivity extends BaseFragmentActivity implements View.OnClickListener {
    @BindView(R.id.consignee_all_order_business_text)
    TextView consignee_all_order_business_text;
    @BindView(R.id.consignee_all_order_myself_text)
    TextView consignee_all_order_myself_text;
    @BindView(R.id.consignee_all_order_view)
    View consignee_all_order_view;
    // 页卡内容
    @BindView(R.id.consignee_all_order_vp)
    ViewPager consignee_all_order_vp;
    @BindView(R.id.return_finsh)
    ImageView return_finsh;
    // Fragment
    private BusinessOrderFragment businessOrderFragment;
    private MyselfOrderFragment myselfOrderFragment;
    // Tab页面列表
    private ArrayList<Fragment> mFragmentList = new ArrayList<Fragment>();
    private ConsigneeFragmentAdapter mFragmentAdapter;
    //初始化确定的屏幕宽度；
    private int screenWidth;
    /**
     * Last selected page, set in onPageSelected; it decides which formula onPageScrolled applies.
     */
    private int currentIndex;//初始位置
    private String goodid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consignee_all_order);
        // Must run before setListen and init, which use the bound views.
        ButterKnife.bind(this);
        goodid = getIntent().getStringExtra("goodid");
        setListen();
        init();
        initTabLineWidth();
    }

    private void init() {
        // One Bundle object is given to both fragments, so both receive the same goodid, which is
        // null when the extra is absent.
        Bundle bundle = new Bundle();
        bundle.putString("goodid", goodid);
        businessOrderFragment = new BusinessOrderFragment();
        businessOrderFragment.setArguments(bundle);
        myselfOrderFragment = new MyselfOrderFragment();
        myselfOrderFragment.setArguments(bundle);
        mFragmentList.add(businessOrderFragment);
        mFragmentList.add(myselfOrderFragment);
        mFragmentAdapter = new ConsigneeFragmentAdapter(getSupportFragmentManager(), mFragmentList);
        consignee_all_order_vp.setAdapter(mFragmentAdapter);
        consignee_all_order_vp.setCurrentItem(0);//初始化显示第一个页卡
        consignee_all_order_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                // The cast needs the indicator's parent to be a LinearLayout; changing its left
                // margin is what moves it.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) consignee_all_order_view.getLayoutParams();
                // During a drag between the two pages position stays 0 and offset runs from 0 to
                // 1; once page 1 is settled, position is 1 and neither branch changes the margin.
                if (currentIndex == 0 && position == 0)//0->1
                {
                    // From page 0 with screenWidth 1080 and offset 0.5, the margin is 0.5 * 540 +
                    // 0 = 270, halfway under the second tab.
                    lp.leftMargin = (int) (offset * (screenWidth * 1.0 / 2) + currentIndex * (screenWidth / 2));

                } else if (currentIndex == 1 && position == 0) //1->0
                {
                    // Back from page 1 with offset 0.25, the margin is -0.75 * 540 + 540 = 135, so
                    // both branches place the indicator at offset times half the width.
                    lp.leftMargin = (int) (-(1 - offset) * (screenWidth * 1.0 / 2) + currentIndex * (screenWidth / 2));

                }

                consignee_all_order_view.setLayoutParams(lp);
            }

            @Override
            public void onPageSelected(int position) {
                // Both texts turn grey first, so only the newly selected tab keeps the highlight
                // color.
                resetTextView();
                switch (position) {
                    case 0:
                        consignee_all_order_business_text.setTextColor(getResources().getColor(R.color.bt_bg));
                        break;
                    case 1:
                        consignee_all_order_myself_text.setTextColor(getResources().getColor(R.color.bt_bg));
                        break;
                    default:
                        break;
                }
                currentIndex = position;
            }
        });
    }

    private void setListen() {
        consignee_all_order_business_text.setOnClickListener(this);
        consignee_all_order_myself_text.setOnClickListener(this);
        return_finsh.setOnClickListener(this);
    }

    // 重置头标颜色
    private void resetTextView() {
        consignee_all_order_business_text.setTextColor(getResources().getColor(R.color.color_999999));
        consignee_all_order_myself_text.setTextColor(getResources().getColor(R.color.color_999999));
    }

    /**
     * 设置滑动条的宽度为屏幕的1/2(根据Tab的个数而定)
     */
    private void initTabLineWidth() {

        // Reads the full display width in pixels; each tab takes half of it, to match the two
        // pages.
        DisplayMetrics dpMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dpMetrics);
        screenWidth = dpMetrics.widthPixels;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) consignee_all_order_view.getLayoutParams();
        // Integer division, so an odd width such as 1081 gives a 540-pixel indicator.
        lp.width = screenWidth / 2;
        consignee_all_order_view.setLayoutParams(lp);
    }

    // 返回与头标点击监听
    @Override
    public void onClick(View v) {
        // Tab clicks only call setCurrentItem; the highlight and the indicator follow through the
        // page-change listener.
        switch (v.getId()) {
            case R.id.return_finsh:
                finish();
                break;
            case R.id.consignee_all_order_business_text:
                consignee_all_order_vp.setCurrentItem(0);
                break;
            case R.id.consignee_all_order_myself_text:
                consignee_all_order_vp.setCurrentItem(1);
                break;
            default:
                break;
        }
    }
}

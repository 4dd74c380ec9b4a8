/*
 * Hosts two tabs, a shop list and a classify view, by swapping one of two child fragments into
 * R.id.classify and recolouring each tab's text and underline to mark the active one. initData
 * wires the click handlers and creates both children, which onClick, onStart and getdshopclass
 * later reuse, so initData must have run before them. onStart picks the starting tab from the
 * ProductFragment argument, from a result stored by onActivityResult, or else the shop tab. The
 * static productRefresh flag limits that choice to once per view until onDestroyView resets it.
 * The classify child always receives Longitude and Latitude from the saved home city, or "0" when
 * none is saved.
 */
package com.galvetor.mommystore.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseFragment;
import com.galvetor.mommystore.profile.home.contract.ShopclassifyContract;
import com.galvetor.mommystore.profile.home.presenter.ShopclassifyPresenter;
import com.galvetor.mommystore.responsebean.Shopclassifyresponse;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.utils.UIHelper;

import java.util.ArrayList;

public class ProductFragment extends BaseFragment<ShopclassifyPresenter> implements ShopclassifyContract.View, View.OnClickListener {

    @BindView(R.id.line_shop_text)
    TextView lineShopText;
    @BindView(R.id.line_shop_view)
    View lineShopView;
    @BindView(R.id.line_shop)
    LinearLayout lineShop;
    @BindView(R.id.line_classify_text)
    TextView lineClassifyText;
    @BindView(R.id.line_classify_view)
    View lineClassifyView;
    @BindView(R.id.line_classify)
    LinearLayout lineClassify;
    @BindView(R.id.classify)
    FrameLayout classify;
    @BindView(R.id.search_img)
    ImageView searchImg;
    @BindView(R.id.line)
    LinearLayout line;
    /**
     * Static, so shared by every instance: set to true once onStart has chosen a tab, and set back
     * to false by productSetRefresh, which onDestroyView calls.
     */
    private static boolean productRefresh;
    private FragmentManager fragmentManager;
    /**
     * The single instance handed out by getInstance; being static, it outlives any one view of the
     * fragment.
     */
    private static ProductFragment fragment = null;
    private static boolean userHint; //判断当前fragment是否可见

    Unbinder unbinder;
    /**
     * Created once in initData and reused for every switch to the shop tab, so whatever it caches
     * survives tab swaps.
     */
    private ShopclassifyFragment shopclassifyFragment;

    /**
     * Also created once in initData; its arguments are replaced with a new bundle before each time
     * it is shown.
     */
    private ClassifyFragment classifyFragment;
    /**
     * Last reply passed to getdshopclass. While it is non-null, onStart's fallback path leaves the
     * container alone instead of reloading the shop tab.
     */
    private Shopclassifyresponse shopclassifyresponse1;
    /**
     * Comma-split home city string, in which entries 1 and 2 are read as longitude and latitude,
     * so the stored value needs at least three fields.
     */
    private String[] baidumap;
    /**
     * Set to "3" after onActivityResult handles request 2, which tells the next classify setup to
     * pass proid as reparst; it goes back to "1" once used.
     */
    private String finshs = "1";
    private String proid;
    private String proidok;

    /**
     * Lazily creates the shared instance with an empty argument bundle; every later call returns
     * the same object and the same bundle.
     */
    public static ProductFragment getInstance() {
        if (null == fragment) {
            fragment = new ProductFragment();
            Bundle bundle = new Bundle();
            try {
                fragment.setArguments(bundle);
            } catch (Exception e) {

            }

        }
        return fragment;
    }

    @Override
    public void onClick(View view) {
        // Each branch swaps the colours of the two tabs and then loads the matching child into
        // R.id.classify.
        switch (view.getId()) {
            case R.id.line_shop:
                lineShopText.setTextColor(getResources().getColor(R.color.bt_bg));
                lineShopView.setBackgroundResource(R.color.bt_bg);
                lineClassifyText.setTextColor(getResources().getColor(R.color.txt_two_title));
                lineClassifyView.setBackgroundResource(R.color.transparent);
                getShopType();

                break;
            case R.id.line_classify:

                lineShopText.setTextColor(getResources().getColor(R.color.txt_two_title));
                lineShopView.setBackgroundResource(R.color.transparent);

                lineClassifyText.setTextColor(getResources().getColor(R.color.bt_bg));
                lineClassifyView.setBackgroundResource(R.color.bt_bg);
                fragmentManager = getChildFragmentManager();
                Bundle bundle1 = new Bundle();
                // Example: a stored value "a,b,c" splits into three parts and gives Longitude "b"
                // and Latitude "c"; with nothing stored, both are "0".
                if (!TextUtils.isEmpty(SharedPreferencesUtil.getInstance(getActivity()).gethomecity())) {
                    baidumap = SharedPreferencesUtil.getInstance(getActivity()).gethomecity().split(",");
                    bundle1.putString("Longitude", baidumap[1] + "");
                    bundle1.putString("Latitude", baidumap[2] + "");
                } else {
                    bundle1.putString("Longitude", "0");
                    bundle1.putString("Latitude", "0");
                }
                // Unlike the setups in initData and onStart, this path puts no reparst key in the
                // bundle.
                classifyFragment.setArguments(bundle1);
                classifyFragment.setUserVisibleHint(true);
                fragmentManager.beginTransaction().replace(R.id.classify, classifyFragment).commit();
                break;
        }
    }

    @Override
    public int setContentView() {
        return R.layout.activity_shopclassify;
    }

    @Override
    public void initData() {
        lineShop.setOnClickListener(this);

        searchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Opens search with the home city's coordinates, or "0" and "0" when no city is
                // saved.
                if (!TextUtils.isEmpty(SharedPreferencesUtil.getInstance(getActivity()).gethomecity())) {
                    baidumap = SharedPreferencesUtil.getInstance(getActivity()).gethomecity().split(",");
                    UIHelper.showhomesearch(getActivity(), baidumap[1] + "", baidumap[2] + "");
                } else {

                    UIHelper.showhomesearch(getActivity(), "0", "0");
                }


            }
        });
        lineClassify.setOnClickListener(this);
        shopclassifyFragment = new ShopclassifyFragment();
        classifyFragment = new ClassifyFragment();

        if (!TextUtils.isEmpty(getArguments().getString("ProductFragment"))) {

            lineShopText.setTextColor(getResources().getColor(R.color.txt_two_title));
            lineShopView.setBackgroundResource(R.color.transparent);

            lineClassifyText.setTextColor(getResources().getColor(R.color.bt_bg));
            lineClassifyView.setBackgroundResource(R.color.bt_bg);
            fragmentManager = getChildFragmentManager();
            Bundle bundle1 = new Bundle();
            if (!TextUtils.isEmpty(SharedPreferencesUtil.getInstance(getActivity()).gethomecity())) {
                baidumap = SharedPreferencesUtil.getInstance(getActivity()).gethomecity().split(",");
                bundle1.putString("Longitude", baidumap[1] + "");
                bundle1.putString("Latitude", baidumap[2] + "");
            } else {
                bundle1.putString("Longitude", "0");
                bundle1.putString("Latitude", "0");
            }
            // A pending result from onActivityResult takes priority over the argument and is
            // consumed here, so it is passed to the child only once.
            if (finshs.equals("3")) {
                bundle1.putString("reparst", proid);
                finshs = "1";
            } else {
                bundle1.putString("reparst", getArguments().getString("ProductFragment"));
            }
            classifyFragment.setArguments(bundle1);
            fragmentManager.beginTransaction().replace(R.id.classify, classifyFragment).commit();

        } else if (!TextUtils.isEmpty(proidok)) {

            lineShopText.setTextColor(getResources().getColor(R.color.txt_two_title));
            lineShopView.setBackgroundResource(R.color.transparent);

            lineClassifyText.setTextColor(getResources().getColor(R.color.bt_bg));
            lineClassifyView.setBackgroundResource(R.color.bt_bg);
            fragmentManager = getChildFragmentManager();
            Bundle bundle1 = new Bundle();
            if (!TextUtils.isEmpty(SharedPreferencesUtil.getInstance(getActivity()).gethomecity())) {
                baidumap = SharedPreferencesUtil.getInstance(getActivity()).gethomecity().split(",");
                bundle1.putString("Longitude", baidumap[1] + "");
                bundle1.putString("Latitude", baidumap[2] + "");
            } else {
                bundle1.putString("Longitude", "0");
                bundle1.putString("Latitude", "0");
            }
            if (finshs.equals("3")) {
                bundle1.putString("reparst", proid);
                finshs = "1";
            } else {
                bundle1.putString("reparst", getArguments().getString("ProductFragment"));
            }
            classifyFragment.setArguments(bundle1);
            fragmentManager.beginTransaction().replace(R.id.classify, classifyFragment).commit();

        }
    }


    @Override
    public void initView() {
    }

    /**
     * Returns the visibility flag recorded by the most recent onStart, readable without a
     * reference to the fragment.
     */
    public static boolean getProductUserHint() {
        return userHint;
    }

    /**
     * Lets the next onStart choose the starting tab again.
     */
    public static void productSetRefresh() {
        productRefresh = false;
    }

    @Override
    protected ShopclassifyPresenter initPresenter() {
        return new ShopclassifyPresenter(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        userHint = getUserVisibleHint();
        if (getUserVisibleHint() && !productRefresh) {
            String productStatus = getArguments().getString("ProductFragment");
            if (!TextUtils.isEmpty(productStatus)) {
                // The two marker strings are matched exactly and answered by simulating a tap on a
                // tab, which reuses onClick. Any other non-empty value falls through and opens
                // classify with that value as reparst.
                if (productStatus.equals("店铺查看更多")) {
                    // This is null once onDestroyView has unbound the views; the tap is then
                    // skipped and the code below runs instead.
                    if (lineClassify != null) {
                        lineClassify.performClick();
                        return;
                    }
                } else if (productStatus.equals("商品查看更多")) {
                    if (lineShop != null) {
                        lineShop.performClick();
                        return;
                    }
                }

                lineShopText.setTextColor(getResources().getColor(R.color.txt_two_title));
                lineShopView.setBackgroundResource(R.color.transparent);
                lineClassifyText.setTextColor(getResources().getColor(R.color.bt_bg));
                lineClassifyView.setBackgroundResource(R.color.bt_bg);
                fragmentManager = getChildFragmentManager();
                Bundle bundle1 = new Bundle();
                if (!TextUtils.isEmpty(SharedPreferencesUtil.getInstance(getActivity()).gethomecity())) {
                    baidumap = SharedPreferencesUtil.getInstance(getActivity()).gethomecity().split(",");
                    bundle1.putString("Longitude", baidumap[1] + "");
                    bundle1.putString("Latitude", baidumap[2] + "");
                } else {
                    bundle1.putString("Longitude", "0");
                    bundle1.putString("Latitude", "0");
                }
                if (finshs.equals("3")) {
                    bundle1.putString("reparst", proid);
                    finshs = "1";
                } else {
                    bundle1.putString("reparst", getArguments().getString("ProductFragment"));
                }
                classifyFragment.setArguments(bundle1);
                fragmentManager.beginTransaction().replace(R.id.classify, classifyFragment).commit();

            } else if (!TextUtils.isEmpty(proidok)) {

                lineShopText.setTextColor(getResources().getColor(R.color.txt_two_title));
                lineShopView.setBackgroundResource(R.color.transparent);

                lineClassifyText.setTextColor(getResources().getColor(R.color.bt_bg));
                lineClassifyView.setBackgroundResource(R.color.bt_bg);
                fragmentManager = getChildFragmentManager();
                Bundle bundle1 = new Bundle();
                if (!TextUtils.isEmpty(SharedPreferencesUtil.getInstance(getActivity()).gethomecity())) {
                    baidumap = SharedPreferencesUtil.getInstance(getActivity()).gethomecity().split(",");
                    bundle1.putString("Longitude", baidumap[1] + "");
                    bundle1.putString("Latitude", baidumap[2] + "");
                } else {
                    bundle1.putString("Longitude", "0");
                    bundle1.putString("Latitude", "0");
                }
                if (finshs.equals("3")) {
                    bundle1.putString("reparst", proid);
                    finshs = "1";
                } else {
                    bundle1.putString("reparst", getArguments().getString("ProductFragment"));
                }
                classifyFragment.setArguments(bundle1);
                fragmentManager.beginTransaction().replace(R.id.classify, classifyFragment).commit();

            } else {

                // With a cached reply, the child container is left as it is.
                if (shopclassifyresponse1 == null) {
                    lineShopText.setTextColor(getResources().getColor(R.color.bt_bg));
                    lineShopView.setBackgroundResource(R.color.bt_bg);
                    lineClassifyText.setTextColor(getResources().getColor(R.color.txt_two_title));
                    lineClassifyView.setBackgroundResource(R.color.transparent);
                    getShopType();
                }
            }
            // Set even when no branch changed the screen, so later starts of the same view do
            // nothing.
            productRefresh = true;
        }
    }


    /**
     * Shows the shop child without setting arguments; the child fetches its own list or reuses a
     * cached one.
     */
    private void getShopType() {
        fragmentManager = getChildFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.classify, shopclassifyFragment).commit();
    }


    @Override
    public void getdshopclass(Shopclassifyresponse shopclassifyresponse) {
        if (!TextUtils.isEmpty(shopclassifyresponse.toString())) {
            shopclassifyresponse1 = shopclassifyresponse;
            fragmentManager = getChildFragmentManager();
            Bundle bundle = new Bundle();
            ArrayList<Shopclassifyresponse.DataBean.ListBean> list = new ArrayList<>();
            list.addAll(shopclassifyresponse1.getData().getList());
            bundle.putParcelableArrayList("ShopclassifyFragment", list);
            shopclassifyFragment.setArguments(bundle);

            fragmentManager.beginTransaction().replace(R.id.classify, shopclassifyFragment).commit();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();

        if (baidumap != null && baidumap.length != 0) {
            baidumap = null;
        }
        // Dropping the cached reply and resetting productRefresh makes the next onStart load the
        // shop tab again.
        if (shopclassifyresponse1 != null) {
            shopclassifyresponse1 = null;
        }
        productSetRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2:
                    finshs = "3";
                    proid = data.getStringExtra("fishs");
                    proidok = data.getStringExtra("fishsok");
                    break;
            }
        }
    }


}

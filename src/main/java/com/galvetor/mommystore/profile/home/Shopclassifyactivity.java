/*
 * Shows a two-tab screen whose content area (R.id.classify) holds either a shop-category list
 * fragment or a classify fragment, chosen first by the "type" extra and later by tab taps. For the
 * shop tab the presenter is asked for categories, and its reply comes back through getdshopclass,
 * which hands the list to the shop fragment as a parcelable list. The classify tab needs no
 * request: it gets "Longitude"/"Latitude" extras as arguments and is placed at once. Both fragment
 * instances are created once in initData and reused on every switch. The title-bar search button
 * opens home search with the separate "Longitude1"/"Latitude1" extras.
 */
package com.galvetor.mommystore.profile.home;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.fragment.ClassifyFragment;
import com.galvetor.mommystore.fragment.ShopclassifyFragment;
import com.galvetor.mommystore.profile.home.contract.ShopclassifyContract;
import com.galvetor.mommystore.profile.home.presenter.ShopclassifyPresenter;
import com.galvetor.mommystore.responsebean.Shopclassifyresponse;
import com.galvetor.mommystore.utils.UIHelper;

import java.util.ArrayList;

public class Shopclassifyactivity extends BaseActivity<ShopclassifyPresenter> implements ShopclassifyContract.View, View.OnClickListener {

    /**
     * The view fields are filled by Shopclassifyactivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, and are null until then.
     */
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
    @BindView(R.id.line)
    LinearLayout line;
    /**
     * This is reassigned from getSupportFragmentManager before each transaction, so no path
     * depends on an earlier assignment.
     */
    private FragmentManager fragmentManager;

    /**
     * Both fragments are built once in initData; each switch resets the arguments of the same
     * instance and replaces the container with it.
     */
    private ShopclassifyFragment shopclassifyFragment;
    private ClassifyFragment classifyFragment;
    /**
     * Holds the last shop-category reply that passed the check in getdshopclass.
     */
    private Shopclassifyresponse shopclassifyresponse1;

    @Override
    protected int setContentView() {
        return R.layout.activity_shopclassify;
    }

    @Override
    protected void initData() {
        // The layout's "line" container is hidden here, while the title bar is shown with the
        // title, a search icon and a right button.
        line.setVisibility(View.GONE);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(getResources().getString(R.string.classify_classify));
        // Both tab rows route to onClick, which tells them apart by view id.
        lineShop.setOnClickListener(this);
        titleBar.setRightImageRes(R.mipmap.search_img);
        titleBar.setButtonEnable(true, true);
        titleBar.setRightClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Search uses the "Longitude1"/"Latitude1" extras, not the "Longitude"/"Latitude"
                // ones given to the classify fragment.
                UIHelper.showhomesearch(Shopclassifyactivity.this, getIntent().getStringExtra("Longitude1"), getIntent().getStringExtra("Latitude1"));
            }
        });
        lineClassify.setOnClickListener(this);
        shopclassifyFragment = new ShopclassifyFragment();
        classifyFragment = new ClassifyFragment();
        // If type is null, empty or anything other than "1" or "2", no content is loaded and the
        // tab colors stay as the layout sets them until a tab is tapped.
        String type = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("1")) {
                // Type "1" only starts the request; the shop fragment is placed later, when the
                // reply reaches getdshopclass.
                mPresenter.getdshopclass();
            } else if (type.equals("2")) {
                // Type "2" highlights the classify tab the same way the onClick branch does: the
                // shop text gets txt_two_title with a transparent underline, and the classify text
                // and underline get bt_bg.
                lineShopText.setTextColor(getResources().getColor(R.color.txt_two_title));
                lineShopView.setBackgroundResource(R.color.transparent);
                lineClassifyText.setTextColor(getResources().getColor(R.color.bt_bg));
                lineClassifyView.setBackgroundResource(R.color.bt_bg);
                fragmentManager = getSupportFragmentManager();
                Bundle bundle = new Bundle();
                //添加参数 传递到fragment
                bundle.putString("Longitude", getIntent().getStringExtra("Longitude"));
                bundle.putString("Latitude", getIntent().getStringExtra("Latitude"));
                //设置参数
                classifyFragment.setArguments(bundle);
                // Replace removes whatever fragment the container held before adding the classify
                // fragment.
                fragmentManager.beginTransaction().replace(R.id.classify, classifyFragment).commit();

            }
        }
    }

    @Override
    protected ShopclassifyPresenter initPresenter() {
        return new ShopclassifyPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, which presumably sets the layout; views can only
        // be found once it exists.
        ButterKnife.bind(this);

    }

    @Override
    public void onClick(View view) {
        // Each branch recolors both tabs, so exactly one looks selected after a tap.
        switch (view.getId()) {
            case R.id.line_shop:
                lineShopText.setTextColor(getResources().getColor(R.color.bt_bg));
                lineShopView.setBackgroundResource(R.color.bt_bg);
                lineClassifyText.setTextColor(getResources().getColor(R.color.txt_two_title));
                lineClassifyView.setBackgroundResource(R.color.transparent);
                // The shop tab does not swap the fragment itself; the swap waits for the
                // presenter's reply in getdshopclass.
                mPresenter.getdshopclass();
                break;
            case R.id.line_classify:
                lineShopText.setTextColor(getResources().getColor(R.color.txt_two_title));
                lineShopView.setBackgroundResource(R.color.transparent);
                lineClassifyText.setTextColor(getResources().getColor(R.color.bt_bg));
                lineClassifyView.setBackgroundResource(R.color.bt_bg);
                Bundle bundle = new Bundle();
                //添加参数 传递到fragment
                bundle.putString("Longitude", getIntent().getStringExtra("Longitude"));
                bundle.putString("Latitude", getIntent().getStringExtra("Latitude"));
                //设置参数
                classifyFragment.setArguments(bundle);
                fragmentManager = getSupportFragmentManager();
                // Uses a plain commit, unlike the reply path, because this runs from a tap on a
                // visible screen.
                fragmentManager.beginTransaction().replace(R.id.classify, classifyFragment).commit();
                break;
        }
    }

    @Override
    public void getdshopclass(Shopclassifyresponse shopclassifyresponse) {
        // A reply whose string form is empty is ignored, and the container keeps its current
        // fragment.
        if (!TextUtils.isEmpty(shopclassifyresponse.toString())) {
            shopclassifyresponse1 = shopclassifyresponse;
            fragmentManager = getSupportFragmentManager();
            Bundle bundle = new Bundle();
            // The list is copied into an ArrayList because Bundle.putParcelableArrayList accepts
            // only that type, and the fragment reads it under the key "ShopclassifyFragment".
            ArrayList<Shopclassifyresponse.DataBean.ListBean> listBeans = new ArrayList<>();
            listBeans.addAll(shopclassifyresponse1.getData().getList());
            //添加参数 传递到fragment
            bundle.putParcelableArrayList("ShopclassifyFragment", listBeans);
            //设置参数
            shopclassifyFragment.setArguments(bundle);
            // The reply may come while the screen is stopped; the list must still be shown.
            fragmentManager.beginTransaction().replace(R.id.classify, shopclassifyFragment).commitAllowingStateLoss();
        }

    }

}

/*
 * Shows one store's profile header and its goods grouped by label, with a bottom-sheet cart that
 * hands off to an offline order screen. initData picks the store id from the intent: "storeid"
 * when the "type" extra is "10000", or "id" when "type" is empty. It then asks the presenter for
 * store details (getcommitdly) and the goods list (getlistbystoreshoppresenter). The goods
 * response is flattened into tList and fList on an IO thread, then bound to ListContainer, and
 * only after that is the cart built by initShopCar. Every add or subtract click goes through
 * dealCar, which recomputes the cart's badge, per-label badges and total amount from scratch. The
 * heart button fetches the store details again and uses the fresh favorite flag to choose between
 * favoriting and cancelling.
 */
package com.galvetor.mommystore.profile.home.newplummet;

import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.florent37.viewanimator.ViewAnimator;
import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.interfaceutils.RxAsyncTask;
import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.net.http.suncriberutls.OrdinarySubscriber2;
import com.galvetor.mommystore.profile.home.contract.PlummetshopContract;
import com.galvetor.mommystore.profile.home.newplummet.bean.FoodBean;
import com.galvetor.mommystore.profile.home.newplummet.bean.TypeBean;
import com.galvetor.mommystore.profile.home.presenter.PlummetshopPresenter;
import com.galvetor.mommystore.profile.shoppingtrolley.offlinecommitorder.OfflineCommitOrderActivity;
import com.galvetor.mommystore.responsebean.Favoriteresponse;
import com.galvetor.mommystore.responsebean.Monopolysresponse;
import com.galvetor.mommystore.responsebean.Plummetshopresponse;
import com.galvetor.mommystore.responsebean.ShopCardBeanResponse;
import com.galvetor.mommystore.utils.PicassoUtils;
import com.galvetor.mommystore.utils.RxJavaUtils;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.utils.ToastUtils;
import com.galvetor.mommystore.utils.TransferUtils;
import com.galvetor.mommystore.utils.UIHelper;
import com.galvetor.mommystore.view.MyPopWindow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import rx.Subscriber;

public class PlummetshopagainActivity extends BaseActivity<PlummetshopPresenter> implements PlummetshopContract.View, AddWidget.OnAddClick {

    /**
     * Holds the most recently initialised instance for getInstance; it stays null until initData
     * runs. onDestroy clears it only if it still points at the instance being destroyed.
     */
    private static PlummetshopagainActivity plummetshopagainActivity = null;
    @BindView(R.id.monoply_im)
    ImageView monoplyIm;
    @BindView(R.id.monoply_name)
    TextView monoplyName;
    @BindView(R.id.monoply_shop_name)
    TextView monoplyShopName;
    @BindView(R.id.monoply_intriduce)
    TextView monoplyIntriduce;
    @BindView(R.id.monoply_shopleve)
    ImageView monoplyShopleve;
    @BindView(R.id.monoply_see_number)
    TextView monoplySeeNumber;
    @BindView(R.id.add_see_number)
    TextView addSeeNumber;
    @BindView(R.id.monoply_shop_number)
    TextView monoplyShopNumber;
    @BindView(R.id.monoply_addres)
    TextView monoplyAddres;
    @BindView(R.id.monoply_phone)
    TextView monoplyPhone;
    @BindView(R.id.line_addes)
    LinearLayout lineAddes;
    @BindView(R.id.line_phone)
    LinearLayout linePhone;
    @BindView(R.id.plummet_pay)
    ImageView plummetPay;
    @BindView(R.id.recycler_view)
    RelativeLayout recyclerView;
    @BindView(R.id.return_finsh)
    ImageView returnFinsh;
    @BindView(R.id.white_heart)
    ImageView whiteHeart;
    @BindView(R.id.search_img)
    ImageView searchImg;
    @BindView(R.id.titile_name)
    TextView titileName;
    @BindView(R.id.shop_pay)
    TextView shopPay;
    @BindView(R.id.name_container)
    LinearLayout nameContainer;
    @BindView(R.id.ll_cut)
    LinearLayout llCut;
    private ListContainer listContainer;
    /**
     * Per-label categories appended by dealData on the IO thread; each FoodBean's type holds the
     * matching TypeBean's name.
     */
    public ArrayList<TypeBean> tList = new ArrayList<>();
    /**
     * Every goods item from the response, in label order. Checkout also searches it by id to
     * recover each cart item's picture URL.
     */
    public ArrayList<FoodBean> fList = new ArrayList<>();
    private ShopCarView shopCarView;
    private CoordinatorLayout rootview;
    /**
     * Created in initShopCar, which runs only after the goods list has loaded. dealCar reads its
     * state, so it needs the cart to have been built first.
     */
    public BottomSheetBehavior behavior;
    public CarAdapter carAdapter;
    /**
     * expendCut animates this view's vertical translation, so it must be set before that handler
     * fires.
     */
    public View scroll_container;
    private MyPopWindow myPopWindow;
    /**
     * The first object is the store details used by the header and the pay buttons. The second is
     * the copy fetched again on a heart click, whose favorite flag decides which request follows.
     */
    private Monopolysresponse monopolysresponse, monopolysresponseagain;
    /**
     * Store name from the details response; checkout sends it as the merchant's store name.
     */
    private String names;
    /**
     * Recommend count shown in addSeeNumber. It is parsed from the details response and then moved
     * by one on each successful favorite or unfavorite.
     */
    private int number;
    /**
     * Subscription for the background parse of the goods list, kept so onDestroy can unsubscribe
     * it.
     */
    private Subscriber task;

    public static PlummetshopagainActivity getInstance() {
        return plummetshopagainActivity;
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_plummetagain;
    }

    @Override
    protected void initData() {
        plummetshopagainActivity = this;
        listContainer = findViewById(R.id.listcontainer);
        initViews();
        // The return button and the back key both return RESULT_OK with the incoming "proid" extra
        // under "fishs" and the marker "fishsok"="ok".
        returnFinsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();

                intent.putExtra("fishs", getIntent().getStringExtra("proid"));
                intent.putExtra("fishsok", "ok");
                setResult(RESULT_OK, intent);
                finish();

            }
        });
        // The store id comes from "storeid" only when type is exactly "10000", and from "id" when
        // no type is given. Checkout uses the same rule.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            if (getIntent().getStringExtra("type").equals("10000")) {
                mPresenter.getlistbystoreshoppresenter(getIntent().getStringExtra("storeid"));
                mPresenter.getcommitdly(getIntent().getStringExtra("storeid"));
            }
        } else {
            mPresenter.getcommitdly(getIntent().getStringExtra("id"));
            mPresenter.getlistbystoreshoppresenter(getIntent().getStringExtra("id"));
        }
    }

    public FoodAdapter getFoodAdapter() {
        return listContainer.foodAdapter;
    }

    public TypeAdapter getTypeAdapter() {
        return listContainer.typeAdapter;
    }

    private void initViews() {
        rootview = findViewById(R.id.rootview);
    }


    @Override
    public void getlistbystoreshopview(final Plummetshopresponse plummetshopresponse) {
        // The "" parameter and the null result carry nothing. The IO step fills tList and fList,
        // and the UI step binds them once parsing has finished.
        task = RxJavaUtils.executeAsyncTask(new RxAsyncTask<String, String>("") {
            @Override
            public String doInIOThread(String param) {
                dealData(plummetshopresponse);
                return null;
            }

            @Override
            public void doInUIThread(String integer) {

                // The click listener is set in the same UI-thread step that builds the cart, so no
                // add or subtract click can reach dealCar before behavior and carAdapter exist.
                listContainer.setData(PlummetshopagainActivity.this, tList, fList);
                listContainer.setAddClick(PlummetshopagainActivity.this);
                getTypeAdapter();
                getFoodAdapter();
                initShopCar();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        // Sets the same result as the return button before finishing, and still passes the event
        // on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Intent intent = new Intent();
            intent.putExtra("fishs", getIntent().getStringExtra("proid"));
            intent.putExtra("fishsok", "ok");
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds the bottom-sheet cart. It starts with an empty CarAdapter, which ShopCarView uses
     * together with the sheet behavior and the dimming view.
     */
    private void initShopCar() {
        behavior = BottomSheetBehavior.from(findViewById(R.id.car_container));
        TextView car_limit = findViewById(R.id.car_limit);
        LinearLayout layout = findViewById(R.id.line_limit);
        shopCarView = (ShopCarView) findViewById(R.id.car_mainfl);
        View blackView = findViewById(R.id.blackview);
        carAdapter = new CarAdapter(new ArrayList<FoodBean>(), this);
        shopCarView.setBehavior(behavior, blackView, carAdapter);
        RecyclerView carRecView = (RecyclerView) findViewById(R.id.car_recyclerview);
        carRecView.setLayoutManager(new LinearLayoutManager(this));
        ((DefaultItemAnimator) carRecView.getItemAnimator()).setSupportsChangeAnimations(false);
        carAdapter.bindToRecyclerView(carRecView);
        // Checkout sends users who are not logged in to the login screen. Otherwise a non-empty
        // cart triggers a fresh login with the stored credentials, and only a successful login
        // opens the confirmation popup.
        car_limit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SharedPreferencesUtil.getInstance(PlummetshopagainActivity.this).getLoginState() == false) {
                    UIHelper.showrloginactivity(PlummetshopagainActivity.this);
                } else {
                    if (carAdapter.getData().size() > 0) {
                        showLoader();
                        TreeMap<String, String> params = new TreeMap<String, String>();
                        // String concatenation turns a null mobile number or password into the
                        // text "null" instead of failing here.
                        params.put("loginName", (SharedPreferencesUtil.getInstance(PlummetshopagainActivity.this).getUser().getMobile()) + "");
                        params.put("loginPassword", (SharedPreferencesUtil.getInstance(PlummetshopagainActivity.this).getLoginPwd()) + "");

                        // A failed login hides the loader and sends the user to log in again. A
                        // successful one shows the confirmation popup anchored to the tapped view.
                        MaYaHttpApiClient.getInstance().aesPost("siteuser/v1/login", params, new OrdinarySubscriber2() {
                            @Override
                            public void onError(String msg) {

                                dimissLoader();
                                UIHelper.showrloginactivity(PlummetshopagainActivity.this);
                            }

                            @Override
                            public void success(String data) {
                                dimissLoader();

                                myPopWindow = new MyPopWindow(PlummetshopagainActivity.this, view, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.tv_cancle:
                                                myPopWindow.Close();
                                                break;
                                            // Confirm checks the cart again and builds one
                                            // MerchantBean holding one ShopBean per cart row.
                                            // Unused fields are set to empty strings and the check
                                            // flags to false.
                                            case R.id.tv_confirm:
                                                myPopWindow.Close();
                                                if (carAdapter.getData().size() > 0) {
                                                    List<ShopCardBeanResponse.MerchantBean> merchantBeans = new ArrayList<>();
                                                    ShopCardBeanResponse.MerchantBean merchantBean = new ShopCardBeanResponse.MerchantBean();
                                                    merchantBean.setMerchantCheck(false);
                                                    merchantBean.setRemark("");
                                                    List<ShopCardBeanResponse.MerchantBean.ShopBean> shopBeanList = new ArrayList<>();
                                                    for (int s = 0; s < carAdapter.getData().size(); s++) {
                                                        ShopCardBeanResponse.MerchantBean.ShopBean shopBean = new ShopCardBeanResponse.MerchantBean.ShopBean();
                                                        shopBean.setApplyTime("");
                                                        shopBean.setGoodsId("" + carAdapter.getData().get(s).getId());
                                                        shopBean.setGoodsName(carAdapter.getData().get(s).getName());
                                                        shopBean.setGoodsNum("" + carAdapter.getData().get(s).getSelectCount());
                                                        shopBean.setGoodsPrice("" + carAdapter.getData().get(s).getPrice());
                                                        // take the picture from the matching item of the full goods list
                                                        for (int w = 0, length = fList.size(); w < length; w++) {
                                                            if (carAdapter.getData().get(s).getId() == fList.get(w).getId()) {
                                                                shopBean.setGoodsUrl(fList.get(w).getIcon());
                                                            }
                                                        }
                                                        shopBean.setRemark("");
                                                        shopBean.setShopCheck(false);
                                                        shopBean.setSiteUserBuyCartId("");
                                                        shopBean.setSize("");
                                                        shopBean.setTotalAmount("");
                                                        shopBeanList.add(shopBean);
                                                    }
                                                    merchantBean.setShopList(shopBeanList);
                                                    if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
                                                        if (getIntent().getStringExtra("type").equals("10000")) {
                                                            merchantBean.setStoreId(getIntent().getStringExtra("storeid"));
                                                        }
                                                    } else {
                                                        merchantBean.setStoreId(getIntent().getStringExtra("id"));
                                                    }
                                                    merchantBean.setStoreName(names);
                                                    merchantBeans.add(merchantBean);
                                                    // TransferUtils carries the merchant list over to
                                                    // OfflineCommitOrderActivity, which is started right
                                                    // after.
                                                    TransferUtils.getInstance().put(merchantBeans);

                                                    OfflineCommitOrderActivity.start(PlummetshopagainActivity.this);

                                                } else {
                                                    ToastUtils.showToast("请选择菜品");
                                                }
                                                break;
                                        }

                                    }
                                });
                                //显示窗口
                                myPopWindow.showPopwindow("结算提示", "此单为线下店内消费,不支持发货配送", "取消", "确定");

                            }
                        });

                    } else {
                        ToastUtils.showToast("请选择菜品");

                    }
                }
            }
        });
    }

    @Override
    public void onAddClick(View target, FoodBean fb) {
        dealCar(fb);
        // The count is updated first, then a view is animated from the tapped button toward the
        // cart icon's position inside rootview.
        ViewUtils.addTvAnim(target, shopCarView.carLoc, PlummetshopagainActivity.this, rootview);
    }

    @Override
    public void onSubClick(FoodBean fb) {
        dealCar(fb);

    }

    /**
     * Recomputes the item total, the per-label counts and the amount from every cart row, using
     * the changed item's new count for its own row. For example, a cart of A (price 2.50, count 2,
     * label x) and B (1, count 1, label y) plus a newly added C (3, count 1, label x) gives 6.00
     * and x=2, y=1 from the loop. Appending C then makes total 4, x=3 and amount 9.00.
     */
    private void dealCar(FoodBean foodBean) {
        HashMap<String, Long> typeSelect = new HashMap<>();
        BigDecimal amount = new BigDecimal(0);
        int total = 0;
        boolean hasFood = false;
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            getFoodAdapter().notifyDataSetChanged();
        }
        List<FoodBean> flist = carAdapter.getData();
        FoodBean fb;
        int p = -1;
        for (int i = 0; i < flist.size(); i++) {
            fb = flist.get(i);
            // When the changed item is already in the cart, its new count is used for the sums. A
            // count of zero adds nothing and marks the row for removal after the loop, so indices
            // stay valid while iterating.
            if (fb.getId() == foodBean.getId()) {
                fb = foodBean;
                hasFood = true;
                if (foodBean.getSelectCount() == 0) {
                    p = i;
                } else {
                    carAdapter.setData(i, foodBean);
                }
            }
            total += fb.getSelectCount();
            if (typeSelect.containsKey(fb.getType())) {
                typeSelect.put(fb.getType(), typeSelect.get(fb.getType()) + fb.getSelectCount());
            } else {
                typeSelect.put(fb.getType(), fb.getSelectCount());
            }
            amount = amount.add(fb.getPrice().multiply(BigDecimal.valueOf(fb.getSelectCount())));
        }
        // An item not in the cart is appended only with a positive count. A count of zero for an
        // item that is not in the cart changes nothing.
        if (p >= 0) {
            carAdapter.remove(p);
        } else if (!hasFood && foodBean.getSelectCount() > 0) {
            carAdapter.addData(foodBean);
            if (typeSelect.containsKey(foodBean.getType())) {
                typeSelect.put(foodBean.getType(), typeSelect.get(foodBean.getType()) + foodBean.getSelectCount());
            } else {
                typeSelect.put(foodBean.getType(), foodBean.getSelectCount());
            }
            amount = amount.add(foodBean.getPrice().multiply(BigDecimal.valueOf(foodBean.getSelectCount())));
            total += foodBean.getSelectCount();
        }
        shopCarView.showBadge(total);
        getTypeAdapter().updateBadge(typeSelect);
        shopCarView.updateAmount(amount);
    }

    /**
     * Toggles the view between resting (0) and offset by AppBarBehavior.cutExpHeight over 100 ms,
     * and ignores taps that ViewUtils reports as too fast.
     */
    public void expendCut(View view) {
        float cty = scroll_container.getTranslationY();
        if (!ViewUtils.isFastClick()) {
            ViewAnimator.animate(scroll_container)
                    .translationY(cty, cty == 0f ? AppBarBehavior.cutExpHeight : 0f)
                    .decelerate()
                    .duration(100)
                    .start();
        }
    }


    public void clearCar(View view) {
        clearCar();
    }

    /**
     * Zeroes the count on every cart item before dropping the list, then refreshes the goods list
     * and resets the cart badge, the per-label badges and the amount to zero.
     */
    private void clearCar() {
        List<FoodBean> flist = carAdapter.getData();
        for (int i = 0; i < flist.size(); i++) {
            flist.get(i).setSelectCount(0);
        }
        carAdapter.setNewData(new ArrayList<FoodBean>());
        getFoodAdapter().notifyDataSetChanged();
        shopCarView.showBadge(0);
        getTypeAdapter().updateBadge(new HashMap<String, Long>());
        shopCarView.updateAmount(new BigDecimal(0));
    }

    @Override
    protected PlummetshopPresenter initPresenter() {
        return new PlummetshopPresenter(this);
    }

    @Override
    public void getcommitdly(Monopolysresponse data) {
        // Everything inside this block assumes getData() is non-null. The button listeners after
        // the block are attached in every case.
        if (!TextUtils.isEmpty(data.toString())) {
            monopolysresponse = data;
            titileName.setText(getResources().getText(R.string.shop_type));
            names = monopolysresponse.getData().getName();
            monoplyShopName.setText(monopolysresponse.getData().getName());
            monoplyIntriduce.setText(monopolysresponse.getData().getDescription());
            monoplyName.setText(monopolysresponse.getData().getTagName());
            // Levels "1" to "5" pick the matching star image. An empty or unknown level keeps the
            // one-star default.
            int level = R.mipmap.shop_fivepentangle1;
            switch (TextUtils.isEmpty(monopolysresponse.getData().getLevel()) ? "" : monopolysresponse.getData().getLevel()) {
                case "1":
                    level = R.mipmap.shop_fivepentangle1;
                    break;
                case "2":
                    level = R.mipmap.shop_fivepentangle2;
                    break;
                case "3":
                    level = R.mipmap.shop_fivepentangle3;
                    break;
                case "4":
                    level = R.mipmap.shop_fivepentangle4;
                    break;
                case "5":
                    level = R.mipmap.shop_fivepentangle5;
                    break;
            }
            monoplyShopleve.setImageResource(level);
            if (!TextUtils.isEmpty(monopolysresponse.getData().getPictureUrl())) {
                PicassoUtils.photoLoad(this, monopolysresponse.getData().getPictureUrl(), monoplyIm);
            }
            // A hits value that is the literal text "null" is shown as 0.
            if ("null".equals(monopolysresponse.getData().getHits())) {
                monoplySeeNumber.setText("0");
            } else {
                monoplySeeNumber.setText(monopolysresponse.getData().getHits());
            }
            // Integer.valueOf throws NumberFormatException if the recommend number is not a plain
            // integer, which stops the rest of this method.
            number = Integer.valueOf(monopolysresponse.getData().getRecommendNumber());
            addSeeNumber.setText(monopolysresponse.getData().getRecommendNumber());
            monoplyShopNumber.setText("" + monopolysresponse.getData().getGoodsNumber());
            // The address row gets a click listener only when an address exists. Tapping it opens
            // the map only when both latitude and longitude are present, and passes the caller's
            // "Longitude1", "Latitude1" and "address" extras along.
            if (TextUtils.isEmpty(monopolysresponse.getData().getAddress())) {
                monoplyAddres.setText("暂无地址");
            } else {
                monoplyAddres.setText(monopolysresponse.getData().getAddress());
                lineAddes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (TextUtils.isEmpty(monopolysresponse.getData().getLatitude())) {

                            ToastUtils.showToast("经纬度不全,暂时无法查看店铺定位");

                        } else if (TextUtils.isEmpty(monopolysresponse.getData().getLongitude())) {

                            ToastUtils.showToast("经纬度不全,暂时无法查看店铺定位");

                        } else {

                            UIHelper.showhomelocationmapstore(PlummetshopagainActivity.this, "2", monopolysresponse.getData().getName(), monopolysresponse.getData().getAddress(), monopolysresponse.getData().getLongitude(), monopolysresponse.getData().getLatitude(), getIntent().getStringExtra("Longitude1"), getIntent().getStringExtra("Latitude1"), getIntent().getStringExtra("address"));
                        }
                    }
                });
            }
            // "1" shows the filled heart and "0" the empty one. Any other value leaves the image
            // unchanged.
            if (monopolysresponse.getData().getIsRecommended().equals("1")) {

                whiteHeart.setImageResource(R.mipmap.red_herad);

            } else if (monopolysresponse.getData().getIsRecommended().equals("0")) {

                whiteHeart.setImageResource(R.mipmap.white_heart);
            }
            // The first tap removes the ellipsis and shows the full text, and the next tap folds
            // it back to two lines ending in an ellipsis.
            monoplyIntriduce.setOnClickListener(new View.OnClickListener() {
                Boolean flag = true;

                @Override
                public void onClick(View v) {
                    if (flag) {
                        flag = false;
                        monoplyIntriduce.setEllipsize(null);
                        monoplyIntriduce.setSingleLine(false);
                    } else {
                        flag = true;
                        monoplyIntriduce.setEllipsize(TextUtils.TruncateAt.END);
                        monoplyIntriduce.setLines(2);
                    }
                }
            });
            if (TextUtils.isEmpty(monopolysresponse.getData().getServiceTelephone())) {
                monoplyPhone.setText("暂无联系方式");
            } else {
                monoplyPhone.setText(monopolysresponse.getData().getServiceTelephone());
            }
            if (TextUtils.isEmpty(monopolysresponse.getData().getServiceTelephone())) {
                linePhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showToast("暂无联系方式");
                    }
                });
            } else {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                linePhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Uri uri = Uri.parse("tel:" + monopolysresponse.getData().getServiceTelephone());

                        Intent intent = new Intent("android.intent.action.DIAL", uri);

                        startActivity(intent);
                    }
                });
            }
        }
        // Both pay buttons read monopolysresponse when tapped, so a tap before the details have
        // arrived would find it null.
        plummetPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (SharedPreferencesUtil.getInstance(PlummetshopagainActivity.this).getLoginState() == false) {

                    UIHelper.showrloginactivity(PlummetshopagainActivity.this);

                } else {

                    UIHelper.showshoppaymoney(PlummetshopagainActivity.this, monopolysresponse.getData().getGoodsStoreId(), monopolysresponse.getData().getName(), monopolysresponse.getData().getPictureUrl());

                }

            }
        });

        shopPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (SharedPreferencesUtil.getInstance(PlummetshopagainActivity.this).getLoginState() == false) {

                    UIHelper.showrloginactivity(PlummetshopagainActivity.this);

                } else {

                    UIHelper.showshoppaymoney(PlummetshopagainActivity.this, monopolysresponse.getData().getGoodsStoreId(), monopolysresponse.getData().getName(), monopolysresponse.getData().getPictureUrl());
                }
            }
        });

        searchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UIHelper.showhomesearch(PlummetshopagainActivity.this, getIntent().getStringExtra("Longitude1"), getIntent().getStringExtra("Latitude1"));


            }
        });

        // The heart re-fetches the store details, and getcommitdlyagain then uses the fresh
        // favorite flag to decide the request.
        whiteHeart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (SharedPreferencesUtil.getInstance(PlummetshopagainActivity.this).getLoginState() == false) {

                    UIHelper.showrloginactivity(PlummetshopagainActivity.this);

                } else {

                    if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
                        if (getIntent().getStringExtra("type").equals("10000")) {
                            mPresenter.getcommitdlyagain(getIntent().getStringExtra("storeid"));
                        }
                    } else {
                        mPresenter.getcommitdlyagain(getIntent().getStringExtra("id"));
                    }
                }
            }
        });

    }

    @Override
    public void getcommitdlyfavorite(Favoriteresponse favoriteresponse) {
        // Result code "200" marks the store as favorited and raises the shown count by one. "416"
        // sends the user to log in, and any other code shows the server's message.
        if (favoriteresponse.getResult_code().equals("200")) {
            whiteHeart.setImageResource(R.mipmap.red_herad);
            number = number + 1;
            addSeeNumber.setText("" + number);
        } else if (favoriteresponse.getResult_code().equals("416")) {
            UIHelper.showrloginactivity(this);
        } else {
            ToastUtils.showToast(favoriteresponse.getResult_info());
        }
    }

    @Override
    public void getcommitdlyfavoritecanclr(Favoriteresponse favoriteresponse) {
        // Mirrors getcommitdlyfavorite: "200" shows the empty heart and lowers the count by one.
        if (favoriteresponse.getResult_code().equals("200")) {
            whiteHeart.setImageResource(R.mipmap.white_heart);
            number = number - 1;
            addSeeNumber.setText("" + number);
        } else if (favoriteresponse.getResult_code().equals("416")) {
            UIHelper.showrloginactivity(this);
        } else {
            ToastUtils.showToast(favoriteresponse.getResult_info());
        }
    }

    @Override
    public void getcommitdlyagain(Monopolysresponse data) {
        monopolysresponseagain = data;
        // Uses "storeid" when present and falls back to "id", without checking the "type" extra.
        String storid = getIntent().getStringExtra("storeid");
        if (storid == null) {
            storid = getIntent().getStringExtra("id");
        }
        // "0" means not yet favorited, so a favorite request follows. "1" triggers a cancel, and
        // any other value sends nothing.
        if (monopolysresponseagain.getData().getIsRecommended().equals("0")) {

            mPresenter.getcommitdlyfavorite(storid);

        } else if (monopolysresponseagain.getData().getIsRecommended().equals("1")) {

            mPresenter.getcommitdlyfavoritecanclr(storid);
        }
    }


    @Override
    protected void onDestroy() {
        // Unsubscribing keeps a late parse result from binding views after the activity is gone.
        if (task != null){
            task.unsubscribe();
        }
        if (monopolysresponse != null) {
            monopolysresponse = null;
        }
        if (monopolysresponseagain != null) {
            monopolysresponseagain = null;
        }
        if (tList != null && tList.size() != 0) {
            tList.clear();
        }
        if (fList != null && fList.size() != 0) {
            fList.clear();
        }
        // Dismissing a popup that is still showing avoids leaking its window when the activity is
        // destroyed.
        if (myPopWindow != null && myPopWindow.isShowing()) {
            myPopWindow.dismiss();
        }
        if (plummetshopagainActivity == this) {
            plummetshopagainActivity = null;
        }
        super.onDestroy();
    }
    /**
     * Runs on the IO thread. For every label it appends one TypeBean, then one FoodBean per goods
     * entry tagged with that label's value. Integer.parseInt on the goods id and new BigDecimal on
     * the price throw on non-numeric text.
     */
    private void dealData(Plummetshopresponse plummetshopresponse) {
        List<Plummetshopresponse.ListLabelBean> ModelList = plummetshopresponse.getListLabel();
        for (int w = 0; w < ModelList.size(); w++) {
            TypeBean typeBean = new TypeBean();
            typeBean.setName(ModelList.get(w).getLabelValue());
            tList.add(typeBean);
        }
        for (int q = 0; q < plummetshopresponse.getListLabel().size(); q++) {
            for (int r = 0; r < plummetshopresponse.getListLabel().get(q).getList().size(); r++) {
                FoodBean foodBean = new FoodBean();
                foodBean.setId(Integer.parseInt(plummetshopresponse.getListLabel().get(q).getList().get(r).getGoodsId()));
                foodBean.setName(plummetshopresponse.getListLabel().get(q).getList().get(r).getGoodsName());
                foodBean.setPrice(new BigDecimal(plummetshopresponse.getListLabel().get(q).getList().get(r).getGoodsPrice()));
                // The gift description fills both the sale and cut fields.
                foodBean.setSale(plummetshopresponse.getListLabel().get(q).getList().get(r).getGoodsGiftDescription());
                foodBean.setType(plummetshopresponse.getListLabel().get(q).getLabelValue());
                foodBean.setCut(plummetshopresponse.getListLabel().get(q).getList().get(r).getGoodsGiftDescription());
                foodBean.setIcon(plummetshopresponse.getListLabel().get(q).getList().get(r).getGoodsPictureUrl());
                fList.add(foodBean);

            }
        }
    }
}

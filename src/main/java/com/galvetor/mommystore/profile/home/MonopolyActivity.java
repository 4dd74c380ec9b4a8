/*
 * Shows one shop's detail page: header info, a two-column paged goods grid, follow toggling, and
 * entry points to the map, the dialer and payment. initData (or onNewIntent) reads the shop id,
 * wires the refresh and click listeners, then refresh() asks the presenter for shop details. The
 * getcommitdly callback fills the header and then requests the goods page held in currentPage.
 * Goods pages come back through getcommitdlyevent, which records currentPage and totalPage and
 * then replaces or appends the adapter data. A heart click fetches the shop again,
 * getcommitdlyagain picks follow or unfollow from its isRecommended flag, and those callbacks
 * adjust the locally kept follow count.
 */
package com.galvetor.mommystore.profile.home;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.adapter.homeadapter.MerchantShopsAdapter;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.profile.home.contract.MonopolyContract;
import com.galvetor.mommystore.profile.home.presenter.MonopolyPresenter;
import com.galvetor.mommystore.profile.mine.certification.CertificationActivity;
import com.galvetor.mommystore.responsebean.Favoriteresponse;
import com.galvetor.mommystore.responsebean.MonopolyListresponse;
import com.galvetor.mommystore.responsebean.Monopolysresponse;
import com.galvetor.mommystore.utils.PicassoUtils;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.utils.ToastUtils;
import com.galvetor.mommystore.utils.UIHelper;
import com.galvetor.mommystore.view.MyPopWindow;
import com.galvetor.mommystore.widget.recycler.MeasureRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MonopolyActivity extends BaseActivity<MonopolyPresenter> implements MonopolyContract.View {
    @BindView(R.id.return_finsh)
    ImageView returnFinsh;
    @BindView(R.id.titile_name)
    TextView titileName;
    @BindView(R.id.search_img)
    ImageView searchImg;
    @BindView(R.id.white_heart)
    ImageView whiteHeart;
    @BindView(R.id.recycler_view)
    RelativeLayout recyclerView;
    @BindView(R.id.monoply_im)
    ImageView monoplyIm;
    @BindView(R.id.monoply_shop_name)
    TextView monoplyShopName;
    @BindView(R.id.monoply_intriduce)
    TextView monoplyIntriduce;
    @BindView(R.id.monoply_name)
    TextView monoplyName;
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

    @BindView(R.id.account_gridview)
    MeasureRecyclerView accountGridview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.line_addes)
    LinearLayout lineAddes;
    @BindView(R.id.monoply_phone)
    TextView monoplyPhone;
    @BindView(R.id.line_phone)
    LinearLayout linePhone;
    @BindView(R.id.shop_pay)
    TextView shopPay;


    /**
     * Shop id from the "id" extra; every presenter request on this screen is made with it.
     */
    private String id;
    private MerchantShopsAdapter merchantShopsAdapter;
    /**
     * Stays 0 until the first goods page arrives, so a load-more before then only reports the end.
     */
    private int totalPage;// 总页数
    private int currentPage = 1;// 当前页
    /**
     * Last shop detail response; it is null until the first detail callback, and the address,
     * phone and pay clicks do nothing while it is null.
     */
    private Monopolysresponse monopolysresponse;
    /**
     * Follow count shown after "关注:". It is parsed from the detail response, then moved up or down
     * by one on each successful follow or unfollow without reloading.
     */
    private int number;
    private MyPopWindow myPopWindow;

    @Override
    protected int setContentView() {
        return R.layout.activity_monopoly;
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // With totalPage 3 and currentPage 2, page 3 is requested. At currentPage 3 the
                // toast shows instead and the footer is closed at once.
                if (currentPage >= totalPage) {
                    showToast("已到底");
                    refreshSuccess();
                } else {
                    // Asks for the next page, 10 items per page.
                    mPresenter.getcommitdlyevent(id, currentPage + 1,10);
                    // The footer is closed after a 1000 ms delay whether or not the page has
                    // arrived; the page itself is applied later in getcommitdlyevent.
                    refreshLayout.finishLoadMore(1000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the follow-up goods request in getcommitdly replace
                // the grid rather than append to it.
                currentPage = 1;
                refresh();
                refreshLayout.finishRefresh(1000);
            }
        });
        initShopList();
        listener();
        refresh();
    }

    /**
     * Only the shop detail is requested here; the goods list is requested from getcommitdly once
     * the details arrive.
     */
    private void refresh() {
        mPresenter.getcommitdly(id);
    }

    /**
     * A reused instance switches to the new shop id and rebuilds listeners, adapter and data as
     * initData does. currentPage restarts at 1; totalPage keeps its previous value.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        id = intent.getStringExtra("id");
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                if (currentPage >= totalPage) {
                    showToast("已到底");
                    refreshSuccess();
                } else {
                    mPresenter.getcommitdlyevent(id, currentPage + 1,10);
                    refreshLayout.finishLoadMore(1000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                refresh();
                refreshLayout.finishRefresh(1000);
            }
        });
        initShopList();
        listener();
        currentPage = 1;
        refresh();
    }

    private void initShopList() {
        // Two columns, with vertical scrolling turned off on the grid itself.
        accountGridview.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Starts empty; pages are put in later through resetData and addPage.
        List<MonopolyListresponse.DataBean.ListBean> monopolylist = new ArrayList<>();
        merchantShopsAdapter = new MerchantShopsAdapter(this, monopolylist, R.layout.item_monoply_gridview);

        accountGridview.setAdapter(merchantShopsAdapter);
        merchantShopsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                String id = monopolylist.get(position).getGoodsId();
                String storetype = monopolylist.get(position).getStoreType();
                // Only store types "0" and "1" open the detail screen, both with the same call;
                // any other type leaves the tap without effect.
                switch (storetype){
                    case "0":
                     UIHelper.showmonoplydetailedstoretype(MonopolyActivity.this,id,storetype);
                        break;
                    case "1":
                        UIHelper.showmonoplydetailedstoretype(MonopolyActivity.this,id,storetype);
                        break;
                }

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns RESULT_OK to the caller with the incoming "proid" extra under "fishs" and
        // "ok" under "fishsok", the same result the title's return button sends.
        if (keyCode == event.KEYCODE_BACK) {
            //创建 跳转的意图对象
            Intent intent = new Intent();

            //在意图对象里面存信息 可以是字符串
            //key 自定义  value 传入的值

            intent.putExtra("fishs", getIntent().getStringExtra("proid"));
            intent.putExtra("fishsok", "ok");
            // RESULT_OK用来标识操作的状态是否成功，一般返回RESULT_OK和RESULT_CANCEL。
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Wires the title bar: return, search with the caller's "Longitude1"/"Latitude1" extras, and
     * the heart, which needs a login and otherwise opens the login screen.
     */
    public void gettitleclick() {
        returnFinsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //创建 跳转的意图对象
                Intent intent = new Intent();

                //在意图对象里面存信息 可以是字符串
                //key 自定义  value 传入的值

                intent.putExtra("fishs", getIntent().getStringExtra("proid"));
                intent.putExtra("fishsok", "ok");
                // RESULT_OK用来标识操作的状态是否成功，一般返回RESULT_OK和RESULT_CANCEL。
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        searchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.showhomesearch(MonopolyActivity.this, getIntent().getStringExtra("Longitude1"), getIntent().getStringExtra("Latitude1"));
            }
        });
        whiteHeart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击心加关注或取消关注
                if (SharedPreferencesUtil.getInstance(MonopolyActivity.this).getLoginState()) {
                    // Rather than toggling directly, the shop is fetched again so
                    // getcommitdlyagain can choose follow or unfollow from its current
                    // isRecommended value.
                    mPresenter.getcommitdlyagain(id);
                } else {
                    UIHelper.showrloginactivity(MonopolyActivity.this);

                }

            }
        });
    }

    @Override
    protected MonopolyPresenter initPresenter() {
        return new MonopolyPresenter(this);
    }

    /**
     * Sets the click handlers for address, phone, pay and the description, then the title bar
     * handlers. Each handler reads monopolysresponse at click time, so this can run before any
     * data has loaded.
     */
    private void listener() {
        lineAddes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monopolysresponse != null) {
                    // Both coordinates must be non-empty. The map then gets mode "2", the shop's
                    // name, address and coordinates, plus the caller's own coordinates and
                    // "address" extra.
                    if (!TextUtils.isEmpty(monopolysresponse.getData().getLatitude()) && !TextUtils.isEmpty(monopolysresponse.getData().getLongitude())) {

                        UIHelper.showhomelocationmapstore(MonopolyActivity.this, "2", monopolysresponse.getData().getName(),
                                monopolysresponse.getData().getAddress(), (monopolysresponse.getData().getLongitude()),
                                (monopolysresponse.getData().getLatitude()), getIntent().getStringExtra("Longitude1"), getIntent().getStringExtra("Latitude1"),
                                getIntent().getStringExtra("address"));
                    } else {
                        ToastUtils.showToast("经纬度不全,暂时无法查看店铺定位");
                    }
                }

            }
        });
        linePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monopolysresponse != null) {
                    if (TextUtils.isEmpty(monopolysresponse.getData().getServiceTelephone())) {
                        ToastUtils.showToast("暂无联系方式");
                    } else {
                        //拨打电话
                        Uri uri = Uri.parse("tel:" + monopolysresponse.getData().getServiceTelephone());
                        // ACTION_DIAL opens the dialer with the number filled in and leaves
                        // placing the call to the user.
                        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                        startActivity(intent);

                    }

                }
            }
        });
        shopPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: a user who is not logged in gets the login screen, a
                // logged-in but uncertified user gets the prompt, and only a certified user
                // reaches the payment screen.
                if (!SharedPreferencesUtil.getInstance(MonopolyActivity.this).getLoginState()) {
                    UIHelper.showrloginactivity(MonopolyActivity.this);
                } else if (!SharedPreferencesUtil.getInstance(MonopolyActivity.this).isCert()) {

                    myPopWindow = new MyPopWindow(MonopolyActivity.this, lineAddes,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Cancel only closes the prompt; confirm closes it and opens
                                    // certification.
                                    switch (v.getId()) {
                                        case R.id.tv_cancle:
                                           myPopWindow.Close();
                                            break;
                                        case R.id.tv_confirm:
                                           myPopWindow.Close();
                                            CertificationActivity.startFor(MonopolyActivity.this);
                                            break;
                                    }
                                }
                            });
                    myPopWindow.showPopwindow("提示","请到【我的】一【个人资料】去填写个人信息，实名认证后方便您在商城购物使用。","下次填写","去填写");

                } else {
                    if (monopolysresponse != null && monopolysresponse.getData() != null) {
                        UIHelper.showshoppaymoney(MonopolyActivity.this, monopolysresponse.getData().getGoodsStoreId()
                                , monopolysresponse.getData().getName(), monopolysresponse.getData().getPictureUrl());
                    }

                }
            }
        });
        monoplyIntriduce.setOnClickListener(new View.OnClickListener() {
            // Per-listener state; true means the text is currently collapsed, so the first tap
            // expands it.
            Boolean flag = true;

            @Override
            public void onClick(View v) {
                if (flag) {
                    flag = false;
                    // Expanding drops the ellipsis and the single-line limit; collapsing restores
                    // two lines ending in an ellipsis.
                    monoplyIntriduce.setEllipsize(null);
                    monoplyIntriduce.setSingleLine(false);
                } else {
                    flag = true;
                    monoplyIntriduce.setEllipsize(TextUtils.TruncateAt.END);
                    monoplyIntriduce.setLines(2);//设置TextView的行数为2行
                }

            }

        });

        gettitleclick();
    }


    @Override
    public void getcommitdly(Monopolysresponse data) {
        // Asks for the goods page in currentPage before touching the views, so a pull-to-refresh,
        // which reset currentPage to 1, reloads the grid from its first page.
        mPresenter.getcommitdlyevent(id,currentPage,10);
        int goodsNumber;
        int photonumber;
        int collect;
        if (!TextUtils.isEmpty(data.toString())) {
            monopolysresponse = data;
            titileName.setText(getResources().getText(R.string.shop_type));
            monoplyShopName.setText(monopolysresponse.getData().getName());
            monoplyIntriduce.setText(monopolysresponse.getData().getDescription());
            monoplyName.setText(monopolysresponse.getData().getTagName());
            // Levels "1".."5" pick the matching star image, and any other value, null included,
            // shows one star.
            switch (TextUtils.isEmpty(monopolysresponse.getData().getLevel()) ? "" : monopolysresponse.getData().getLevel()) {
                case "1":
                    photonumber = R.mipmap.shop_fivepentangle1;
                    break;
                case "2":
                    photonumber = R.mipmap.shop_fivepentangle2;
                    break;
                case "3":
                    photonumber = R.mipmap.shop_fivepentangle3;
                    break;
                case "4":
                    photonumber = R.mipmap.shop_fivepentangle4;
                    break;
                case "5":
                    photonumber = R.mipmap.shop_fivepentangle5;
                    break;
                default:
                    photonumber = R.mipmap.shop_fivepentangle1;
            }
            monoplyShopleve.setImageResource(photonumber);
            //图片
            PicassoUtils.photoSize(monopolysresponse.getData().getPictureUrl(), monoplyIm, 80, 80);

            // The literal text "null" for hits is shown as 0 visits.
            if ("null".equals(monopolysresponse.getData().getHits())) {
                monoplySeeNumber.setText("访问:0");
            } else {
                monoplySeeNumber.setText("访问:" + monopolysresponse.getData().getHits());
            }
            //关注
            String attention = monopolysresponse.getData().getRecommendNumber();
            // An empty or missing follow count is shown and kept as 0.
            if (attention == null || attention.length() == 0
                    ) {
                number = 0;
                addSeeNumber.setText("关注:0");
            } else {
                number = Integer.valueOf(attention);
                addSeeNumber.setText("关注:" + monopolysresponse.getData().getRecommendNumber());
            }
            //商品数量
            goodsNumber = monopolysresponse.getData().getGoodsNumber();
            monoplyShopNumber.setText("商品:" + goodsNumber);
            //地址
            if (TextUtils.isEmpty(monopolysresponse.getData().getAddress())) {
                monoplyAddres.setText("暂无地址");
            } else {
                monoplyAddres.setText(monopolysresponse.getData().getAddress());
            }
            //是否关注
            switch (monopolysresponse.getData().getIsRecommended()) {
                case "0":
                    collect = R.mipmap.white_heart;
                    break;
                case "1":
                    collect = R.mipmap.red_herad;
                    break;
                default:
                    collect = R.mipmap.white_heart;

            }
            whiteHeart.setImageResource(collect);

            if (TextUtils.isEmpty(monopolysresponse.getData().getServiceTelephone())) {
                monoplyPhone.setText("暂无联系方式");
            } else {
                monoplyPhone.setText(monopolysresponse.getData().getServiceTelephone());
            }
        }


    }


    @Override
    public void getcommitdlyevent(MonopolyListresponse data, int pageNo, int pageSize) {
        refreshSuccess();
        List<MonopolyListresponse.DataBean.ListBean>  monopolylist1 = data.getData().getList();
        // The page number sent with the request becomes currentPage, so a later load-more asks for
        // pageNo + 1.
        currentPage = pageNo;
        totalPage = data.getData().getTotalPage();
        // Page 1 replaces the grid's items; any later page is appended.
        if (currentPage == 1) {
            merchantShopsAdapter.resetData(monopolylist1);
        } else {
            merchantShopsAdapter.addPage(monopolylist1);
        }

    }

    @Override
    public void getcommitdlyfavorite(Favoriteresponse favoriteresponse) {
        // Result "200" marks the shop followed and adds one to the local count, for example 12
        // becomes 13. "416" sends the user to log in, and any other code shows the server's
        // message.
        if (favoriteresponse.getResult_code().equals("200")) {
            whiteHeart.setImageResource(R.mipmap.red_herad);
            number = number+1;
            addSeeNumber.setText("关注:" + number);
        } else if (favoriteresponse.getResult_code().equals("416")) {
            //请登录
            UIHelper.showrloginactivity(MonopolyActivity.this);

        } else {
            ToastUtils.showToast(favoriteresponse.getResult_info());
        }
    }

    @Override
    public void getcommitdlyfavoritecanclr(Favoriteresponse favoriteresponse) {
        // Same handling as a follow, except that "200" shows the white heart and takes one from
        // the count.
        if (favoriteresponse.getResult_code().equals("200")) {
            whiteHeart.setImageResource(R.mipmap.white_heart);
            number = number-1;
            addSeeNumber.setText("关注:" + number);
        } else if (favoriteresponse.getResult_code().equals("416")) {
            //请登录
            UIHelper.showrloginactivity(MonopolyActivity.this);
        } else {
            ToastUtils.showToast(favoriteresponse.getResult_info());

        }
    }

    @Override
    public void getcommitdlyagain(Monopolysresponse data) {
        monopolysresponse = data;

        // Follow when "0", unfollow when "1"; any other value sends no request.
        switch (monopolysresponse.getData().getIsRecommended()) {
            case "0":
                //加关注
                mPresenter.getcommitdlyfavorite(id);
                break;
            case "1":
                //取消关注
                mPresenter.getcommitdlyfavoritecanclr(id);
                break;

        }

    }


    @Override
    public void showError(String error) {
        // Closes any open refresh or load-more animation so a failed request does not leave the
        // indicator running.
        super.showError(error);
        refreshSuccess();
    }

    /**
     * Closes whichever animation is active: refresh if refreshing, otherwise load-more. The null
     * check covers a cleared view field.
     */
    public void refreshSuccess() {
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();

            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A RESULT_OK from any launched screen triggers an automatic refresh, which runs onRefresh
        // and reloads details and goods from page 1.
        if (RESULT_OK == resultCode) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the adapter, drops the cached response and closes a showing certification
        // prompt before the base class tears down.
        if (merchantShopsAdapter != null) {
            merchantShopsAdapter.onDestory();
        }
        if (monopolysresponse != null) {
            monopolysresponse = null;
        }
        if (myPopWindow!=null&&myPopWindow.isShowing()){
            myPopWindow.Close();
        }
        super.onDestroy();
    }
}

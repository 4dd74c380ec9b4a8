/*
 * Builds the store's home screen from one paged home-page request: a banner carousel, a scrolling
 * notice bar, a limited-time zone with a countdown, new stores, competitive stores and a
 * two-column goods grid. The fragment is kept in a static field, and several flags are static, so
 * they persist for as long as the class is loaded. Location fixes arrive through mListener and go
 * to logMsg. logMsg fills the static baidumap array (city, longitude, latitude, street), which
 * gethomedata sends with each request and the click handlers pass on to other screens.
 * gethomedata's success callback fills the adapters created in initView, and a Timer posts a
 * message to timeHandler each second to count the zone down.
 */
package com.galvetor.mommystore.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.galvetor.mommystore.R;
import com.galvetor.mommystore.activity.MainActivity;
import com.galvetor.mommystore.adapter.home.HomenewtypeAdapter;
import com.galvetor.mommystore.adapter.homeadapter.NearbyStoreAdapter;
import com.galvetor.mommystore.adapter.homeadapter.ShopListAdapter;
import com.galvetor.mommystore.adapter.homeadapter.UpNewStoreAdapter;
import com.galvetor.mommystore.application.MyApplication;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.net.http.suncriberutls.OrdinarySubscriber2;
import com.galvetor.mommystore.profile.home.Homewebactivity;
import com.galvetor.mommystore.profile.home.Monoplydetailedactivity;
import com.galvetor.mommystore.profile.home.MonopolyActivity;
import com.galvetor.mommystore.profile.home.plummet.PlummetshopActivity;
import com.galvetor.mommystore.profile.mine.taobao.TaobaoActivity;
import com.galvetor.mommystore.profile.shoppingtrolley.shopcart.ShoppingcartFragment;
import com.galvetor.mommystore.responsebean.Homepresone;
import com.galvetor.mommystore.service.LocationService;
import com.galvetor.mommystore.utils.GsonUtil;
import com.galvetor.mommystore.utils.PicassoUtils;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.utils.UIHelper;
import com.galvetor.mommystore.view.GoTopScrollView;
import com.galvetor.mommystore.view.UPMarqueeView;
import com.galvetor.mommystore.widget.recycler.MeasureRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

/**
 * 首页的fragment
 */
public class HomeFragment extends Basefragment implements View.OnClickListener {

    /**
     * Carousel bound by ButterKnife; loadSlideShow fills it, onStart starts its autoplay and
     * onStop or loss of visibility stops it.
     */
    @BindView(R.id.banner)
    Banner banner;//这是轮播

    private View view;
    /**
     * Single shared instance returned by getInstance; logMsg writes through it.
     */
    private static HomeFragment fragment;
    @BindView(R.id.home_shop_type)
    TextView homeShopType;
    @BindView(R.id.shop)
    TextView shop;
    @BindView(R.id.line_new)
    LinearLayout lineNew;
    @BindView(R.id.scrollview)
    GoTopScrollView scrollview;
    /**
     * 定位
     */
    private LocationService locationService;
    @BindView(R.id.two_code)
    TextView twoCode;

    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.home_shop_im)
    TextView homeShopIm;
    @BindView(R.id.detailed_see)
    TextView detailedSee;
    @BindView(R.id.onebank_exchange_im)
    TextView onebankExchangeIm;
    @BindView(R.id.maya_exchange_im)
    TextView mayaExchangeIm;
    @BindView(R.id.cangjiupiao_exchange_im)
    TextView cangjiupiaoExchangeIm;
    @BindView(R.id.new_shop_list_text)
    TextView newShopListText;
    @BindView(R.id.new_shop_list)
    RecyclerView newShopList;
    @BindView(R.id.good_shop_list_text)
    TextView goodShopListText;
    @BindView(R.id.good_shop_list)
    MeasureRecyclerView goodShopList;
    @BindView(R.id.account_gridview)
    MeasureRecyclerView accountGridview;
    @BindView(R.id.account_gridview_text)
    TextView accountGridviewText;
    @BindView(R.id.new_see_shop)
    TextView newSeeShop;
    /**
     * Unbinder returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.good_shop_see)
    TextView goodShopSee;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.home_day)
    TextView homeDay;
    @BindView(R.id.home_hours)
    TextView homeHours;
    @BindView(R.id.home_minute)
    TextView homeMinute;
    @BindView(R.id.home_sec)
    TextView homeSec;
    @BindView(R.id.new_text_name)
    TextView newTextName;
    @BindView(R.id.new_time)
    TextView newTime;
    @BindView(R.id.new_title_name)
    TextView newTitleName;
    @BindView(R.id.new_type_list)
    RecyclerView newTypeList;
    private NearbyStoreAdapter nearbyStoreAdapter; //竞争力店铺
    private ShopListAdapter shopListAdapter;//本地展示的商品
    private UpNewStoreAdapter upNewStoreadapter;//新进小店
    private LinearLayoutManager horizontalLayoutManager;
    /**
     * Holds the comma-joined location string that logMsg builds and saves to preferences.
     */
    StringBuilder builder;

    @BindView(R.id.upview1)
    UPMarqueeView upview1;
    /**
     * Carousel as returned by the chained setImages/setImageLoader calls; listeners and start are
     * applied to it.
     */
    private Banner banners;
    /**
     * Longitude sent with each request; logMsg replaces this default with the located value.
     */
    private String longitude = "116.416636";
    private String latitude = "39.922704";
    /**
     * Last page loaded successfully; it is set only in the success callback, so a failed load-more
     * leaves it unchanged and the next load-more asks for the same page again.
     */
    private int currentPage = 1;
    /**
     * Static count of location fixes handled since the last reset; it starts at 1, so the first
     * session handles a single fix before the listener stops.
     */
    private static int locationCount = 1;
    /**
     * Static flag that turns true after the first page-one success; while it is set, later
     * page-one loads skip rebuilding the carousel, the notices and the new-store list.
     */
    private static boolean isLoad = false;
    private Homepresone homepresone;
    private HomenewtypeAdapter homenewtypeAdapter;
    private List<Homepresone.DataBean.MapCompetitiveStoreBean.ListBeanXX> goodsbeans;//竞争力店铺
    private List<Homepresone.DataBean.MapGoodsBean.ListBeanXXX> shopbeans;//展示的商品
    private List<Homepresone.DataBean.MapNewStoreBean.ListBeanX> newsBeans;//新开小铺
    /**
     * Static four-slot location array in the order city, longitude, latitude, street; click
     * handlers read indices 1 to 3 from it.
     */
    private static String[] baidumap;
    /**
     * City name from the latest fix; gethomedata compares it with the displayed city to choose the
     * location parameter.
     */
    private String baiducity;
    @BindView(R.id.scrollview_top)
    ImageView scrollviewTop;
    /**
     * Fires the one-second countdown ticks; it is replaced on each page-one load that shows the
     * zone.
     */
    private Timer mTimer;
    private long mDay;
    private long mHour;
    private long mMin;
    private long mSecond;
    /**
     * Static retry counter for what==2 messages; onStop and loss of visibility reset it to 1.
     */
    private static int refresh = 1;
    /**
     * Text produced when a null is concatenated into a string, so fields from the location string
     * that were null arrive as this word.
     */
    private final String NULL = "null";

    /**
     * Lazily creates the shared instance and hands out the same object on later calls.
     */
    public static HomeFragment getInstance() {
        if (fragment == null) {
            fragment = new HomeFragment();
        }
        return fragment;
    }

    /**
     * 倒计时刷新与重新请求
     */
    private Handler timeHandler = new Handler() {
        // Handles two message codes: 1 is a countdown tick from the timer, and 2 asks for the
        // current page again.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Each tick first steps the stored time down by one second, then shows it only
                // while the last response has the zone enabled.
                case 1:
                    computeTime();
                    if (homepresone != null && homepresone.getData().getMapFreshZone().getIsShow() == 1) {
                        // Looks up the four countdown views from the root view again on each tick
                        // before writing to them.
                        homeDay = view.findViewById(R.id.home_day);
                        homeHours = view.findViewById(R.id.home_hours);
                        homeMinute = view.findViewById(R.id.home_minute);
                        homeSec = view.findViewById(R.id.home_sec);

                        homeDay.setText(mDay + "");
                        homeHours.setText(getTv(mHour));
                        homeMinute.setText(getTv(mMin));
                        homeSec.setText(getTv(mSecond));
                        // When all four parts reach zero, stops the timer and hides the zone;
                        // computeTime clamps the parts at zero, so later ticks cannot go negative.
                        if (mSecond == 0 && mDay == 0 && mHour == 0 && mMin == 0) {
                            mTimer.cancel();
                            lineNew.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 2:
                    // The counter starts at 1, so after a reset the first two such messages reload
                    // (2 and 3) and the third one (4) does nothing.
                    refresh = refresh + 1;
                    if (refresh < 4) {
                        refresh();
                    }
                    break;


            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without a parent, so the layout's root parameters come only from the view
        // itself.
        view = inflater.inflate(R.layout.fragment_home, null);
        // Binds every @BindView field to this view; the fields stay null until this runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tapping the back-to-top image goes back to page 1 of the goods grid through subShops,
        // but only once the grid adapter exists.
        scrollview.setImgeViewOnClickGoToFirst(scrollviewTop, new GoTopScrollView.ScrollerTopListener() {
            @Override
            public void scrollTop() {
                if (shopListAdapter != null) {
                    currentPage = 1;
                    subShops();
                }
            }
        });
        initView();
        // Pull-to-refresh reloads page 1; load-more asks for the page after the last successful
        // one.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Stops paging at page 20 and closes the loading indicator instead of sending a
                // request.
                if (currentPage >= 20) {
                    showToast("已到底");
                    refreshSuccess();
                    return;
                }
                gethomedata(currentPage + 1, 10);
                // Closes the load-more indicator after one second whatever the request does;
                // refreshSuccess may close it sooner.
                refreshlayout.finishLoadMore(1000);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets to page 1 before refresh(), which requests currentPage.
                currentPage = 1;
                refresh();
                refreshlayout.finishRefresh(1000);
            }
        });
        // First load, always page 1 with ten items per page.
        gethomedata(1, 10);

    }

    /**
     * Re-requests whatever page currentPage holds, ten items at a time.
     */
    private void refresh() {
        gethomedata(currentPage, 10);
    }

    private void initView() {
        // A horizontal linear layout makes the new-store list scroll sideways.
        horizontalLayoutManager = new LinearLayoutManager(getActivity());//将recyclerview改成水平滚动的效果
        horizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Adapters must be created here, before the first gethomedata response calls resetData or
        // addPage on them.
        initUpNewStore(horizontalLayoutManager);
        homeShopType.setOnClickListener(this);
        shop.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        homeShopIm.setOnClickListener(this);
        detailedSee.setOnClickListener(this);
        newSeeShop.setOnClickListener(this);
        goodShopSee.setOnClickListener(this);
        onebankExchangeIm.setOnClickListener(this);
        mayaExchangeIm.setOnClickListener(this);
        cangjiupiaoExchangeIm.setOnClickListener(this);
        // Sets up the goods grid and the competitive-store list together with their click routing.
        initLoadData();
    }

    /**
     * 本地最新小店
     *
     * @param horizontalLayoutManager
     */
    private void initUpNewStore(LinearLayoutManager horizontalLayoutManager) {
        // The list is created empty, so the adapter has a list to hold before loadNewStore
        // replaces it.
        newShopList.setLayoutManager(horizontalLayoutManager);
        if (newsBeans == null) {
            newsBeans = new ArrayList<>();
        }
        upNewStoreadapter = new UpNewStoreAdapter(getActivity(), newsBeans, R.layout.item_homenewshop);
        upNewStoreadapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Fills any missing location entries with defaults so that the indices 1 to 3 read
                // below exist.
                getBaidumap();
                // Store type "0", "1" and "2" each open a different store screen with the same id
                // and location; any other type does nothing.
                switch (newsBeans.get(position).getStoreType()) {
                    case "0":
                        UIHelper.showhomeonoply(getActivity(), newsBeans.get(position).getStoreId(), baidumap[1], baidumap[2], baidumap[3]);
                        break;
                    case "1":
                        UIHelper.showplummentshop(getActivity(), newsBeans.get(position).getStoreId(), baidumap[1], baidumap[2], baidumap[3]);
                        break;
                    case "2":
                        UIHelper.showconsigneeDetail(getActivity(), newsBeans.get(position).getStoreId(), baidumap[1], baidumap[2], baidumap[3]);
                        break;
                    default:
                        break;
                }
            }
        });
        newShopList.setAdapter(upNewStoreadapter);
    }

    private void initLoadData() {

        // Two columns with vertical scrolling turned off, so the list does not scroll on its own
        // inside the scroll view.
        accountGridview.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false; // 禁止滑动
            }
        });
        // Keeps an existing list across view re-creation and only allocates one the first time.
        if (shopbeans == null) {
            shopbeans = new ArrayList<>();
        }
        shopListAdapter = new ShopListAdapter(getActivity(), shopbeans, R.layout.item_homerecommentleft);
        accountGridview.setAdapter(shopListAdapter);
        shopListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Both values come from the adapter; a missing or empty type or id makes the tap
                // do nothing.
                String type = shopListAdapter.getType(position);
                String goodId = shopListAdapter.getGoodId(position);
                if (type == null || type.length() == 0 || goodId == null || goodId.length() == 0) {
                    return;
                }
                // Types "0" and "1" open the same detail screen and pass the type on; "2" opens
                // the consignment goods detail.
                switch (type) {
                    case "0":
                        UIHelper.showmonoplydetailedstoretype(getActivity(), goodId, "0");
                        break;
                    case "1":
                        UIHelper.showmonoplydetailedstoretype(getActivity(), goodId, "1");
                        break;
                    case "2":
                        UIHelper.showshowConsigneeGoodDetailed(getActivity(), goodId);
                        break;
                    default:
                        break;
                }
            }
        });

        // Single-column list of competitive stores that also does not scroll on its own.
        goodShopList.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false; // 禁止滑动
            }
        });
        if (goodsbeans == null) {
            goodsbeans = new ArrayList<>();
        }
        nearbyStoreAdapter = new NearbyStoreAdapter(getActivity(), goodsbeans, R.layout.item_homeverygoodshop);
        nearbyStoreAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Same routing by store type as the new-store list, using goodsbeans for the
                // tapped entry.
                getBaidumap();
                switch (goodsbeans.get(position).getStoreType()) {
                    case "0":
                        UIHelper.showhomeonoply(getActivity(), goodsbeans.get(position).getStoreId(), baidumap[1], baidumap[2], baidumap[3]);
                        break;
                    case "1":
                        UIHelper.showplummentshop(getActivity(), goodsbeans.get(position).getStoreId(), baidumap[1], baidumap[2], baidumap[3]);
                        break;
                    case "2":
                        UIHelper.showconsigneeDetail(getActivity(), goodsbeans.get(position).getStoreId(), baidumap[1], baidumap[2], baidumap[3]);
                        break;
                    default:
                        break;
                }
            }
        });
        goodShopList.setAdapter(nearbyStoreAdapter);
    }

    /**
     * 获取数据
     */
    public void gethomedata(int pageNo, int pageSize) {
        // A TreeMap keeps the parameters in key order before aesPost sends them.
        TreeMap<String, String> params = new TreeMap<>();
        // The location parameter is added only when the city view shows text; with no text the
        // request goes out with the coordinates alone.
        if (twoCode != null && twoCode.getText() != null && twoCode.getText().toString() != null && !TextUtils.isEmpty(twoCode.getText().toString())) {
            // Until a location fix has set baiducity, a shown city produces no request at all.
            if (baiducity == null || twoCode.getText().toString() == null) {
                return;
            }
            // A shown city equal to the located one sends baidumap[0]; otherwise it is a city
            // picked by the user through onActivityResult and is sent as shown.
            if (baiducity.equals(twoCode.getText().toString())) {
                //当前显示的地址跟最新定位的地址相同
                params.put("location", baidumap[0]);
            } else {//不同
                params.put("location", twoCode.getText().toString());
            }
        }

        // Coordinates are the defaults until logMsg stores a fix.
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");
        // Posts to the home-page endpoint; the subscriber receives either the response body or an
        // error message.
        MaYaHttpApiClient.getInstance().aesPost("mayaMall/v3/getHomePageDetails", params, new OrdinarySubscriber2() {
            @Override
            public void onError(String msg) {
                // On failure, calls the cart and product fragments' static refresh hooks and
                // closes any open indicator.
                ShoppingcartFragment.setShopCartFresh();
                ProductFragment.productSetRefresh();
                refreshSuccess();
            }

            @Override
            public void success(String data) {
                // Closes the indicator before parsing, so it closes even if the code below returns
                // early.
                refreshSuccess();
                homepresone = GsonUtil.GsonToBean(data, Homepresone.class);
                // Records the page only after success, which is why a failed page keeps
                // currentPage where it was.
                currentPage = pageNo;
                // The goods of this page, which either replace the grid (page 1) or are appended
                // to it.
                final List<Homepresone.DataBean.MapGoodsBean.ListBeanXXX> shopList = homepresone.getData().getMapGoods().getList();
                // Page 1 rebuilds the zone and the stores; later pages only append goods.
                if (currentPage == 1) {//第一页
                    // Stops here if the views were unbound while the request was running.
                    if (lineNew == null) {
                        return;
                    }
                    // isShow 0 hides the zone; 1 shows it unless its list is empty, and rebuilds
                    // its countdown and item list.
                    if (homepresone.getData().getMapFreshZone().getIsShow() == 0) {//不显示限时区
                        lineNew.setVisibility(View.GONE);
                    } else if (homepresone.getData().getMapFreshZone().getIsShow() == 1) {//显示
                        final List<Homepresone.DataBean.MapFreshZoneBean.ListBean> newtype = homepresone.getData().getMapFreshZone().getList();
                        if (newtype.size() == 0 || newtype.toString().equals("")) {
                            lineNew.setVisibility(View.GONE);
                        } else {
                            lineNew.setVisibility(View.VISIBLE);
                        }

                        // Cancels any previous timer so that two timers never tick the same
                        // countdown.
                        if (mTimer != null) {
                            mTimer.cancel();
                        }
                        mTimer = new Timer();
                        startRun();
                        // The server sends seconds. For example, 90061 s becomes 90061000 ms,
                        // which gives 1 day, then 3661000 ms left gives 1 hour, then 61000 ms
                        // gives 1 minute and 1000 ms gives 1 second.
                        long datatime = homepresone.getData().getMapFreshZone().getTimeDifference() * 1000;//后台返回的是秒
                        // The parts are set after startRun; the timer's first tick is posted to
                        // the main thread, so it reads these new values.
                        mDay = (datatime / (1000 * 60 * 60 * 24));//天
                        mHour = (datatime % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));//时
                        mMin = ((datatime % (1000 * 60 * 60)) / (1000 * 60));//分
                        mSecond = (datatime % (1000 * 60) / 1000);//秒
                        newTitleName.setText(homepresone.getData().getMapFreshZone().getRecommend());
                        newTypeList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                        homenewtypeAdapter = new HomenewtypeAdapter(getActivity());
                        newTypeList.setAdapter(homenewtypeAdapter);
                        homenewtypeAdapter.setList(newtype);
                        // Tapping a zone item opens the goods detail for that item's id and passes
                        // "false".
                        homenewtypeAdapter.setOnItemClickListener(new HomenewtypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                UIHelper.showmonoplydetailedtype(getActivity(), newtype.get(position).getGoodsId() + "", "false");
                            }
                        });

                    }
                    // Carousel, notices, section titles and new stores are built only on the first
                    // successful page-one load after the view was created.
                    if (!isLoad) {
                        //不是重新请求
                        loadSlideShow();//轮播
                        loadNotice();//跑马灯通知
                        if (newShopListText == null) {
                            return;
                        }
                        newShopListText.setText(homepresone.getData().getMapNewStore().getRecommend());
                        goodShopListText.setText(homepresone.getData().getMapCompetitiveStore().getRecommend());
                        accountGridviewText.setText(homepresone.getData().getMapGoods().getRecommend());
                        loadNewStore();//新开小铺
                    }
                    // Store and goods lists are replaced on every page-one load, including
                    // pull-to-refresh.
                    nearbyStoreAdapter.resetData(homepresone.getData().getMapCompetitiveStore().getList());//店铺信息
                    shopListAdapter.resetData(shopList);//商品信息
                    // Marks the first load as done, so the next page-one load leaves the carousel
                    // and notice bar alone.
                    isLoad = true;
                } else {
                    // Later pages add their goods to those already in the grid.
                    shopListAdapter.addPage(shopList);
                }
            }
        });
    }

    /**
     * 新开小铺
     */
    private void loadNewStore() {
        // Points newsBeans at the response list so that click positions index the same list the
        // adapter shows.
        newsBeans = homepresone.getData().getMapNewStore().getList();
        upNewStoreadapter.resetData(newsBeans);
    }

    /**
     * 轮播
     */
    private void loadSlideShow() {//轮播
        // Nothing is set up when the response has no banners.
        final List<Homepresone.DataBean.ListBannerBean> bannerlist = homepresone.getData().getListBanner();
        if (bannerlist != null && bannerlist.size() != 0) {
            List<String> linkUrlArray = null;
            if (linkUrlArray == null) {
                linkUrlArray = new ArrayList<>();
            } else if (linkUrlArray != null && linkUrlArray.size() != 0) {
                linkUrlArray.clear();
            }
            final List<Integer> bannerIndex = new ArrayList<>();
            // Skips banners with an empty image URL and records the original index of each one
            // kept; for URLs a, empty, b the carousel gets [a, b] and the index list is [0, 2].
            for (int i = 0; i < bannerlist.size(); i++) {
                if (!"".equals(bannerlist.get(i).getBannerUrl())) {
                    linkUrlArray.add(bannerlist.get(i).getBannerUrl());
                    bannerIndex.add(i);
                }
            }
            // The image loader loads each path through PicassoUtils without caching.
            banners = this.banner.setImages(linkUrlArray).setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    PicassoUtils.photoSizeNoCache(path.toString(), imageView);
                }
            });
            banners.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Maps the tapped carousel slot back to the banner list; slot 1 in the example
                    // above becomes banner 2.
                    position = bannerIndex.get(position);
                    String bannerRecommendType = bannerlist.get(position).getBannerRecommendType();
                    if (bannerRecommendType != null) {
                        Bundle bundle = null;
                        Intent intent = null;
                        // Type 1 opens a goods detail, type 2 opens a store by its store type, and
                        // type 3 opens a web page; an unknown type leaves intent null.
                        switch (bannerRecommendType) {
                            case "1": //推荐商品
                                bundle = new Bundle();
                                bundle.putString("id", bannerlist.get(position).getBannerRecommendGoodsId());
                                intent = new Intent(getActivity(), Monoplydetailedactivity.class);
                                break;
                            case "2": //推荐店铺
                                // Only store types "0" and "1" open a screen; any other store type
                                // leaves bundle null, so the tap does nothing.
                                switch (bannerlist.get(position).getStoreType()) {
                                    case "0":
                                        bundle = new Bundle();
                                        bundle.putString("id", bannerlist.get(position).getBannerRecommendStoreId());
                                        intent = new Intent(getActivity(), MonopolyActivity.class);
                                        break;
                                    case "1":
                                        bundle = new Bundle();
                                        bundle.putString("id", bannerlist.get(position).getBannerRecommendStoreId());
                                        intent = new Intent(getActivity(), PlummetshopActivity.class);
                                        break;
                                }
                                break;
                            case "3": //网页
                                bundle = new Bundle();
                                bundle.putString("url", bannerlist.get(position).getBannerRedirectionUrl());
                                intent = new Intent(getActivity(), Homewebactivity.class);
                                break;
                        }
                        // Returns when no case matched, so an intent is never started without its
                        // extras.
                        if (bundle == null || intent == null) {
                            return;
                        }
                        intent.putExtras(bundle);
                        getActivity().startActivity(intent); //跳转到指定页面
                    }
                }
            });
            banners.start();
        }

    }

    @Override
    public void onClick(View view) {
        // Most cases restart MainActivity with "home" and "type" extras, and only when the host is
        // MainActivity; the rest open other screens directly.
        switch (view.getId()) {
            case R.id.search_layout://搜索
                getBaidumap();
                // getBaidumap always leaves baidumap non-null, so this passes longitude and
                // latitude.
                if (baidumap != null) {
                    UIHelper.showhomesearch(getActivity(), baidumap[1], baidumap[2]);
                } else {
                    UIHelper.showhomesearch(getActivity(), null, null);
                }
                break;
            case R.id.home_shop_im:

                getBaidumap();
                UIHelper.showshopclassify(getActivity(), "1", baidumap[1], baidumap[2]);
                break;
            case R.id.shop:
                if (getActivity() instanceof MainActivity) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.putExtra("home", "2");
                    intent.putExtra("type", "线下餐饮");
                    startActivity(intent);
                }
                break;
            case R.id.home_shop_type:
                if (getActivity() instanceof MainActivity) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.putExtra("home", "2");
                    intent.putExtra("type", "商超");
                    startActivity(intent);
                }
                break;
            case R.id.onebank_exchange_im:
                getBaidumap();
                // Opens the consignment detail for the fixed store id "10000" with the current
                // location.
                UIHelper.showconsigneeDetail(getActivity(), "10000", baidumap[1], baidumap[2], baidumap[3]);
                break;
            case R.id.maya_exchange_im:
                showToast("正在开发中，敬请期待！");
                break;
            case R.id.cangjiupiao_exchange_im:
                TaobaoActivity.startAction(getActivity());
                break;
            case R.id.new_see_shop://小店查看更多
                if (getActivity() instanceof MainActivity) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.putExtra("home", "3");
                    intent.putExtra("type", "店铺查看更多");
                    startActivity(intent);
                }
                break;
            case R.id.good_shop_see:
                if (getActivity() instanceof MainActivity) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.putExtra("home", "3");
                    intent.putExtra("type", "店铺查看更多");
                    startActivity(intent);
                }
                break;
            case R.id.detailed_see:
                if (getActivity() instanceof MainActivity) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.putExtra("home", "3");
                    intent.putExtra("type", "商品查看更多");
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Closes whichever indicator is active; the load-more indicator is checked first.
     */
    public void refreshSuccess() {
        if (refreshLayout != null) {
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            } else if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 carries a city picked by the user; it is shown and the current page is
        // reloaded with it as the location.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (data.getStringExtra("city") != null) {
                        twoCode.setText(data.getStringExtra("city"));
                        refresh();
                    }
                    break;
            }
        }
    }

    /**
     * 定位返回信息
     *
     * @param str
     */
    public void logMsg(String str) {
        // Gives up while the view is unbound.
        if (twoCode == null || twoCode.getText() == null) {
            return;
        }
        // Only fills the location while the city view is empty, so a later fix does not overwrite
        // a city that is already shown or was picked.
        if (TextUtils.isEmpty(twoCode.getText().toString())) {
            if (str == null || str.length() == 0) {
                str = "北京市,116.416636,39.922704,锡拉胡同";
            }
            // The string has the order city, longitude, latitude, street, as built by the location
            // listener. For example, "北京市,116.416636,39.922704,锡拉胡同" splits into four parts. split
            // drops trailing empty fields.
            String[] data = str.split(",");//分割一下
            // Stores the split array straight into the static field before the missing fields are
            // filled in.
            baidumap = data;
            // A city the listener turned into the word "null" is shown as the default city.
            if (baidumap == null || baidumap[0] == null || baidumap[0].equals(NULL)) {
                twoCode.setText("北京市");
            } else {
                twoCode.setText(baidumap[0]);
            }
            if (baidumap != null) {
                // Copies into four fixed slots so that missing trailing fields become null and
                // then get their defaults.
                String[] info = new String[4];
                System.arraycopy(baidumap, 0, info, 0, baidumap.length);
                builder = new StringBuilder();
                // Replaces each missing, empty or "null" field with its default and appends it
                // with a comma; for example city, lon, lat, street gives "city,lon,lat,street,"
                // before the last comma is cut off.
                for (int i = 0; i < info.length; i++) {
                    if (info[i] == null || NULL.equals(info[i]) || info[i].length() == 0) {
                        String temp = "";
                        switch (i) {
                            case 0:
                                temp = "北京市";
                                break;
                            case 1:
                                temp = "116.416636";
                                break;
                            case 2:
                                temp = "39.922704";
                                break;
                            case 3:
                                temp = "锡拉胡同";
                                break;
                        }
                        info[i] = temp;
                    }
                    builder.append(info[i] + ",");
                }

                // baidumap is static, so this replaces the same array that every click handler
                // reads.
                HomeFragment.getInstance().baidumap = info;
                baiducity = baidumap[0];//定位的市名字
                longitude = baidumap[1];//经度
                latitude = baidumap[2];//纬度
            }

            // Saves the joined string without its last comma; only reached while the city view was
            // empty.
            SharedPreferencesUtil.getInstance(getActivity()).sethomecity(builder.toString().substring(0, builder.toString().length() - 1));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resetting the count lets the listener handle two new fixes after the next start.
        locationCount = 0;
        refresh = 1;
        if (banner != null) {
            banner.stopAutoPlay();
        }
        if (upview1 != null) {
            upview1.stop();
        }
        if (timeHandler != null) {
            // Drops queued countdown ticks and reload messages; the timer itself is cancelled only
            // in onDestroyView or when the countdown ends.
            timeHandler.removeCallbacksAndMessages(null);
        }
        stopLocation();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Losing visibility closes indicators and does the same cleanup as onStop.
        if (!isVisibleToUser) {
            refreshSuccess();
            locationCount = 0;
            refresh = 1;
            if (banner != null) {
                banner.stopAutoPlay();
            }
            if (upview1 != null) {
                upview1.stop();
            }
            if (timeHandler != null) {
                timeHandler.removeCallbacksAndMessages(null);
            }
            stopLocation();
        }
    }

    /**
     * 本地展示的商品第一页
     */
    private void subShops() {
        // Resets paging; the next load-more then requests page 2.
        currentPage = 1;
        shopListAdapter.reset();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes the carousel and the notice bar, and starts location updates each time the
        // fragment starts.
        if (banner != null) {
            banner.startAutoPlay();
        }
        if (upview1 != null) {
            upview1.start();
        }
        startLocation();
    }

    private void startLocation() {
        // The location service comes from the application object; without one, no fix is
        // requested.
        locationService = MyApplication.getInstance().locationService;
        if (locationService != null) {
            locationService.registerListener(mListener);
            //设置定位参数
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
            locationService.start();// 定位SDK
        }
    }

    private void stopLocation() {
        // 关闭定位SDK
        if (mListener != null && locationService != null) {
            // Both the listener and the service are stopped together, so onStart has to register
            // the listener again.
            locationService.unregisterListener(mListener); // 注销掉监听
            locationService.stop(); // 停止定位服务
        }
    }

    /**
     * 定位监听
     */
    private StringBuffer sb = new StringBuffer(256);
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null fixes and the result type the code rejects are ignored without changing the
            // count.
            if (location != null) {
                // 定位失败的结果不处理
                if (location.getLocType() == 167) {
                    return;
                }

                // Reuses one buffer and empties it before each fix.
                if (sb != null && sb.length() != 0) {
                    sb.delete(0, sb.length());
                }
                // 处理两次定位结果后停止定位
                if (locationCount >= 2) {
                    stopLocation();
                    return;
                }

                locationCount++;

                // Builds "city,longitude,latitude,street"; a null city or street becomes the word
                // "null" here, which logMsg then replaces.
                sb.append(location.getCity() + "," + location.getLongitude() + "," + location.getLatitude() + "," + location.getStreet());
                logMsg(sb.toString());
            }
        }
    };

    private void startRun() {
        // Each run posts code 1 to timeHandler, so the countdown is computed and drawn on the main
        // thread.
        TimerTask mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // 需要做的事:发送消息
                Message message = Message.obtain();
                message.what = 1;

                if (timeHandler != null) {
                    timeHandler.sendMessage(message);
                }
            }
        };
        if (mTimer != null) {
            // First tick right away, then one tick each second.
            mTimer.schedule(mTimerTask, 0, 1000);
        }
    }

    private String getTv(long time) {
        // Pads one-digit values: 5 shows as "05" and 12 stays "12".
        return time >= 10 ? time + "" : "0" + time;
    }

    /**
     * Decrements one second and carries into minutes, hours and days; 1d 00:00:00 becomes 0d
     * 23:59:59, and going below 0d 00:00:00 clamps every part to 0.
     */
    private void computeTime() {
        mSecond--;
        if (mSecond < 0) {
            mMin--;
            mSecond = 59;
            if (mMin < 0) {
                mMin = 59;
                mHour--;
                if (mHour < 0) {
                    mHour = 23;
                    mDay--;
                    if (mDay < 0) {
                        // 倒计时结束
                        mDay = 0;
                        mHour = 0;
                        mMin = 0;
                        mSecond = 0;
                    }
                }
            }
        }
    }

    /**
     * 公告消息
     */
    private void loadNotice() {
        // A null notice list leaves the marquee as it was; an empty list gives it no views.
        final List<Homepresone.DataBean.ListHorseRaceLampBean> horseRaceLampBeans = homepresone.getData().getListHorseRaceLamp();
        if (horseRaceLampBeans != null) {
            List<View> views = null;
            if (views == null) {
                views = new ArrayList<>();
            } else {
                views.clear();
            }
            // Inflates one two-text item per notice, holding its name and content.
            for (int i = 0; i < horseRaceLampBeans.size(); i++) {
                //设置滚动的单个布局
                LinearLayout moreView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_home_paomadeng, null);
                //初始化布局的控件并赋值
                TextView home_paomadeng_im = moreView.findViewById(R.id.home_paomadeng_im);
                TextView home_paomadeng_text = moreView.findViewById(R.id.home_paomadeng_text);
                home_paomadeng_text.setText(horseRaceLampBeans.get(i).getHorseRaceLampContent());
                home_paomadeng_im.setText(horseRaceLampBeans.get(i).getHorseRaceLampName());
                //添加到循环滚动数组里面去
                views.add(moreView);
            }
            //设置数据
            upview1.setViews(views);
            //设置监听
            upview1.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    // Ignores taps whose position has no notice, then opens that notice's H5 page.
                    if (horseRaceLampBeans == null || horseRaceLampBeans.size() == 0 || position >= horseRaceLampBeans.size()) {
                        return;
                    }
                    UIHelper.showhomeweb(getActivity(), horseRaceLampBeans.get(position).getHorseRaceLampH5Url());

                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the static flag makes the next view rebuild the carousel and the notices.
        isLoad = false;
        if (timeHandler != null) {
            timeHandler.removeCallbacksAndMessages(null);
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Drops the response and empties the data lists so that a new view starts from nothing.
        if (homepresone != null) {
            homepresone = null;
        }
        if (goodsbeans != null && goodsbeans.size() != 0) {
            goodsbeans.clear();
        }
        if (shopbeans != null && shopbeans.size() != 0) {
            shopbeans.clear();
        }
        if (newsBeans != null && newsBeans.size() != 0) {
            newsBeans.clear();
        }
        // Nulling the static array makes getBaidumap or the next fix fill it again.
        if (baidumap != null && baidumap.length != 0) {
            baidumap = null;
        }
        stopLocation();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Makes sure baidumap holds four entries and fills null or "null" slots with the defaults for
     * city, longitude, latitude and street; callers read the field, not the return value.
     */
    private String[] getBaidumap() {
        // A four-entry array is left as it is and null is returned.
        if (baidumap != null && baidumap.length == 4) {
            return null;
        }
        StringBuilder builder = null;
        if (baidumap == null) {
            baidumap = new String[4];
        }
        if (builder == null) {
            builder = new StringBuilder();
        }
        // Walks the array's own length; indices past 3 match no case and receive an empty string.
        for (int i = 0; i < baidumap.length; i++) {
            if (baidumap[i] == null || NULL.equals(baidumap[i])) {
                if (builder == null || builder.length() == 0) {
                    builder = new StringBuilder();
                } else {
                    builder.delete(0, builder.length());
                }
                String temp = "";
                // Index picks the default: 0 city, 1 longitude, 2 latitude, 3 street, the same
                // order logMsg uses.
                switch (i) {
                    case 0:
                        temp = "北京市";
                        break;
                    case 1:
                        temp = "116.416636";
                        break;
                    case 2:
                        temp = "39.922704";
                        break;
                    case 3:
                        temp = "锡拉胡同";
                        break;
                }
                builder.append(temp);
                baidumap[i] = builder.toString();
            }
        }
        return baidumap;
    }
}

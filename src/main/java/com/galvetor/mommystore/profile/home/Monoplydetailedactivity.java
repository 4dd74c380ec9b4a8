/*
 * Shows one product's detail page. It reads the product id and a store mode from a deep-link query
 * or from intent extras, fetches the detail with a POST through the shared HTTP client, and fills
 * the banner, prices, store block and a description list. The same list switches between footer
 * images and a paged appraisal list, driven by the pull-to-refresh layout and presenter callbacks.
 * Buying goes through a bottom dialog where a variant and a quantity are chosen; its buttons check
 * stock and the variant choice, then ask the presenter to add to cart or buy now. The fetched
 * response, the chosen variant id and the quantity are shared fields read by most handlers, so
 * nearly every action needs the detail request to have succeeded first.
 */
package com.galvetor.mommystore.profile.home;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.activity.MainActivity;
import com.galvetor.mommystore.adapter.home.ComListviewAdapter;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.net.http.suncriberutls.OrdinarySubscriber2;
import com.galvetor.mommystore.profile.home.contract.MonoplydetailedContract;
import com.galvetor.mommystore.profile.home.presenter.MonoplydetailedPresenter;
import com.galvetor.mommystore.profile.shoppingtrolley.commitorder.CommitOrderActivity;
import com.galvetor.mommystore.profile.shoppingtrolley.shopcart.ShoppingcartFragment;
import com.galvetor.mommystore.responsebean.Apprarseresponse;
import com.galvetor.mommystore.responsebean.Detailedshareresponse;
import com.galvetor.mommystore.responsebean.Favoriteresponse;
import com.galvetor.mommystore.responsebean.MonoplydetailednowshopResponse;
import com.galvetor.mommystore.responsebean.Monoplydetailedresponse;
import com.galvetor.mommystore.responsebean.ShopCardBeanResponse;
import com.galvetor.mommystore.utils.GsonUtil;
import com.galvetor.mommystore.utils.PicassoUtils;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.utils.ToastUtils;
import com.galvetor.mommystore.utils.TransferUtils;
import com.galvetor.mommystore.utils.UIHelper;
import com.galvetor.mommystore.view.CustomDialog;
import com.galvetor.mommystore.view.MyListView;
import com.galvetor.mommystore.view.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Implements the contract's view, so presenter results for favourites, cart, buy-now, appraisals
 * and sharing arrive in the callbacks below; it also receives its own scroll events through
 * onScroll and taps from the bottom bar and tabs through onClick.
 */
public class Monoplydetailedactivity extends BaseActivity<MonoplydetailedPresenter> implements MonoplydetailedContract.View, MyScrollView.OnScrollListener, View.OnClickListener {
    private final String TAG = "Monoplydetailedactivity";
    //规格选择消息
    private final int SWITCH_PAGE = 0x123;
    @BindView(R.id.search_img)
    ImageView searchImg;
    @BindView(R.id.white_heart)
    ImageView whiteHeart;
    @BindView(R.id.return_finsh)
    ImageView returnFinsh;
    @BindView(R.id.monoply_detailed)
    TextView monoplyDetailed;
    @BindView(R.id.reconment_number1)
    TextView reconmentNumber1;
    @BindView(R.id.reconment_number2)
    TextView reconmentNumber2;
    @BindView(R.id.reconment_number3)
    TextView reconmentNumber3;
    @BindView(R.id.reconment_number4)
    TextView reconmentNumber4;
    @BindView(R.id.now_shop)
    LinearLayout nowShop;
    @BindView(R.id.now_shop1)
    TextView nowShop1;
    @BindView(R.id.add_shop)
    LinearLayout addShop;
    @BindView(R.id.go_shop)
    LinearLayout goShop;
    @BindView(R.id.monoply_im)
    ImageView monoplyIm;
    @BindView(R.id.monoply_shop_name)
    TextView monoplyShopName;
    @BindView(R.id.monoply_name)
    TextView monoplyName;
    @BindView(R.id.monoply_name2)
    TextView monoplyName2;
    @BindView(R.id.pentacle_im)
    ImageView pentacleIm;
    @BindView(R.id.pentacle_text)
    TextView pentacleText;
    @BindView(R.id.monoply_intriduce)
    TextView monoplyIntriduce;
    @BindView(R.id.give_as_persent)
    TextView giveAsPersent;
    /**
     * Holds the seller hint and goods description built by setHint; it is visible only while the
     * details tab is selected.
     */
    @BindView(R.id.text)
    TextView textlist;
    //线条
    @BindView(R.id.line_shop_text)
    TextView lineShopText;
    @BindView(R.id.line_shop_view)
    View lineShopView;
    @BindView(R.id.line_classify_text)
    TextView lineClassifyText;
    @BindView(R.id.line_classify_view)
    View lineClassifyView;

    //listview
    @BindView(R.id.list)
    MyListView list;
    //ScrollView
    @BindView(R.id.myScrollView)
    MyScrollView myScrollView;
    @BindView(R.id.line_service)
    LinearLayout lineService;
    @BindView(R.id.line_shop)
    LinearLayout lineShop;
    @BindView(R.id.line_collect)
    LinearLayout lineCollect;
    /**
     * Shown together with the add-to-cart and buy-now buttons in store mode "0", and hidden in
     * mode "1".
     */
    @BindView(R.id.fragment_shop)
    FrameLayout fragmentShop;
    /**
     * Cart badge, set from the stored cart count in onResume and after each successful add in
     * setshopview.
     */
    @BindView(R.id.mine_msg_number)
    TextView mineMsgNumber;
    /**
     * Bottom store entry, shown when type is empty; lineNewType replaces it when type is "false".
     */
    @BindView(R.id.line_new_shop)
    LinearLayout lineNewShop;
    @BindView(R.id.line_new_type)
    LinearLayout lineNewType;
    //判断高度
    @BindView(R.id.rlayout)
    LinearLayout rlayout;
    /**
     * Pinned container that receives lineOrder and lineAppraise once the scroll offset reaches
     * searchLayoutTop.
     */
    @BindView(R.id.search01)
    LinearLayout search01;
    /**
     * In-page container that holds the two tab buttons while the scroll offset is below
     * searchLayoutTop.
     */
    @BindView(R.id.search02)
    LinearLayout search02;
//精选
    @BindView(R.id.search06)
    LinearLayout search06;
    @BindView(R.id.line_order)
    LinearLayout lineOrder;
    @BindView(R.id.line_appraise)
    LinearLayout lineAppraise;
    /**
     * Refresh and load-more stay off except while the appraisal tab is selected.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    RelativeLayout recyclerView;

    //商品id
    private String id;
    //图片播放
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Comma-separated image URL string from the detail response, split into goodsFootDetailsUrlArr
     * with empty pieces dropped.
     */
    private String goodsFootDetailsUrl;
    /**
     * Null until a detail response with a non-empty footer URL string arrives; while it is null
     * the details tab shows the no-data view instead of the list.
     */
    private ArrayList<String> goodsFootDetailsUrlArr;
    //判断高度
    private int searchLayoutTop;
    /**
     * Intent extra: "0" shows the cart and buy buttons, "1" shows only the go-shop button, and any
     * other value leaves the visibility as it was.
     */
    private String storetype;
    //购物车数量
    private int shopcount;
    /**
     * One-shot three-second delay before the footer images are put into the list; it is created at
     * most once per activity and cancelled in onDestroy.
     */
    private CountDownTimer mTimer;
    private ClipboardManager clipboardManager;

    /**
     * Variant list from the detail response; when it is non-empty, Dialog shows it and a variant
     * must be chosen before ordering.
     */
    private List<Monoplydetailedresponse.DataBean.GoodsKidsListBean> goodsKidsListBeans;

    //适配器
    private ComListviewAdapter comListviewAdapter;
    /**
     * Created on the first tap of the appraisal tab with an empty list and reused afterwards, so
     * later pages append to the same rows.
     */
    private Monoplydetailedactivity.Appraiseadapter appraiseadapter;
    //总数
    private int totalPage;
    //分页数
    private int currentPage;
    /**
     * Intent extra: empty gives the normal bottom bar and quantity buttons; "false" shows the
     * alternate buy button, and the quantity buttons then only show a toast.
     */
    private String type;
    /**
     * Null until the detail request succeeds; onClick checks it before any action, while buy,
     * Dialog, setHint and the order callbacks read it without a check.
     */
    private Monoplydetailedresponse monoplydetailedresponse;
    @BindView(R.id.iv_noData)
    LinearLayout ivNoData;
    //弹框
    private   CustomDialog dialog;
    /**
     * Quantity label in the purchase dialog, looked up again each time Dialog runs.
     */
    private  TextView tv_show_number;
    /**
     * Variant name label in the dialog; setshopviewnow reads its text as the item size, so Dialog
     * must have run before that callback.
     */
    private  TextView goods_type;

    //传参
    private String queryString;

    public Monoplydetailedactivity() {
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_monoplydetailed;
    }

    /**
     * Runs once at start-up. The deep-link query is checked first: its last character picks the
     * screen mode, and "2" forwards the whole query to Consigneedetailedactivity. The storetype
     * extra, if present, then decides the button visibility again. Last, the product id is
     * resolved and the detail request is started.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        //Intent意图跳转
        if(intent.getData()!=null){
            Uri uri = intent.getData();
            // getQuery returns null when the URI has no query part, which leaves queryString null
            // and skips all the query branches below.
            queryString = uri.getQuery();
        }
        if(!TextUtils.isEmpty(queryString)){
            // The mode comes from the final character only; for example a query ending in 0 shows
            // the cart and buy-now buttons and hides go-shop.
            if(queryString.substring(queryString.length() - 1).equals("2")){
                Intent intent1=new Intent(this,Consigneedetailedactivity.class);
                intent1.putExtra("queryString",queryString.toString());
               // finish does not return from initData, so the code below still runs for this
               // instance after the forward.
               startActivity(intent1);
               finish();
            }else if(queryString.substring(queryString.length() - 1).equals("0")){
                fragmentShop.setVisibility(View.VISIBLE);
                goShop.setVisibility(View.GONE);
                addShop.setVisibility(View.VISIBLE);
                nowShop.setVisibility(View.VISIBLE);
            }else if(queryString.substring(queryString.length() - 1).equals("1")){
                fragmentShop.setVisibility(View.GONE);
                goShop.setVisibility(View.VISIBLE);
                addShop.setVisibility(View.GONE);
                nowShop.setVisibility(View.GONE);
            }
        }
        // Applied after the query-based mode, so when both are present this extra decides which
        // buttons are visible.
        storetype =getIntent().getStringExtra("storetype");
        if(!TextUtils.isEmpty(storetype)){
            if(storetype.equals("0")){
                fragmentShop.setVisibility(View.VISIBLE);
                goShop.setVisibility(View.GONE);
                addShop.setVisibility(View.VISIBLE);
                nowShop.setVisibility(View.VISIBLE);
            }else if(storetype.equals("1")){
                fragmentShop.setVisibility(View.GONE);
                goShop.setVisibility(View.VISIBLE);
                addShop.setVisibility(View.GONE);
                nowShop.setVisibility(View.GONE);
            }
        }
        // Kept for the copy-link button added to the share panel in shareview.
        clipboardManager  = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        nowShop.setOnClickListener(this);
        // overCheck shows the chosen variant; tapping it opens the purchase dialog after a login
        // check.
        overCheck.setOnClickListener(this);
        //title
        gettitleclick();
        //列表分割线
        list.setDividerHeight(0);
        //滑动监听
        myScrollView.setOnScrollListener(this);
        //精选品质
        lineOrder.setOnClickListener(this);
        //评价
        lineAppraise.setOnClickListener(this);
        //          <---Bottom--->
        addShop.setOnClickListener(this);
        lineCollect.setOnClickListener(this);
        lineShop.setOnClickListener(this);
        lineNewType.setOnClickListener(this);
        //判断类型
        type = getIntent().getStringExtra("type");
        // Empty type shows the store entry and hides the alternate button; "false" does the
        // reverse. Any other value leaves the layout defaults.
        if(TextUtils.isEmpty(type)){
            lineNewShop.setVisibility(View.VISIBLE);
            lineNewType.setVisibility(View.GONE);
        }else if(type.equals("false")){
            lineNewShop.setVisibility(View.GONE);
            lineNewType.setVisibility(View.VISIBLE);
        }
        //id
        if(!TextUtils.isEmpty(queryString)){
            // The id runs from character 8 to the first '&', or to the end when there is none; for
            // example a 15-character query with '&' at index 12 gives characters 8 to 11.
            int end = queryString.indexOf("&");
            id = queryString.substring(8, end < 0 ? queryString.length() : end);
        }else {
            id =getIntent().getStringExtra("id");
        }
        // Must run before most taps do anything, because onClick ignores them until this response
        // has been stored.
        getdetailde(id);
        // Both gestures start disabled; only the appraisal tab turns them on.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Back after a deep-link entry opens MainActivity instead of returning to whatever launched
     * the link; otherwise it just finishes. The key event is still passed to the superclass
     * afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(!TextUtils.isEmpty(queryString)){
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            }else {
                finish();
            }
        }
        return super.onKeyDown(keyCode,event);
    }

    /**
     * Wires the three title-bar icons. Back behaves like onKeyDown; the cart icon needs login,
     * flags the cart fragment for refresh and opens the main screen with a "detailed" extra; the
     * heart logs in again with the saved credentials before requesting share data.
     */
    public void gettitleclick() {
        returnFinsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!TextUtils.isEmpty(queryString)){
                    Intent intent = new Intent(Monoplydetailedactivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }else {
                    finish();
                }
            }
        });
        searchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!SharedPreferencesUtil.getInstance(Monoplydetailedactivity.this).getLoginState()){
                    UIHelper.showrloginactivity(Monoplydetailedactivity.this);
                }else {
                    //去购物车
                    ShoppingcartFragment.setShopCartFresh();
                    Intent intent = new Intent(Monoplydetailedactivity.this, MainActivity.class);
                     intent.putExtra("detailed","detailed");
                    startActivity(intent);
                    finish();
                }

            }
        });
        whiteHeart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             // Sharing needs a stored password as well as the logged-in flag, because the saved
             // mobile number and password are sent to the login endpoint first.
             if(TextUtils.isEmpty(SharedPreferencesUtil.getInstance(Monoplydetailedactivity.this). getLoginPwd())){
                 UIHelper.showrloginactivity(Monoplydetailedactivity.this);
             }else if(!SharedPreferencesUtil.getInstance(Monoplydetailedactivity.this).getLoginState()){
                 UIHelper.showrloginactivity(Monoplydetailedactivity.this);
             }else {
                 //登陆
                 TreeMap<String,String> params=new TreeMap<>();
                 params.put("loginName",""+SharedPreferencesUtil.getInstance(Monoplydetailedactivity.this).getUser().getMobile());
                 params.put("loginPassword",""+SharedPreferencesUtil.getInstance(Monoplydetailedactivity.this).getLoginPwd());
                 // A failed login sends the user to the login screen; only a successful one asks
                 // the presenter for share data, which shareview then uses.
                 MaYaHttpApiClient.getInstance().aesPost("siteuser/v1/login", params, new OrdinarySubscriber2() {
                     @Override
                     public void onError(String errorMsg) {
                         UIHelper.showrloginactivity(Monoplydetailedactivity.this);
                     }

                     @Override
                     public void success(String data) {
                         mPresenter.sharepresenter(id);
                     }
                 });
             }
            }
        });
    }

    @Override
    protected MonoplydetailedPresenter initPresenter() { return new MonoplydetailedPresenter(this); }

    /**
     * Refreshes the cart badge from the stored count each time the page comes back. It is hidden
     * for guests or a zero count, and capped at "99+" in a smaller font above 99; for example
     * "120" shows "99+" and "5" shows 5. It also restarts the banner autoplay that onPause
     * stopped.
     */
    @Override
    public void onResume() {
        super.onResume();
        //游客模式
        if (!SharedPreferencesUtil.getInstance(this).getLoginState()) {
            mineMsgNumber.setVisibility(View.GONE);
        } else {
            //正式会员
            if (Integer.valueOf(SharedPreferencesUtil.getInstance(this).getShopCount()) != 0) {
                mineMsgNumber.setVisibility(View.VISIBLE);
                shopcount = Integer.valueOf(SharedPreferencesUtil.getInstance(this).getShopCount());
                if ((Integer.valueOf(SharedPreferencesUtil.getInstance(this).getShopCount()) > 99)) {
                    mineMsgNumber.setText("99+");
                    mineMsgNumber.setTextSize(6f);
                } else {
                    mineMsgNumber.setText(SharedPreferencesUtil.getInstance(this).getShopCount());
                }
            } else {
                mineMsgNumber.setVisibility(View.GONE);
            }
        }
        if (banner != null) {
            banner.startAutoPlay();
        }
    }
    /**
     * Keeps the two tab buttons in exactly one container. Once scrollY reaches searchLayoutTop
     * they move into the pinned search01, and below it they move back to search02. The parent
     * checks stop the views from being removed and added again on every scroll event. Example:
     * with searchLayoutTop 600, scrollY 650 moves them up, and scrolling back to 580 returns them.
     */
    @Override
    public void onScroll(int scrollY) {
        if (scrollY >= searchLayoutTop) {
            if (lineOrder != null) {
                if (lineOrder.getParent() != null && lineOrder.getParent() != search01) {
                    search02.removeView(lineOrder);
                    search02.removeView(lineAppraise);
                    search01.addView(lineOrder);
                    search01.addView(lineAppraise);
                }
            }
        } else {
            if (lineAppraise != null) {
                if (lineAppraise.getParent() != null && lineAppraise.getParent() != search02) {
                    search01.removeView(lineOrder);
                    search01.removeView(lineAppraise);
                    search02.addView(lineOrder);
                    search02.addView(lineAppraise);
                }
            }
        }
    }

    /**
     * The threshold is read once the window has focus and the layout has been measured; until then
     * it is 0, so any onScroll call pins the tabs.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            searchLayoutTop = rlayout.getBottom() ;
        }
    }

    /**
     * Every tap is ignored with an error toast until the detail response has loaded, since every
     * branch reads it. The details tab shows the description and footer images; the appraisal tab
     * turns on paging and loads the first page. The favourite, add-to-cart, variant and
     * alternate-buy buttons need login first, while buy-now goes straight to buy.
     */
    @Override
    public void onClick(View view) {
        if (monoplydetailedresponse != null && monoplydetailedresponse.getData() != null) {
            switch (view.getId()) {
                case R.id.line_order:
                    refreshLayout.setEnableRefresh(false);
                    refreshLayout.setEnableLoadMore(false);
                    list.setDividerHeight(0);
                    // Highlights the details tab and clears the appraisal underline; the appraisal
                    // case below does the reverse.
                    lineShopText.setTextColor(getResources().getColor(R.color.bt_bg));
                    lineShopView.setBackgroundResource(R.color.bt_bg);
                    lineClassifyText.setTextColor(getResources().getColor(R.color.txt_two_title));
                    lineClassifyView.setBackgroundResource(R.color.transparent);
                    textlist.setVisibility(View.VISIBLE);
                    setHint();
                    list.setVisibility(View.VISIBLE);

                    //图片
                    if (goodsFootDetailsUrlArr != null) {
                        list.setAdapter(new Imageadapter(goodsFootDetailsUrlArr, this));
                        list.setSelection(130);
                        ivNoData.setVisibility(View.GONE);
                    } else {
                        list.setVisibility(View.GONE);
                        ivNoData.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.line_appraise:
                    refreshLayout.setEnableLoadMore(true);
                    refreshLayout.setEnableRefresh(true);
                    list.setVisibility(View.VISIBLE);
                    lineShopText.setTextColor(getResources().getColor(R.color.txt_two_title));
                    lineShopView.setBackgroundResource(R.color.transparent);
                    lineClassifyText.setTextColor(getResources().getColor(R.color.bt_bg));
                    lineClassifyView.setBackgroundResource(R.color.bt_bg);
                    textlist.setVisibility(View.GONE);
                        // Each tap on the tab starts again at page 1, with 10 items per page.
                        mPresenter.getappraisepresenter(id,1,10);
                        // The listener is replaced on each tap. Load-more stops at totalPage from
                        // the last response, and refresh resets to page 1.
                        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                            @Override
                            public void onLoadMore(RefreshLayout refreshLayout) {
                                // Example: after page 3 of 3, currentPage 3 is not below totalPage
                                // 3, so no request is sent and the spinners are closed.
                                if (currentPage >= totalPage) {//用分页
                                    showToast("已到底");
                                    refreshSuccess();
                                } else {
                                    mPresenter.getappraisepresenter(id,currentPage + 1, 10);
                                }
                            }

                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                currentPage = 1;
                                mPresenter.getappraisepresenter(id,currentPage,  10);
                            }
                        });

                        // getappraiseview calls reset or addPage on this adapter, so it must exist
                        // before a response with rows arrives.
                        if (appraiseadapter == null) {
                            appraiseadapter = new Monoplydetailedactivity.Appraiseadapter(this, new ArrayList<Apprarseresponse.DataBean.ListBean>());
                        }
                        list.setAdapter(appraiseadapter);
                    break;
                case R.id.line_collect:
                    // 判断是否登陆
                    if (!SharedPreferencesUtil.getInstance(this).getLoginState()) {
                        UIHelper.showrloginactivity(this);
                    } else {
                        // Reloads the detail through the presenter; getgooddetailedlistviewagain
                        // then uses the fresh isRecommended flag to add or remove the favourite.
                        mPresenter.getgooddetailedlistpersentagain(id);
                    }
                    break;
                //<---Bottom--->
                case R.id.over_check:
                    // 判断是否登陆
                    if (!SharedPreferencesUtil.getInstance(this).getLoginState()) {
                        UIHelper.showrloginactivity(this);
                    } else {
                        //点击下方购物弹框
                        buy();
                        }
                    break;
                case R.id.add_shop:
                    // 判断是否登陆
                    if (!SharedPreferencesUtil.getInstance(this).getLoginState()) {
                        UIHelper.showrloginactivity(this);
                    } else {
                        buy();
                    }
                    break;
                // Unlike the other purchase entries, buy-now does not check login here.
                case R.id.now_shop:
                    buy();
                    break;
                case R.id.line_new_type:
                    if (!SharedPreferencesUtil.getInstance(this).getLoginState()) {
                        UIHelper.showrloginactivity(this);
                    } else {
                        buy();
                    }
                    break;
                default:
                    break;
            }
        } else {
            showToast("内部错误");
        }
    }
    /**
     * Blocks ordering when the price is empty or exactly the text "0.00", showing a
     * contact-support toast; otherwise it opens the purchase dialog. Only that exact text counts
     * as a zero price.
     */
    private void buy(){
        if(TextUtils.isEmpty(monoplydetailedresponse.getData().getGoodsPrice())){
            ToastUtils.showToast("请联系客服!客服微信：service_example");
        }else if(monoplydetailedresponse.getData().getGoodsPrice().equals("0.00")){
            ToastUtils.showToast("请联系客服!客服微信：service_example");
        }else {
            Dialog();
        }
    }
    /**
     * Loads the product detail while a loader is shown. On error it only hides the loader, so
     * monoplydetailedresponse stays null and taps keep showing the error toast. On success it
     * stores the response and fills every part of the page.
     */
    public void getdetailde(String goodsId) {
        showLoader();
        TreeMap<String,String> params=new TreeMap<>();
        params.put("goodsId",goodsId);
        MaYaHttpApiClient.getInstance().aesPost("goods/v1/goodsDetail", params, new OrdinarySubscriber2() {
            @Override
            public void onError(String errorMsg) {
                dimissLoader();
            }

            @Override
            public void success(String data) {
                dimissLoader();
                refreshSuccess();
                // Stored before anything else, because setHint, buy and the click handlers all
                // read this field.
                monoplydetailedresponse = GsonUtil.GsonToBean(data, Monoplydetailedresponse.class);
                //图片
                goodsFootDetailsUrl = monoplydetailedresponse.getData().getGoodsFootPictureDetailsUrl();
                if (goodsFootDetailsUrl != null && goodsFootDetailsUrl.length() != 0) {
                    goodsFootDetailsUrlArr = new ArrayList<>();
                    // Splits on commas and drops empty pieces; for example "a.jpg,,b.jpg," gives
                    // two URLs.
                    String[] urls = goodsFootDetailsUrl.split(",");
                    for (int i = 0; i < urls.length; i++) {
                        if (!"".equals(urls[i])) {
                            goodsFootDetailsUrlArr.add(urls[i]);
                        }
                    }
                    if(goodsFootDetailsUrlArr!=null){
                        // Created only once, so a later reload does not schedule a second fill.
                        // After three seconds it hides the loading state and puts the footer
                        // images into the list, checking list and ivNoData for null first.
                        if (mTimer == null) {
                            mTimer = new CountDownTimer(3 * 1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                }
                                @Override
                                public void onFinish() {
                                    showLoading(false);
                                    if (list != null) {
                                        list.setVisibility(View.VISIBLE);
                                        list.setAdapter(new Imageadapter(goodsFootDetailsUrlArr, Monoplydetailedactivity.this));
                                        list.setSelection(130);
                                        if (ivNoData != null) {
                                            ivNoData.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }.start();
                        }
                    }else {
                        list.setVisibility(View.GONE);
                        ivNoData.setVisibility(View.VISIBLE);
                    }
                }
                goodsKidsListBeans = monoplydetailedresponse.getData().getGoodsKidsList();
                //文字图片
                String goodsDetailsUrl = monoplydetailedresponse.getData().getGoodsPictureDetailsUrl();
                if (goodsDetailsUrl != null && goodsDetailsUrl.length() != 0) {
                    List<String> linkUrlArray = new ArrayList<>();
                    String[] urls = goodsDetailsUrl.split(",");
                    for (int i = 0; i < urls.length; i++) {
                        if (!"".equals(urls[i])) {
                            linkUrlArray.add(urls[i]);
                        }
                    }
                    initBanner(linkUrlArray);
                }
                monoplyDetailed.setText(monoplydetailedresponse.getData().getGoodsName());
                if (TextUtils.isEmpty(monoplydetailedresponse.getData().getGoodsGiftDescription())) {
                    giveAsPersent.setText("赠送:无");
                } else {
                    giveAsPersent.setText("赠送:" + monoplydetailedresponse.getData().getGoodsGiftDescription());
                }
                // setFlags replaces all paint flags, so after these lines each old-price view has
                // only strike-through and anti-aliasing, giving a crossed-out price.
                reconmentNumber3.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                reconmentNumber3.getPaint().setAntiAlias(true);//抗锯齿
                reconmentNumber3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间线
                reconmentNumber4.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                reconmentNumber4.getPaint().setAntiAlias(true);//抗锯齿
                reconmentNumber4.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间线
                reconmentNumber2.setText(monoplydetailedresponse.getData().getGoodsPrice());
                // Refreshes the description text now that the response has been stored.
                setHint();
                // An old price of exactly "0.00" hides both old-price views; any other value is
                // shown crossed out.
                if(monoplydetailedresponse.getData().getGoodsOldPrice().equals("0.00")){
                    reconmentNumber3.setVisibility(View.GONE);
                    reconmentNumber4.setVisibility(View.GONE);
                }else {
                    reconmentNumber3.setVisibility(View.VISIBLE);
                    reconmentNumber4.setVisibility(View.VISIBLE);
                    reconmentNumber4.setText(monoplydetailedresponse.getData().getGoodsOldPrice());
                }
                PicassoUtils.photoLoad(monoplydetailedresponse.getData().getStorePictureUrl(), monoplyIm,TAG);
                monoplyShopName.setText(monoplydetailedresponse.getData().getStoreName());
                monoplyIntriduce.setText(monoplydetailedresponse.getData().getStoreDescription());
                monoplyName.setText(monoplydetailedresponse.getData().getStoreGoodsNumber());
                monoplyName2.setText(monoplydetailedresponse.getData().getStoreHits());
                int isCollect;
                // The isRecommended flag drives the favourite star: "1" shows it red, and any
                // other value shows it white.
                switch (monoplydetailedresponse.getData().getIsRecommended()) {
                    case "1":
                        isCollect = R.mipmap.pentacle_red;
                        break;
                    case "0":
                        isCollect = R.mipmap.pentacle_white;
                        break;
                    default:
                        isCollect = R.mipmap.pentacle_white;
                        break;
                }
                pentacleIm.setImageResource(isCollect);
                // 是否显示下方的第三个栏目
                if (TextUtils.isEmpty(type)) {
                    lineNewShop.setVisibility(View.VISIBLE);
                    lineNewType.setVisibility(View.GONE);
                    lineShop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The stored home-city string is split on commas and parts 1 to 3 are
                            // passed on, so it must have at least four parts; for example
                            // "a,b,c,d" passes b, c and d.
                            String[] baidumap = SharedPreferencesUtil.getInstance(Monoplydetailedactivity.this).gethomecity().split(",");
                            UIHelper.showhomeonoply(Monoplydetailedactivity.this, monoplydetailedresponse.getData().getStoreId(), baidumap[1], baidumap[2], baidumap[3]);

                        }
                    });
                } else if (type.equals("false")) {
                    lineNewShop.setVisibility(View.GONE);
                    lineNewType.setVisibility(View.VISIBLE);
                }
                goShop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
            }
        });
    }
    //设置温馨提示与商品描述
    private void setHint() {
        // With a seller note, shows it in red as a hint line above the goods description in black;
        // without one, shows only the plain description. Both texts go into the HTML unchanged.
        if (monoplydetailedresponse.getData().getSellerDescription() != null && monoplydetailedresponse.getData().getSellerDescription().length() != 0) {
            textlist.setText(Html.fromHtml("<font size=\"3\" color=\"red\">" + "温馨提示：" + monoplydetailedresponse.getData().getSellerDescription() + "</font>" + " <br/> " + "<font size=\"3\" color=\"black\">" + monoplydetailedresponse.getData().getGoodsDescription() + "</font>"));
        } else {
            textlist.setText(monoplydetailedresponse.getData().getGoodsDescription());
        }
    }
    /**
     * Gives the URLs to the Banner library with an image loader that loads each path without
     * cache; start is called after the images and loader are set.
     */
    private void initBanner(final List<String> linkUrlArray) {
        if (linkUrlArray != null) {
            banner
                    .setImages(linkUrlArray)
                    .setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            PicassoUtils.photoSizeNoCache(path.toString(),imageView,TAG);
                        }
                    })
                    .start();
        }
    }

    /**
     * Presenter callback with an empty body; the page is filled by getdetailde instead.
     */
    @Override
    public void getgooddetailedlistview(Monoplydetailedresponse data) {
    }

    /**
     * Add-to-cart result: 200 shows a success toast and raises the stored cart count, 416 opens
     * login, and any other code shows the server message. Only a 200 reaches the badge update; for
     * example a stored "99" becomes "100" and the badge reads "99+".
     */
    @Override
    public void setshopview(MonoplydetailednowshopResponse data) {
        if (data.getResult_code().equals("200")) {
            ToastUtils.showToast("添加成功");
        } else if (data.getResult_code().equals("416")) {
            UIHelper.showrloginactivity(this);

        } else {
            ToastUtils.showToast(data.getResult_info());
        }
        if (!data.getResult_code().equals("200")) {
            return;
        }
        // An empty stored count hides the badge instead of starting from zero.
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getInstance(this).getShopCount())) {
           int nub =(Integer.valueOf(SharedPreferencesUtil.getInstance(this).getShopCount())) + 1;
            shopcount = nub;
            SharedPreferencesUtil.getInstance(this).saveShopCount(""+nub);
            if ((Integer.valueOf(SharedPreferencesUtil.getInstance(this).getShopCount()) > 99)) {
                    mineMsgNumber.setText("99+");
                    mineMsgNumber.setTextSize(6f);
                } else {
                    mineMsgNumber.setText(SharedPreferencesUtil.getInstance(this).getShopCount());
                }
        } else {
            mineMsgNumber.setVisibility(View.GONE);
            }
    }

    /**
     * Favourite-add result: on 200 the star turns red, and 416 opens login.
     */
    @Override
    public void getfavorite(Favoriteresponse favoriteresponse) {
        if (favoriteresponse.getResult_code().equals("200")) {
            pentacleIm.setImageResource(R.mipmap.pentacle_red);
        } else if (favoriteresponse.getResult_code().equals("416")) {
            UIHelper.showrloginactivity(this);
        } else {
            ToastUtils.showToast(favoriteresponse.getResult_info());
        }
    }

    /**
     * Counterpart of getfavorite for removal: on 200 the star turns white.
     */
    @Override
    public void getfavoritecancle(Favoriteresponse favoriteresponse) {
        if (favoriteresponse.getResult_code().equals("200")) {
            pentacleIm.setImageResource(R.mipmap.pentacle_white);
        } else if (favoriteresponse.getResult_code().equals("416")) {
            UIHelper.showrloginactivity(this);
        } else {
            ToastUtils.showToast(favoriteresponse.getResult_info());
        }
    }

    /**
     * Receives the reloaded detail, replaces the stored response, then toggles the favourite: "0"
     * adds it, "1" removes it, and any other value does nothing.
     */
    @Override
    public void getgooddetailedlistviewagain(Monoplydetailedresponse data) {
        monoplydetailedresponse = data;
        //收藏
        if (monoplydetailedresponse.getData().getIsRecommended().equals("0")) {
            mPresenter.getfavorite(id);
        } else if (monoplydetailedresponse.getData().getIsRecommended().equals("1")) {
            //取消收藏
            mPresenter.getfavoritecancle(id);
        }
    }

    /**
     * Buy-now result. On 200 it builds a cart entry with one store and one item from the stored
     * response, the dialog quantity and the chosen variant text, gives it to TransferUtils, opens
     * the order screen and closes this page. The size comes from goods_type, so this relies on the
     * dialog having been shown. 416 shows a session-expired error.
     */
    @Override
    public void setshopviewnow(MonoplydetailednowshopResponse data) {
        //数据
        if (data.getResult_code().equals("200")) {
            //数据
            List<ShopCardBeanResponse.MerchantBean> merchantBeans = new ArrayList<>();
            ShopCardBeanResponse.MerchantBean merchantBean = new ShopCardBeanResponse.MerchantBean();
            //商家的选择框状态
            merchantBean.setMerchantCheck(false);
            merchantBean.setRemark("");
            List<ShopCardBeanResponse.MerchantBean.ShopBean> shopBeanList = new ArrayList<>();
            ShopCardBeanResponse.MerchantBean.ShopBean shopBean = new ShopCardBeanResponse.MerchantBean.ShopBean();
            shopBean.setApplyTime("");
            shopBean.setGoodsId(monoplydetailedresponse.getData().getGoodsId());
            shopBean.setGoodsName(monoplydetailedresponse.getData().getGoodsName());
            shopBean.setGoodsNum("" + goods_nmb);
            shopBean.setGoodsPrice(monoplydetailedresponse.getData().getGoodsPrice());
            shopBean.setGoodsUrl(monoplydetailedresponse.getData().getGoodsPictureUrl());
            shopBean.setRemark("");
            //商品的选择框状态
            shopBean.setShopCheck(false);
            // The cart id is the only value taken from the server reply; every other field comes
            // from this page's state.
            shopBean.setSiteUserBuyCartId(data.getData().getSiteUserBuyCartId());
            shopBean.setSize(goods_type.getText().toString());
            shopBean.setTotalAmount("");
            shopBeanList.add(shopBean);
            merchantBean.setShopList(shopBeanList);
            merchantBean.setStoreId(monoplydetailedresponse.getData().getStoreId());
            merchantBean.setStoreName(monoplydetailedresponse.getData().getStoreName());
            // The store entry reuses the goods picture as its image.
            merchantBean.setStoreUrl(monoplydetailedresponse.getData().getGoodsPictureUrl());
            merchantBeans.add(merchantBean);
            TransferUtils.getInstance().put(merchantBeans);
            CommitOrderActivity.start(this);
            finish();
        } else if (data.getResult_code().equals("416")) {
            showError("登陆会话过期");
        } else {
            ToastUtils.showToast(data.getResult_info());
        }
    }


    // 设置评论，添加分页
    @Override
    public void getappraiseview(Apprarseresponse apprarseresponse, int pageNo, int pageSize) {
        // Paging state comes from the response: currentPage from its page number and totalPage
        // from its total, which onLoadMore compares. Page 1 replaces the rows and later pages are
        // appended. An empty page hides the list and shows the no-data view, also when it is a
        // later page.
        totalPage = pageNo;
        currentPage = apprarseresponse.getData().getPageNo();
        totalPage = apprarseresponse.getData().getTotalPage();
        List<Apprarseresponse.DataBean.ListBean> liststring = apprarseresponse.getData().getList();
        if (liststring == null || liststring.size() == 0) {
            list.setVisibility(View.GONE);
            ivNoData.setVisibility(View.VISIBLE);
        } else {
            list.setVisibility(View.VISIBLE);
            ivNoData.setVisibility(View.GONE);
            if (currentPage == 1) {
                appraiseadapter.reset(liststring);
            } else {
                appraiseadapter.addPage(liststring);
            }
        }
        refreshSuccess();
    }

    /**
     * Opens the share panel only when a detail page URL was returned; the text is the description
     * cut to its first 50 characters, so an 80-character description keeps characters 0 to 49. Two
     * custom buttons are added: copy link, which puts the URL on the clipboard, and close, whose
     * handler is empty.
     */
    @Override
    public void shareview(final Detailedshareresponse data) {
        if (!TextUtils.isEmpty(data.getGoodsDetailH5Url())) {
            OnekeyShare oks = new OnekeyShare();
            //关闭sso授权
            oks.disableSSOWhenAuthorize();
            // title标题，微信、QQ和QQ空间等平台使用
            oks.setTitle(data.getGoodsName());
            if(data.getGoodsDescription().length()>50){
                oks.setText(data.getGoodsDescription().substring(0,50).toString());
            }else {
                oks.setText(data.getGoodsDescription().toString());
            }
            oks.setImageUrl(data.getGoodsPictureUrl());
            oks.setUrl(data.getGoodsDetailH5Url());
            // 启动分享GUI
            oks.show(this);
            // 添加自定义按钮（复制链接）
            oks.setCustomerLogo(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_qrcode_save), "复制链接", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!TextUtils.isEmpty(data.getGoodsDetailH5Url())){
                        ClipData mClipData = ClipData.newPlainText("Label", data.getGoodsDetailH5Url());
                        clipboardManager.setPrimaryClip(mClipData);
                        showToast("复制成功");
                    }else {
                        showToast("复制失败");
                    }
                }
            });
            //取消
            oks.setCustomerLogo(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_qrcode_cancel), "关 闭", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            ToastUtils.showToast("分享失败");
        }
    }


    /**
     * Builds and shows the bottom purchase dialog, reusing one CustomDialog instance. The window
     * is full width and 70% of the screen height; for example a 2000-pixel display gives 1400
     * pixels. It fills the image, price and stock, connects the variant list through a Handler and
     * the quantity buttons through DialogClick, and sets three confirm buttons that check stock
     * and the variant choice before calling the presenter.
     */
    public void Dialog() {
        if (dialog == null) {
            dialog = new CustomDialog(this, R.style.Dialog);
        }
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.mystyle); // 添加动画
        // Dismissing before show lets a second tap show the same instance again.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        // 获得窗口对象的布局参数
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
        lp.height = (int) (display.getHeight() * 0.7); // 高度
        window.setAttributes(lp);
         ListView dialog_listView = (ListView) dialog.findViewById(R.id.dialog_listView);
         TextView dialog_confirm_ll = (TextView) dialog.findViewById(R.id.dialog_confirm_ll);
          TextView dialog_confirm_now = (TextView) dialog.findViewById(R.id.dialog_confirm_now);
          ImageView custom_dialog_close = (ImageView) dialog.findViewById(R.id.return_finsh_popu);
          LinearLayout dialog_confirm_now_new_type = (LinearLayout) dialog.findViewById(R.id.dialog_confirm_now_new_type);
          LinearLayout dialog_confirm_now_goshop = (LinearLayout) dialog.findViewById(R.id.dialog_confirm_now_goshop);
        //加减
         tv_show_number = (TextView) dialog.findViewById(R.id.tv_show_number);
         tv_subtract = (TextView) dialog.findViewById(R.id.tv_subtract);
        //选择
        goods_type = (TextView) dialog. findViewById(R.id.popu_line_textname);
         tv_plus = (TextView) dialog. findViewById(R.id.tv_plus);
         ImageView popu_im = (ImageView) dialog.findViewById(R.id.popu_im);
         TextView popu_price = (TextView) dialog.findViewById(R.id.popu_price);
          TextView popu_retorpone = (TextView) dialog.findViewById(R.id.popu_retorpone);
        // Empty type shows the add-to-cart and buy-now pair; "false" shows only the alternate buy
        // button.
        if(TextUtils.isEmpty(type)){
            dialog_confirm_now_new_type.setVisibility(View.GONE);
            dialog_confirm_now_goshop.setVisibility(View.VISIBLE);
        }else if(type.equals("false")){
            dialog_confirm_now_new_type.setVisibility(View.VISIBLE);
            dialog_confirm_now_goshop.setVisibility(View.GONE);
        }
        PicassoUtils.photoSizeNoCache(monoplydetailedresponse.getData().getGoodsPictureUrl(),popu_im,100,100);
        if(TextUtils.isEmpty(monoplydetailedresponse.getData().getGoodsPrice())){
            popu_price.setText("0.00");
        }else {
            popu_price.setText(monoplydetailedresponse.getData().getGoodsPrice());
        }
        popu_retorpone.setText(""+monoplydetailedresponse.getData().getGoodsStock());
        // Without variants no list adapter is set and nothing can be chosen; the confirm buttons
        // then order with an empty variant id.
        if (goodsKidsListBeans != null && goodsKidsListBeans.size() != 0) {
            // 选择后的数据
            //handler更新界面
            Handler mHandler=new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what){
                        case SWITCH_PAGE:
                            goodsKidsId = msg.getData().getString("type_url");
                            String type_name = msg.getData().getString("type_name");
                            PayMent(type_name);
                            //选择的类型
                             PayMent(type_name);
                            //style、选择的类型
                            goods_type.setText(type_name);
                                string=type_name;
                            break;
                    }
                }
            };
            comListviewAdapter = new ComListviewAdapter(goodsKidsListBeans, this,mHandler);
            dialog_listView.setAdapter(comListviewAdapter);
        }
        // One shared listener for close, minus and plus.
        DialogClick dialogClick=new DialogClick();
        custom_dialog_close.setOnClickListener(dialogClick);
        tv_subtract.setOnClickListener(dialogClick);
        tv_plus.setOnClickListener(dialogClick);
        //加入购物车
        dialog_confirm_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TextUtils.isEmpty(""+monoplydetailedresponse.getData().getGoodsStock())){
                    ToastUtils.showToast("请按照库存添加商品");
                }else {
                    // Integer.valueOf throws NumberFormatException if the stock string is not
                    // numeric.
                    if(Integer.valueOf(monoplydetailedresponse.getData().getGoodsStock())<goods_nmb){
                        ToastUtils.showToast("请按照库存添加商品");
                    }else {
                        PayMent(string);
                        if (monoplydetailedresponse.getData().getGoodsKidsList() == null) {
                            ((MonoplydetailedPresenter) mPresenter).setshoppresenter(monoplydetailedresponse.getData().getGoodsId(), "", String.valueOf(goods_nmb));
                            dialog.dismiss();
                            ShoppingcartFragment.setShopCartFresh();
                        } else {
                            if (monoplydetailedresponse.getData().getGoodsKidsList().size() == 0) {
                                ((MonoplydetailedPresenter) mPresenter).setshoppresenter(monoplydetailedresponse.getData().getGoodsId(), "", String.valueOf(goods_nmb));
                                dialog.dismiss();
                                ShoppingcartFragment.setShopCartFresh();
                            } else {
                                if (TextUtils.isEmpty(overCheck.getText().toString())) {
                                    ToastUtils.showToast("请选择规格");
                                } else {
                                    ((MonoplydetailedPresenter) mPresenter).setshoppresenter(monoplydetailedresponse.getData().getGoodsId(), goodsKidsId, String.valueOf(goods_nmb));
                                    dialog.dismiss();
                                    ShoppingcartFragment.setShopCartFresh();
                                }
                            }
                        }
                    }
                }
            }
        });
        //立即购买
        dialog_confirm_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TextUtils.isEmpty(""+monoplydetailedresponse.getData().getGoodsStock())){
                    ToastUtils.showToast("请按照库存添加商品");
                }else {
                    if(Integer.valueOf(monoplydetailedresponse.getData().getGoodsStock())<goods_nmb){
                        ToastUtils.showToast("请按照库存添加商品");
                    }else {
                        PayMent(string);
                        if (monoplydetailedresponse.getData().getGoodsKidsList() == null) {
                            ((MonoplydetailedPresenter) mPresenter).setshoppresenternow(monoplydetailedresponse.getData().getGoodsId(), "", String.valueOf(goods_nmb));
                            dialog.dismiss();
                        } else {
                            if (monoplydetailedresponse.getData().getGoodsKidsList().size() == 0) {
                                ((MonoplydetailedPresenter) mPresenter).setshoppresenternow(monoplydetailedresponse.getData().getGoodsId(), "", String.valueOf(goods_nmb));
                                dialog.dismiss();
                            } else {
                                if (TextUtils.isEmpty(overCheck.getText().toString())) {
                                    ToastUtils.showToast("请选择规格");
                                } else {
                                    ((MonoplydetailedPresenter) mPresenter).setshoppresenternow(monoplydetailedresponse.getData().getGoodsId(), goodsKidsId, String.valueOf(goods_nmb));
                                    dialog.dismiss();
                                }
                            }
                        }
                    }
                }
            }
        });
        //立即购买
        dialog_confirm_now_new_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TextUtils.isEmpty(""+monoplydetailedresponse.getData().getGoodsStock())){
                    ToastUtils.showToast("请按照库存添加商品");
                }else {
                    if(Integer.valueOf(monoplydetailedresponse.getData().getGoodsStock())<goods_nmb){
                        ToastUtils.showToast("请按照库存添加商品");
                    }else {
                        PayMent(string);
                        if (monoplydetailedresponse.getData().getGoodsKidsList() == null) {
                            ((MonoplydetailedPresenter) mPresenter).setshoppresenternow(monoplydetailedresponse.getData().getGoodsId(), "", String.valueOf(goods_nmb));
                            dialog.dismiss();
                        } else {
                            if (monoplydetailedresponse.getData().getGoodsKidsList().size() == 0) {
                                ((MonoplydetailedPresenter) mPresenter).setshoppresenternow(monoplydetailedresponse.getData().getGoodsId(), "", String.valueOf(goods_nmb));
                                dialog.dismiss();
                            } else {
                                if (TextUtils.isEmpty(overCheck.getText().toString())) {
                                    ToastUtils.showToast("请选择规格");
                                } else {
                                    ((MonoplydetailedPresenter) mPresenter).setshoppresenternow(monoplydetailedresponse.getData().getGoodsId(), goodsKidsId, String.valueOf(goods_nmb));
                                    dialog.dismiss();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Dialog quantity, starting at 1 and shared by DialogClick, the confirm buttons,
     * setshopviewnow and onActivityResult; reopening the dialog does not reset it.
     */
    private int goods_nmb = 1;
    /**
     * Name of the last chosen variant; the confirm buttons write it back into overCheck through
     * PayMent before checking it.
     */
    private String string = "";
    /**
     * Id of the chosen variant, empty until a variant message arrives; it is sent to the presenter
     * only when the product has variants.
     */
    private String goodsKidsId = "";
    /**
     * An empty text here is how the confirm buttons detect that no variant was chosen.
     */
    @BindView(R.id.over_check)
    TextView overCheck;
    private  TextView tv_plus;
    private  TextView tv_subtract;

    // 显示所选规格
    public void PayMent(String text) {
        overCheck.setText(text);
    }

    //刷新界面
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled: the dialog is closed, request code 110 sends buy-now again
        // with the current variant and quantity, and any other code starts a refresh of the list.
        if (Activity.RESULT_OK == resultCode) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (requestCode == 110) {
                mPresenter.setshoppresenternow(monoplydetailedresponse.getData().getGoodsId(), goodsKidsId, String.valueOf(goods_nmb));
            }else{
                refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Called after each detail or appraisal response and when load-more reaches the last page; the
     * null check covers calls made when refreshLayout is not bound.
     */
    public void refreshSuccess(){
        if(refreshLayout!=null){
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }
    //轮播图
    @Override
    public void onPause() {
        // Stops the banner, which onResume restarts, and closes the dialog so it is not left open
        // while the page is in the background.
        if (banner != null) {
            banner.stopAutoPlay();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog and cancels the footer-image timer so its onFinish cannot run after
        // the page is gone, then drops the adapters, the response and the variant list.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (banner != null) {
            banner.stopAutoPlay();
        }
        if (appraiseadapter != null) {
            appraiseadapter = null;
        }
        if (monoplydetailedresponse != null) {
            monoplydetailedresponse = null;
        }
        if (goodsKidsListBeans != null && goodsKidsListBeans.size() != 0) {
            goodsKidsListBeans.clear();
            goodsKidsListBeans = null;
        }
        if (comListviewAdapter != null) {
            comListviewAdapter = null;
        }

        super.onDestroy();
    }

    //加减
    public class DialogClick implements View.OnClickListener {
        /**
         * Minus lowers the quantity but never below 1, with a toast at the floor; for example
         * quantity 1 becomes 0, is reset to 1 and a toast appears. Plus has no upper limit here,
         * since stock is checked on confirm. With type "false" both buttons only show a toast and
         * the quantity stays as it is.
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_subtract:
                    if (TextUtils.isEmpty(type)) {
                        goods_nmb--;
                        if (goods_nmb < 1) {
                            Toast.makeText(Monoplydetailedactivity.this, "已是最低购买量", Toast.LENGTH_SHORT).show();
                            goods_nmb = 1;
                            tv_show_number.setText(String.valueOf(goods_nmb));
                        } else {
                            tv_show_number.setText(String.valueOf(goods_nmb));
                        }
                    } else {
                        if (type.equals("false")) {
                            ToastUtils.showToast("限购一件");
                        }
                    }
                    break;
                case R.id.tv_plus:
                    if (TextUtils.isEmpty(type)) {
                        goods_nmb++;
                        tv_show_number.setText(String.valueOf(goods_nmb));
                    } else {
                        if (type.equals("false")) {
                            ToastUtils.showToast("限购一件");
                        }
                    }
                    break;
                case R.id.return_finsh_popu:
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Row holder for one appraisal; the constructor lets ButterKnife fill its five fields from the
     * row view.
     */
    class ViewHolderappraise {
        @BindView(R.id.line_im)
        ImageView lineIm;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.leve)
        ImageView leve;
        @BindView(R.id.apptaise)
        TextView apptaise;
        ViewHolderappraise(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //评分
    public class Appraiseadapter extends BaseAdapter {
        /**
         * Holds the appraisal rows; reset and addPage change the list passed in, so the caller
         * should not reuse it. viewHolder only holds the row currently being bound.
         */
        Monoplydetailedactivity.ViewHolderappraise viewHolder = null;
        private List<Apprarseresponse.DataBean.ListBean> list;
        private Context context;

        public Appraiseadapter(Context context, List<Apprarseresponse.DataBean.ListBean> list) {
            this.context = context;
            this.list = list;
        }

        /**
         * Appends a later page without checking for duplicates.
         */
        public void addPage(List<Apprarseresponse.DataBean.ListBean> lists) {
            list.addAll(lists);
            notifyDataSetChanged();
        }

        /**
         * Replaces all rows; used for page 1, including after a refresh.
         */
        public void reset(List<Apprarseresponse.DataBean.ListBean> lists) {
            list.clear();
            list.addAll(lists);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A recycled row reuses the holder stored in its view tag.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_appraise, null);
                viewHolder = new Monoplydetailedactivity.ViewHolderappraise(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (Monoplydetailedactivity.ViewHolderappraise) view.getTag();
            }
            viewHolder.name.setText(list.get(i).getUserName() );
            if(TextUtils.isEmpty(list.get(i).getComment())){
                viewHolder.apptaise.setText("评论暂无内容");
            }else {
                viewHolder.apptaise.setText(list.get(i).getComment());
            }
            // Shows the first 10 characters of the creation time, so that string must be at least
            // 10 characters long.
            viewHolder.time.setText(list.get(i).getCreateTime().substring(0, 10));
            int shopAngle;
            // Score text "2", "4", "6", "8" or "10" picks one of five star images in order; any
            // other value uses the first. For example "6" picks shop_fivepentangle3.
            switch (list.get(i).getNumber()) {
                case "2":
                    shopAngle = R.mipmap.shop_fivepentangle1;
                    break;
                case "4":
                    shopAngle = R.mipmap.shop_fivepentangle2;
                    break;
                case "6":
                    shopAngle = R.mipmap.shop_fivepentangle3;
                    break;
                case "8":
                    shopAngle = R.mipmap.shop_fivepentangle4;
                    break;
                case "10":
                    shopAngle = R.mipmap.shop_fivepentangle5;
                    break;
                default:
                    shopAngle = R.mipmap.shop_fivepentangle1;
                    break;
            }
            viewHolder.leve.setImageResource(shopAngle);
            PicassoUtils.circlePhotoLoaddetailed(context, list.get(i).getHeadUrl(), viewHolder.lineIm);
            return view;
        }
    }
    public class Imageadapter extends BaseAdapter {
        /**
         * Shows footer image URLs one per row; getItem and getItemId return fixed values, so only
         * the position in getView matters.
         */
        Monoplydetailedactivity.Imageadapter.ViewHolder viewHolder = null;
        private List<String> list;
        private Context context;
        public Imageadapter(List<String> list, Context context) {
            this.context = context;
            this.list = list;
        }
        @Override
        public int getCount() {
            return list.size();
        }
        @Override
        public Object getItem(int i) {
            return null;
        }
        @Override
        public long getItemId(int i) {
            return 0;
        }
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_ordfragment_iamge, null);
                viewHolder = new Monoplydetailedactivity.Imageadapter.ViewHolder();
                viewHolder.imageView = (ImageView) view.findViewById(R.id.image);
                view.setTag(viewHolder);
            } else {
                viewHolder = (Monoplydetailedactivity.Imageadapter.ViewHolder) view.getTag();
            }
            // The URL is stored in a tag keyed by R.id.image, so a recycled row already showing
            // the same URL is not loaded again, while a different URL starts a new load.
            if(!list.get(i).equals(viewHolder.imageView.getTag(R.id.image))){
                PicassoUtils.photoSizeNoCache(list.get(i),viewHolder.imageView,TAG);
                viewHolder.imageView.setTag(R.id.image, list.get(i));
            }
            return view;
        }
        class ViewHolder {
            ImageView imageView;
        }
    }
}

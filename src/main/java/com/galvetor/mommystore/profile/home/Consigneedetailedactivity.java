/*
 * Shows one consignment goods item and lets the user review it, favorite it, share it and buy it.
 * initData takes the goods id from the intent, either from an "id" extra or cut out of a
 * "queryString" extra. getdetailde and getGuaDanList then post to the server and fill the banner,
 * price, stock bar, store block and the list of top listings. The shared ListView `list` is
 * switched by onClick between picture details backed by Imageadapter and paged reviews backed by
 * Appraiseadapter, which the presenter fills through getappraiseview. Buying goes through Dialog,
 * where the spec arrives as a Handler message; the presenter's answer comes back in
 * setshopviewnow, which packs a cart entry into TransferUtils and opens CommitOrderActivity. The
 * monoplydetailedresponse field and the static text and url fields are shared by these paths, so
 * the detail request has to succeed before the buy, picture-tab and store paths can read its data.
 */
package com.galvetor.mommystore.profile.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.activity.MainActivity;
import com.galvetor.mommystore.adapter.home.ComListviewAdapter;
import com.galvetor.mommystore.adapter.homeadapter.GuaDanAdapter;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.net.http.suncriberutls.OrdinarySubscriber2;
import com.galvetor.mommystore.profile.home.contract.ConsigneedetailedContract;
import com.galvetor.mommystore.profile.home.presenter.ConsigneedetailedPresenter;
import com.galvetor.mommystore.profile.shoppingtrolley.commitorder.CommitOrderActivity;
import com.galvetor.mommystore.responsebean.Apprarseresponse;
import com.galvetor.mommystore.responsebean.Detailedshareresponse;
import com.galvetor.mommystore.responsebean.Favoriteresponse;
import com.galvetor.mommystore.responsebean.GuaDanListBean;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class Consigneedetailedactivity extends BaseActivity<ConsigneedetailedPresenter> implements ConsigneedetailedContract.View, MyScrollView.OnScrollListener, View.OnClickListener {
    @BindView(R.id.return_finsh)
    ImageView returnFinsh;
    @BindView(R.id.consignee_all_order)
    TextView consignee_all_orderl;
    @BindView(R.id.consignee_order_list)
    MyListView consignee_order_list;
    LinearLayout business_list, myself_list;
    @BindView(R.id.business_text)
    TextView business_text;
    @BindView(R.id.business_view)
    View business_view;
    @BindView(R.id.myself_text)
    TextView myself_text;
    @BindView(R.id.myself_view)
    View myself_view;
    @BindView(R.id.myScrollView)
    MyScrollView myScrollView;
    @BindView(R.id.rlayout)
    LinearLayout rlayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.monoply_im)
    ImageView monoplyIm;
    @BindView(R.id.monoply_shop_name)
    TextView monoplyShopName;
    @BindView(R.id.monoply_intriduce)
    TextView monoplyIntriduce;
    @BindView(R.id.monoply_name)
    TextView monoplyName;
    @BindView(R.id.monoply_name2)
    TextView monoplyName2;
    @BindView(R.id.monoply_detailed)
    TextView monoplyDetailed;
    @BindView(R.id.reconment_number1)
    TextView reconmentNumber1;
    @BindView(R.id.reconment_number2)
    TextView reconmentNumber2;
    @BindView(R.id.line_classify_text)
    TextView lineClassifyText;
    @BindView(R.id.line_classify_view)
    View lineClassifyView;
    @BindView(R.id.line_shop_text)
    TextView lineShopText;
    @BindView(R.id.line_shop_view)
    View lineShopView;
    @BindView(R.id.list)
    MyListView list;
    @BindView(R.id.text)
    TextView textlist;
    @BindView(R.id.white_heart)
    ImageView whiteHeart;
    @BindView(R.id.line_collect)
    LinearLayout lineCollect;
    @BindView(R.id.line_order)
    LinearLayout lineOrder;
    @BindView(R.id.line_appraise)
    LinearLayout lineAppraise;
    @BindView(R.id.line_shop)
    LinearLayout lineShop;
    @BindView(R.id.line_new_shop)
    LinearLayout lineNewShop;
    @BindView(R.id.add_shop_txt)
    Button add_shop_txt;
    @BindView(R.id.progressBarHorizontal)
    ProgressBar progressBarHorizontal;
    @BindView(R.id.recycler_view)
    RelativeLayout recyclerView;
    @BindView(R.id.consignee_tishi_ll)
    LinearLayout consignee_tishi_ll;
    @BindView(R.id.consignee_tishi_close)
    ImageView consignee_tishi_close;
    @BindView(R.id.pentacle_im)
    ImageView pentacleIm;
    @BindView(R.id.pentacle_text)
    TextView pentacleText;
    @BindView(R.id.iv_noData)
    LinearLayout ivNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.consignee_canyu_num)
    TextView consignee_canyu_num;
    @BindView(R.id.consignee_kucun_num)
    TextView consignee_kucun_num;
    @BindView(R.id.search01)
    LinearLayout search01;
    @BindView(R.id.search02)
    LinearLayout search02;
    @BindView(R.id.search06)
    LinearLayout search06;
    /**
     * Display width in pixels, read once in initData.
     */
    private int screenWidth;
    /**
     * Bottom edge of rlayout in pixels, captured when the window gains focus; onScroll compares
     * scrollY against it to decide which container holds the two tab buttons.
     */
    private int searchLayoutTop;
    /**
     * Views inside the purchase dialog, reassigned each time Dialog() runs; goods_type shows the
     * chosen spec name and setshopviewnow reads it back, so it is null until a dialog has been
     * opened.
     */
    private TextView tv_show_number, tv_subtract, tv_plus, goods_type;
    /**
     * Value of the "type" intent extra. Empty means normal mode: the quantity stepper works and
     * the go-to-shop confirm button is used. The string "false" hides lineNewShop and selects the
     * single-piece confirm button; any other value leaves those views as the layout set them.
     */
    private String type;
    /**
     * Goods id sent with every request on this screen.
     */
    private String id;
    /**
     * Raw "queryString" extra, kept only when non-empty; its presence also makes back navigation
     * open MainActivity instead of just finishing.
     */
    private String queryString;
    /**
     * Last detail response whose result code was "200"; it stays null until getdetailde succeeds
     * and is not replaced by failed responses.
     */
    private Monoplydetailedresponse monoplydetailedresponse;
    /**
     * Result of the second detail fetch made by the collect button, used only to decide whether to
     * add or cancel the favorite.
     */
    private Monoplydetailedresponse monoplydetailedresponseagain;
    private List<String> list1;
    private Appraiseadapter appraiseadapter;
    private ClipboardManager clipboardManager;
    private FragmentManager fragmentManager;
    private CustomDialog dialog;
    /**
     * Static, so these values outlive the activity and are shared by every instance; url holds the
     * comma-separated picture list from the last detail load and is set to "" when the review tab
     * opens.
     */
    private static String text;
    private static String url;
    private ComListviewAdapter comListviewAdapter;
    private List<Monoplydetailedresponse.DataBean.GoodsKidsListBean> goodsKidsListBeans;
    /**
     * Both page numbers are overwritten by each review response; onLoadMore stops asking once
     * currentPage reaches totalPage.
     */
    private int currentPage; //当前页
    private int totalPage; //总页数
    /**
     * Banner image URLs split from the detail response, cleared before each refill.
     */
    private List<String> listbanner = new ArrayList<>();
    private Bitmap newPhoto;
    /**
     * The only message code the dialog's Handler responds to; messages with any other code are
     * ignored.
     */
    private final int SWITCH_PAGE = 291;
    /**
     * Quantity sent to setshoppresenternow and written into the cart entry; DialogClick changes it
     * only when type is empty and resets it to 1 if a decrement would go below 1.
     */
    private int goods_nmb = 1;
    /**
     * Spec value taken from the Handler message's "type_url" entry and sent as the spec argument;
     * it stays "" when the goods has no spec list.
     */
    private String StateTypestring = "";
    private List<ImageView> pointList = new ArrayList<>();
    /**
     * Cart entries handed to TransferUtils; each successful buy appends one entry and nothing here
     * clears the list.
     */
    private List<ShopCardBeanResponse.MerchantBean> merchantBeans = new ArrayList<>();
    /**
     * Review rows of the current page; getappraiseview replaces this reference with the response
     * list.
     */
    private List<Apprarseresponse.DataBean.ListBean> liststring = new ArrayList<>();
    private int shopcount;
    private Context context;
    private int lastPosition = 0;
    /**
     * Backing list for consignee_order_list, cleared and refilled by guadanValue or cleared on a
     * request error.
     */
    private List<GuaDanListBean.DataBean.ListBean> guadanlist = new ArrayList<>();

    @Override
    protected int setContentView() {
        // Layout that BaseActivity inflates for this screen.
        return R.layout.activity_consigneedetailed;
    }

    @Override
    protected void initData() {
        context = this;
        // queryString is assigned only when non-empty, so later isEmpty checks can tell a screen
        // opened from a query string apart from a normal launch.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("queryString"))) {
            queryString = getIntent().getStringExtra("queryString");
        }
        // Puts the scroll view at the top so the screen opens on the banner.
        myScrollView.smoothScrollTo(0, 0);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        gettitleclick();
        list.setDividerHeight(0);
        consignee_all_orderl.setOnClickListener(this);
        myScrollView.setOnScrollListener(this);
        lineOrder.setOnClickListener(this);
        consignee_tishi_close.setOnClickListener(this);
        business_text.setOnClickListener(this);
        myself_text.setOnClickListener(this);
        lineAppraise.setOnClickListener(this);
        add_shop_txt.setOnClickListener(this);
        lineCollect.setOnClickListener(this);
        lineShop.setOnClickListener(this);
        type = getIntent().getStringExtra("type");
        // An absent type shows the bottom purchase bar, "false" hides it, and any other value
        // leaves its layout visibility unchanged.
        if (TextUtils.isEmpty(type)) {
            lineNewShop.setVisibility(View.VISIBLE);
        } else if (type.equals("false")) {
            lineNewShop.setVisibility(View.GONE);
        }
        // The id runs from index 8 up to the first '&', or to the end when there is no '&'. For
        // example, "abcdefgh1234&x=1" has '&' at 12, so substring(8, 12) gives "1234".
        if (!TextUtils.isEmpty(queryString)) {
            int end = queryString.indexOf("&");
            id = queryString.substring(8, end < 0 ? queryString.length() : end);
        } else {
            id = getIntent().getStringExtra("id");
        }
        // The two requests run at the same time; each success path finishes the refresh animation
        // independently.
        getdetailde(id);
        getGuaDanList(id);
        // Pull-to-refresh shows the loader again and reloads both the detail and the listing list
        // for the same id.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                showLoader();
                getdetailde(id);
                getGuaDanList(id);
            }
        });

    }

    @Override
    protected void loginSuccess() {
        // After a login succeeds, both requests are repeated so the screen shows data for the
        // logged-in session.
        getdetailde(id);
        getGuaDanList(id);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!TextUtils.isEmpty(queryString)) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            } else {
                finish();

            }


        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Wires the back arrow with the same branching as the back key, and the heart icon, which
     * starts sharing.
     */
    public void gettitleclick() {
        returnFinsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(queryString)) {
                    Intent intent = new Intent(Consigneedetailedactivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    finish();

                }

            }
        });
        whiteHeart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing needs both a stored password and a logged-in state. It logs in again
                // with the stored mobile and password, and only on success asks the presenter for
                // share data, which comes back in shareview.
                if (TextUtils.isEmpty(SharedPreferencesUtil.getInstance(Consigneedetailedactivity.this).getLoginPwd())) {
                    UIHelper.showrloginactivity(Consigneedetailedactivity.this);
                } else {
                    if (!SharedPreferencesUtil.getInstance(Consigneedetailedactivity.this).getLoginState()) {
                        UIHelper.showrloginactivity(Consigneedetailedactivity.this);
                    } else {
                        //登录
                        TreeMap<String, String> params = new TreeMap<>();
                        params.put("loginName", "" + SharedPreferencesUtil.getInstance(Consigneedetailedactivity.this).getUser().getMobile());
                        params.put("loginPassword", "" + SharedPreferencesUtil.getInstance(Consigneedetailedactivity.this).getLoginPwd());
                        MaYaHttpApiClient.getInstance().aesPost("siteuser/v1/login", params, new OrdinarySubscriber2() {
                            @Override
                            public void onError(String errorMsg) {
                                // Any login failure sends the user to the login screen instead of
                                // sharing.
                                UIHelper.showrloginactivity(Consigneedetailedactivity.this);
                            }

                            @Override
                            public void success(String data) {

                                mPresenter.sharepresenter(id);

                            }


                        });
                    }
                }
            }
        });


    }

    @Override
    protected ConsigneedetailedPresenter initPresenter() {
        return new ConsigneedetailedPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onScroll(int scrollY) {
        if (scrollY >= searchLayoutTop) {
            if (lineOrder != null && lineOrder.getParent() != null && lineOrder.getParent() != search01) {
                // Both views are removed before either is added, because addView rejects a child
                // that still has a parent; removing and adding in the same order keeps lineOrder
                // before lineAppraise.
                search02.removeView(lineOrder);
                search02.removeView(lineAppraise);
                search01.addView(lineOrder);
                search01.addView(lineAppraise);
            }
        } else {
            if (lineAppraise != null && lineAppraise.getParent() != null && lineAppraise.getParent() != search02) {
                search01.removeView(lineOrder);
                search01.removeView(lineAppraise);
                search02.addView(lineOrder);
                search02.addView(lineAppraise);
            }
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            searchLayoutTop = rlayout.getBottom();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The two listing tabs only recolor their labels, swap the underline views and reload
            // the shared listing list from the matching endpoint.
            case R.id.business_text:
                business_text.setTextColor(getResources().getColor(R.color.bt_bg));
                myself_text.setTextColor(getResources().getColor(R.color.txt_two_title));
                business_view.setVisibility(View.VISIBLE);
                myself_view.setVisibility(View.GONE);
                getGuaDanList(id);
                break;
            case R.id.myself_text:
                business_text.setTextColor(getResources().getColor(R.color.txt_two_title));
                myself_text.setTextColor(getResources().getColor(R.color.bt_bg));
                business_view.setVisibility(View.GONE);
                myself_view.setVisibility(View.VISIBLE);
                MygetGuaDanList(id);
                break;
            case R.id.consignee_all_order:

                // Opens the full order list for this goods, passing the id as "goodid".
                Intent intent = new Intent(Consigneedetailedactivity.this, ConsigneeAllOrderActivity.class);
                intent.putExtra("goodid", id);
                startActivity(intent);

                break;
            case R.id.line_shop:
                // The store page opens only once a detail response is loaded, using its store id.
                if (monoplydetailedresponse != null && monoplydetailedresponse.getData() != null) {
                    UIHelper.showDaishou(Consigneedetailedactivity.this, monoplydetailedresponse.getData().getStoreId());
                }


                break;
            case R.id.line_order:
                //商品
                refreshLayout.setEnableRefresh(false);
                list.setDividerHeight(0);
                lineShopText.setTextColor(getResources().getColor(R.color.bt_bg));
                lineShopView.setBackgroundResource(R.color.bt_bg);
                lineClassifyText.setTextColor(getResources().getColor(R.color.txt_two_title));
                lineClassifyView.setBackgroundResource(R.color.transparent);
                textlist.setVisibility(View.VISIBLE);
                // The seller note is shown only when it is non-empty, placed in red before the
                // goods description; with no note the plain description is shown without markup.
                if (!(monoplydetailedresponse == null) && !(monoplydetailedresponse.getData() == null)) {
                    if (!(monoplydetailedresponse.getData().getGoodsDescription() == null)) {
                        if (!(monoplydetailedresponse.getData().getSellerDescription() == null)
                                && !(monoplydetailedresponse.getData().getSellerDescription().length() == 0)) {
                            textlist.setText(Html.fromHtml("<font size=\"3\" color=\"red\">" + "温馨提示：" + (monoplydetailedresponse.getData().getSellerDescription() + "</font> <br/> <font size=\"3\" color=\"black\">" + monoplydetailedresponse.getData().getGoodsDescription() + "</font>")));
                        } else {
                            textlist.setText(monoplydetailedresponse.getData().getGoodsDescription());
                        }
                    }
                }
                list.setVisibility(View.VISIBLE);
                // url is read again from the stored response, because opening the review tab sets
                // the static url to "".
                if (monoplydetailedresponse != null && monoplydetailedresponse.getData() != null) {
                    url = monoplydetailedresponse.getData().getGoodsFootPictureDetailsUrl();
                    liststring.clear();
                    // Splitting an empty string on "," still gives one empty element, so the raw
                    // URL, not the array length, decides between the list and the no-data view.
                    String[] d = url.split(",");
                    list1 = new ArrayList<>();
                    for (int i = 0; i < d.length; i++) {

                        list1.add(d[i]);
                    }
                    if (TextUtils.isEmpty(monoplydetailedresponse.getData().getGoodsFootPictureDetailsUrl())) {
                        list.setVisibility(View.GONE);
                        ivNoData.setVisibility(View.VISIBLE);

                    } else {
                        list.setAdapter(new Imageadapter(list1, Consigneedetailedactivity.this));
                        list.setSelection(130);
                        ivNoData.setVisibility(View.GONE);
                    }
                }


                break;
            case R.id.line_appraise:
                //评价
                refreshLayout.setEnableRefresh(true);
                liststring.clear();

                list.setVisibility(View.VISIBLE);
                lineShopText.setTextColor(getResources().getColor(R.color.txt_two_title));
                lineShopView.setBackgroundResource(R.color.transparent);
                lineClassifyText.setTextColor(getResources().getColor(R.color.bt_bg));
                lineClassifyView.setBackgroundResource(R.color.bt_bg);
                textlist.setVisibility(View.GONE);
                url = "";
                mPresenter.getappraisepresenter(id, 1, 10);
                // This listener replaces the one set in initData, so from now on pull-to-refresh
                // reloads reviews instead of the goods detail and listings.
                refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshlayout) {
                        // When the last page is already loaded, for example currentPage 3 and
                        // totalPage 3, no request is made; only a toast appears and the animation
                        // is finished.
                        if (currentPage >= totalPage) {
                            showToast("已到底");
                            refreshSuccess();
                        } else {
                            mPresenter.getappraisepresenter(id, currentPage + 1, 10);
                        }


                    }

                    @Override
                    public void onRefresh(RefreshLayout refreshlayout) {
                        // A refresh restarts at page 1; getappraiseview then builds a fresh
                        // adapter because the response page is 1.
                        currentPage = 1;

                        mPresenter.getappraisepresenter(id, 1, 10);
                    }
                });
                refreshSuccess();
                // An adapter over the cleared list is set right away, so the old picture rows
                // disappear while the review request is in flight.
                appraiseadapter = new Appraiseadapter(Consigneedetailedactivity.this, liststring);
                list.setAdapter(appraiseadapter);
                break;
            case R.id.consignee_tishi_close:
                consignee_tishi_ll.setVisibility(View.GONE);

                break;
            case R.id.line_collect:
                //收藏
                if (!SharedPreferencesUtil.getInstance(Consigneedetailedactivity.this).getLoginState()) {
                    UIHelper.showrloginactivity(Consigneedetailedactivity.this);
                } else {
                    mPresenter.getgooddetailedlistpersentagain(id);
                }

                break;
            case R.id.add_shop_txt:
                //购买
                if (!SharedPreferencesUtil.getInstance(Consigneedetailedactivity.this).getLoginState()) {
                    UIHelper.showrloginactivity(Consigneedetailedactivity.this);
                } else {
                    if (!(monoplydetailedresponse == null) && !(monoplydetailedresponse.getData() == null)) {
                        if (TextUtils.isEmpty(monoplydetailedresponse.getData().
                                getGoodsPrice())) {
                            ToastUtils.showToast("请联系客服!客服微信：shopsupport001");
                        } else {
                            if (monoplydetailedresponse.getData().getGoodsPrice().equals("0.00")) {
                                ToastUtils.showToast("请联系客服!客服微信：shopsupport001");

                            } else {
                                Dialog();

                            }
                        }
                    }

                }

                break;
            case R.id.over_check:
                //立即购买
                if (!SharedPreferencesUtil.getInstance(Consigneedetailedactivity.this).getLoginState()) {
                    UIHelper.showrloginactivity(Consigneedetailedactivity.this);
                } else {
                    if (TextUtils.isEmpty(monoplydetailedresponse.getData().getGoodsPrice())) {
                        ToastUtils.showToast("请联系客服!客服微信：shopsupport001");
                    } else {
                        if (monoplydetailedresponse.getData().getGoodsPrice().equals("0.00")) {
                            ToastUtils.showToast("请联系客服!客服微信：shopsupport001");

                        } else {
                            Dialog();
                        }
                    }

                }
                break;

            case R.id.add_shop:
                if (!SharedPreferencesUtil.getInstance(Consigneedetailedactivity.this).getLoginState()) {
                    UIHelper.showrloginactivity(Consigneedetailedactivity.this);
                } else {
                    if (TextUtils.isEmpty(monoplydetailedresponse.getData().getGoodsPrice())) {
                        ToastUtils.showToast("请联系客服!客服微信：shopsupport001");
                    } else {
                        if (monoplydetailedresponse.getData().getGoodsPrice().equals("0.00")) {
                            ToastUtils.showToast("请联系客服!客服微信：shopsupport001");

                        } else {
                            Dialog();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Loads the goods detail and fills most of the screen. The loader and refresh animation are
     * ended in success, and the loader only in onError.
     */
    public void getdetailde(String goodsId) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("goodsId", goodsId);
        showLoader();
        MaYaHttpApiClient.getInstance().aesPost("consign/v1/goodsDetail", params, new OrdinarySubscriber2() {
            @Override
            public void onError(String errorMsg) {
                // A failed request both shows a toast and opens the login screen.
                dimissLoader();
                ToastUtils.showToast("获取信息失败，请稍后重试");
                UIHelper.showrloginactivity(Consigneedetailedactivity.this);
            }

            @Override
            public void success(String data) {
                dimissLoader();
                refreshSuccess();
                // A session-expired message in the raw body is handled before any JSON parsing.
                if (data != null && data.toString().contains("登陆会话过期")) {
                    showError("登陆会话过期");
                } else {
                    Monoplydetailedresponse monoplydetailedresponse1 = GsonUtil.GsonToBean(data, Monoplydetailedresponse.class);
                    // Result code "200" fills the screen, "416" opens login, and any other code
                    // shows the server's result_info; only "200" replaces the stored response.
                    if (monoplydetailedresponse1.getResult_code().equals("200")) {
                        monoplydetailedresponse = monoplydetailedresponse1;
                        // The static text and url are updated from this response; the picture tab
                        // and the review tab read or reset url later.
                        text = monoplydetailedresponse.getData().getGoodsDescription();
                        url = monoplydetailedresponse.getData().getGoodsFootPictureDetailsUrl();
                        String[] d = url.split(",");
                        List<String> list1 = new ArrayList<>();
                        for (int i = 0; i < d.length; i++) {
                            list1.add(d[i]);

                        }

                        // An empty picture URL hides the list and shows the no-data view; a later
                        // successful load shows pictures again only through the adapter and the
                        // no-data view, without setting the list visible.
                        if (!TextUtils.isEmpty(url)) {

                            list.setAdapter(new Imageadapter(list1, Consigneedetailedactivity.this));
                            list.setSelection(130);
                            ivNoData.setVisibility(View.GONE);
                        } else {
                            list.setVisibility(View.GONE);
                            ivNoData.setVisibility(View.VISIBLE);

                        }
                        // Spec list that Dialog hands to ComListviewAdapter; it may be null or
                        // empty, which the confirm handlers treat as a goods item without specs.
                        goodsKidsListBeans = monoplydetailedresponse.getData().getGoodsKidsList();
                        String bann = monoplydetailedresponse.getData().getGoodsPictureDetailsUrl();
                        String[] d1 = bann.split(",");
                        // 刷新时重新填充轮播图，避免重复
                        listbanner.clear();
                        for (int i = 0; i < d1.length; i++) {

                            listbanner.add(d1[i]);

                        }


                        // If any banner entry is empty, the whole list becomes null and the banner
                        // is not started. For example "a.jpg,,b.jpg" splits into "a.jpg", "" and
                        // "b.jpg", and the empty middle entry stops it; an empty field gives the
                        // single entry "" and the same result.
                        List<String> linkUrlArray = new ArrayList<>();
                        for (int s = 0; s < listbanner.size(); s++) {
                            if ("".equals(listbanner.get(s))) {
                                linkUrlArray = null;
                                break;
                            }
                            linkUrlArray.add(listbanner.get(s));
                        }
                        initBanner(linkUrlArray);
                        monoplyDetailed.setText(monoplydetailedresponse.getData().getGoodsName());
                        reconmentNumber2.setText(monoplydetailedresponse.getData().getGoodsPrice());
                        consignee_canyu_num.setText("参与者:" + monoplydetailedresponse.getData().getEnjoyCount());
                        consignee_kucun_num.setText("库存:" + monoplydetailedresponse.getData().getGoodsStock() + "/" + monoplydetailedresponse.getData().getGoodsTotalStock());
                        // Stock is read into doubles so the ratio is not cut down by integer
                        // division: stock 3 of total 12 gives 25, where 3 / 12 in ints would give
                        // 0.
                        double stock = monoplydetailedresponse.getData().getGoodsStock();
                        double totalstock = monoplydetailedresponse.getData().getGoodsTotalStock();
                        double progress = stock / totalstock * 100;
                        progressBarHorizontal.setProgress((int) progress);
                        if (!(monoplydetailedresponse.getData().getSellerDescription() == null) && !(monoplydetailedresponse.getData().getSellerDescription().length() == 0)) {
                            textlist.setText(Html.fromHtml("<font size=\"3\" color=\"red\">" + "温馨提示：" + monoplydetailedresponse.getData().getSellerDescription() + "</font> <br/> <font size=\"3\" color=\"black\">" + monoplydetailedresponse.getData().getGoodsDescription() + "</font>"));
                        } else {
                            textlist.setText(monoplydetailedresponse.getData().getGoodsDescription());
                        }
                        PicassoUtils.photoLoad(Consigneedetailedactivity.this, monoplydetailedresponse.getData().getStorePictureUrl(), monoplyIm);
                        monoplyShopName.setText(monoplydetailedresponse.getData().getStoreName());
                        monoplyIntriduce.setText(monoplydetailedresponse.getData().getStoreDescription());
                        monoplyName.setText(monoplydetailedresponse.getData().getStoreGoodsNumber());
                        monoplyName2.setText(monoplydetailedresponse.getData().getStoreHits());
                        // isRecommended "1" shows the filled star and "0" the empty one; any other
                        // value leaves the star as it was.
                        if (monoplydetailedresponse.getData().getIsRecommended().equals("1")) {
                            pentacleIm.setImageResource(R.mipmap.pentacle_red);
                        } else {
                            if (monoplydetailedresponse.getData().getIsRecommended().equals("0")) {
                                pentacleIm.setImageResource(R.mipmap.pentacle_white);
                            }
                        }
                        // The out-of-stock hint bar is shown only when stock is exactly 0.
                        if (monoplydetailedresponse.getData().getGoodsStock() == 0) {
                            consignee_tishi_ll.setVisibility(View.VISIBLE);
                        } else {
                            consignee_tishi_ll.setVisibility(View.GONE);
                        }
                        // ConsignSaleType picks the buy button: 0 enables direct buying, 1 enables
                        // discount buying with the discount count shown out of 2 (or direct buying
                        // when stock is 0), 2 disables it and shows the sold-listing count out of
                        // 2, and 3 disables it. Any other value leaves the button's previous text
                        // and state.
                        if (monoplydetailedresponse.getData().getConsignSaleType() == 0) {
                            add_shop_txt.setText("直接购买");
                            add_shop_txt.setEnabled(true);
                        } else if (monoplydetailedresponse.getData().getConsignSaleType() == 1) {
                            add_shop_txt.setEnabled(true);

                            if (!(monoplydetailedresponse.getData().getGoodsStock() == 0)) {
                                add_shop_txt.setText("折扣购买\n(可购买数量" + monoplydetailedresponse.getData().getDiscountSaleCount() + "/2)");
                            } else {
                                add_shop_txt.setText("直接购买");
                            }
                        } else if (monoplydetailedresponse.getData().getConsignSaleType() == 2) {
                            add_shop_txt.setEnabled(false);
                            add_shop_txt.setText("直接购买\n(挂单被购买" + monoplydetailedresponse.getData().getConsignSaleDoneCount() + "/2)");
                        } else if (monoplydetailedresponse.getData().getConsignSaleType() == 3) {
                            add_shop_txt.setText("不能购买");
                            add_shop_txt.setEnabled(false);
                        }
                    } else {
                        if (monoplydetailedresponse1.getResult_code().equals("416")) {
                            UIHelper.showrloginactivity(Consigneedetailedactivity.this);
                        } else {
                            ToastUtils.showToast(monoplydetailedresponse1.getResult_info());
                        }
                    }


                }
            }


        });


    }

    /**
     * A null list, produced when a banner entry is empty, leaves the banner unstarted; otherwise
     * each path is loaded into its slide with Picasso through path.toString().
     */
    private void initBanner(List<String> linkUrlArray) {
        if (linkUrlArray != null) {
            banner.setImages(linkUrlArray).setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    Picasso.with(context).load(path.toString()).into(imageView);
                }
            }).start();
        }
    }


    /**
     * Loads the top listings for this goods into consignee_order_list. An error empties the list
     * with a fresh adapter; a success changes the list only for result code "200", and any other
     * code keeps the previous rows.
     */
    private void getGuaDanList(String goodsId) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("goodsId", goodsId);


        MaYaHttpApiClient.getInstance().aesPost("consign/v1/getConsignSaleTopByGoodsId", params, new OrdinarySubscriber2() {
            @Override
            public void onError(String errorMsg) {
                guadanlist.clear();
                consignee_order_list.setAdapter(new GuaDanAdapter(context, guadanlist));
                ToastUtils.showToast("获取信息失败，请稍后重试");
            }

            @Override
            public void success(String data) {
                refreshSuccess();
                GuaDanListBean guaDanListBean = GsonUtil.GsonToBean(data, GuaDanListBean.class);
                if (guaDanListBean.getResult_code().equals("200")) {
                    guadanValue(guaDanListBean);
                }
                // The loader is dismissed here only after a response, so a request error leaves
                // the dismissal to getdetailde.
                dimissLoader();
            }


        });
    }

    /**
     * Copies the response rows into the shared guadanlist and sets a new adapter over it rather
     * than notifying the old one.
     */
    private void guadanValue(GuaDanListBean guaDanListBean) {
        guadanlist.clear();
        guadanlist.addAll(guaDanListBean.getData().getList());
        GuaDanAdapter guaDanAdapter = new GuaDanAdapter(context, guadanlist);
        consignee_order_list.setAdapter(guaDanAdapter);

    }

    /**
     * Same flow as getGuaDanList but for the current user's own listings, and it does not dismiss
     * the loader.
     */
    private void MygetGuaDanList(String goodsId) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("goodsId", goodsId);


        MaYaHttpApiClient.getInstance().aesPost("consign/v1/getMyConsignSaleTopByGoodsId", params, new OrdinarySubscriber2() {
            @Override
            public void onError(String errorMsg) {
                guadanlist.clear();
                consignee_order_list.setAdapter(new GuaDanAdapter(context, guadanlist));
                ToastUtils.showToast("获取信息失败，请稍后重试");
            }

            @Override
            public void success(String data) {
                refreshSuccess();
                GuaDanListBean guaDanListBean = GsonUtil.GsonToBean(data, GuaDanListBean.class);
                if (guaDanListBean.getResult_code().equals("200")) {
                    guadanValue(guaDanListBean);
                }
            }


        });
    }

    @Override
    public void setshopview(MonoplydetailednowshopResponse data) {
        if (data.getResult_code().equals("200")) {
            ToastUtils.showToast("添加成功");
        } else {
            if (data.getResult_code().equals("416")) {
                UIHelper.showrloginactivity(this);
            } else {
                ToastUtils.showToast(data.getResult_info());
            }
        }
    }

    @Override
    public void getgooddetailedlistview(Monoplydetailedresponse data) {
    }

    @Override
    public void getfavorite(Favoriteresponse favoriteresponse) {
        if (favoriteresponse.getResult_code().equals("200")) {
            pentacleIm.setImageResource(R.mipmap.pentacle_red);
        } else {
            if (favoriteresponse.getResult_code().equals("416")) {
                UIHelper.showrloginactivity(Consigneedetailedactivity.this);
            } else {
                ToastUtils.showToast(favoriteresponse.getResult_info());
            }
        }
    }

    @Override
    public void getfavoritecancle(Favoriteresponse favoriteresponse) {
        if (favoriteresponse.getResult_code().equals("200")) {
            pentacleIm.setImageResource(R.mipmap.pentacle_white);
        } else {
            if (favoriteresponse.getResult_code().equals("416")) {
                UIHelper.showrloginactivity(Consigneedetailedactivity.this);
            } else {
                ToastUtils.showToast(favoriteresponse.getResult_info());
            }
        }
    }

    @Override
    public void setshopviewnow(MonoplydetailednowshopResponse data) {

        if (data.getResult_code().equals("200")) {
            ShopCardBeanResponse.MerchantBean merchantBean = new ShopCardBeanResponse.MerchantBean();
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
            shopBean.setShopCheck(false);
            shopBean.setSiteUserBuyCartId(data.getData().getSiteUserBuyCartId());
            shopBean.setSize(goods_type.getText().toString());
            shopBean.setTotalAmount("");
            shopBeanList.add(shopBean);
            merchantBean.setShopList(shopBeanList);
            merchantBean.setStoreId(monoplydetailedresponse.getData().getStoreId());
            merchantBean.setStoreName(monoplydetailedresponse.getData().getStoreName());
            merchantBean.setStoreUrl(monoplydetailedresponse.getData().getGoodsPictureUrl());
            // Entries accumulate in merchantBeans and the whole list is passed on, so a second buy
            // in the same activity would pass two entries.
            merchantBeans.add(merchantBean);
            TransferUtils.getInstance().put(merchantBeans);
            CommitOrderActivity.start1(Consigneedetailedactivity.this, data.getData().getSiteUserBuyCartId(), monoplydetailedresponse.getData().getConsignSaleType() + "", id);
            finish();

        } else {
            if (data.getResult_code().equals("416")) {
                UIHelper.showrloginactivity(this);
            } else {
                ToastUtils.showToast(data.getResult_info());
            }
        }
    }

    @Override
    public void getgooddetailedlistviewagain(Monoplydetailedresponse data) {
        monoplydetailedresponseagain = data;
        if (monoplydetailedresponseagain.getData().getIsRecommended().equals("0")) {
            mPresenter.getfavorite(id);
        } else {
            if (monoplydetailedresponseagain.getData().getIsRecommended().equals("1")) {
                mPresenter.getfavoritecancle(id);
            }
        }
    }

    @Override
    public void getappraiseview(Apprarseresponse apprarseresponse, int pageNo, int pageSize) {
        totalPage = pageNo;
        currentPage = apprarseresponse.getData().getPageNo();
        totalPage = apprarseresponse.getData().getTotalPage();
        // On page 1 this response list becomes the adapter's backing list, so later pages appended
        // by addPage land in that same list.
        liststring = apprarseresponse.getData().getList();
        if (liststring == null || liststring.size() == 0) {
            list.setVisibility(View.GONE);
            ivNoData.setVisibility(View.VISIBLE);
        } else {
            list.setVisibility(View.VISIBLE);
            ivNoData.setVisibility(View.GONE);
            if (currentPage == 1) {
                appraiseadapter = new Appraiseadapter(Consigneedetailedactivity.this, liststring);
                list.setAdapter(appraiseadapter);
            } else {
                appraiseadapter.addPage(liststring);
            }

        }
        refreshSuccess();
    }

    //分享
    public void share(Monoplydetailedresponse data) {
    }

    @Override
    public void shareview(Detailedshareresponse data) {
        if (!TextUtils.isEmpty(data.getGoodsDetailH5Url())) {
            // Copied into a local so the copy-link listener below can capture it.
            Detailedshareresponse monoplydetailedresponse1 = data;
            OnekeyShare oks = new OnekeyShare();
            //关闭sso授权
            oks.disableSSOWhenAuthorize();
            // title标题
            oks.setTitle(data.getGoodsName());
            // text是分享文本，最多50个字
            if (data.getGoodsDescription().length() > 50) {
                oks.setText(data.getGoodsDescription().substring(0, 50).toString());
            } else {
                oks.setText(data.getGoodsDescription().toString());
            }
            //分享网络图片
            oks.setImageUrl(data.getGoodsPictureUrl());
            // 分享链接
            oks.setUrl(data.getGoodsDetailH5Url());
            // 启动分享GUI
            oks.show(Consigneedetailedactivity.this);
            // 自定义平台定制信息
            oks.setCustomerLogo(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_qrcode_save), "复制链接", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(monoplydetailedresponse1.getGoodsDetailH5Url())) {
                        ClipData mClipData = ClipData.newPlainText("Label", monoplydetailedresponse1.getGoodsDetailH5Url());
                        // 将ClipData内容放到系统剪贴板里。
                        clipboardManager.setPrimaryClip(mClipData);
                        showToast("复制成功");
                    } else {
                        showToast("复制失败");
                    }
                }
            });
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
     * Builds the bottom purchase sheet, sized to full width and 70% of the screen height; on a
     * 1920-pixel-high display that is (int) (1920 * 0.7) = 1344. It reads monoplydetailedresponse
     * directly, so callers check that the detail has loaded first.
     */
    public void Dialog() {
        dialog = new CustomDialog(Consigneedetailedactivity.this, R.style.Dialog);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        dialog.show();
        Display d = getWindowManager().getDefaultDisplay();// 为获取屏幕宽、高
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = (int) (d.getHeight() * 0.7); // 高度设置为屏幕的0.7
        window.setAttributes(lp);
        ListView dialog_listView = dialog.findViewById(R.id.dialog_listView);
        TextView dialog_confirm_ll = dialog.findViewById(R.id.dialog_confirm_ll);
        TextView dialog_confirm_now = dialog.findViewById(R.id.dialog_confirm_now);
        ImageView custom_dialog_close = (ImageView) dialog.findViewById(R.id.return_finsh_popu);
        LinearLayout dialog_confirm_now_new_type = (LinearLayout) dialog.findViewById(R.id.dialog_confirm_now_new_type);
        LinearLayout dialog_confirm_now_goshop = (LinearLayout) dialog.findViewById(R.id.dialog_confirm_now_goshop);
        tv_show_number = dialog.findViewById(R.id.tv_show_number);
        tv_subtract = dialog.findViewById(R.id.tv_subtract);
        // The quantity stepper and the add-to-cart confirm are hidden, so in this sheet goods_nmb
        // stays at its current value, 1 unless changed elsewhere.
        tv_subtract.setVisibility(View.GONE);
        goods_type = dialog.findViewById(R.id.popu_line_textname);
        tv_plus = dialog.findViewById(R.id.tv_plus);
        dialog_confirm_ll.setVisibility(View.GONE);
        tv_plus.setVisibility(View.GONE);
        ImageView popu_im = dialog.findViewById(R.id.popu_im);
        TextView popu_price = dialog.findViewById(R.id.popu_price);
        TextView popu_retorpone = dialog.findViewById(R.id.popu_retorpone);
        // An empty type shows the go-to-shop confirm button, while "false" shows the single-piece
        // one; other values leave both as the layout set them.
        if (TextUtils.isEmpty(type)) {
            dialog_confirm_now_new_type.setVisibility(View.GONE);
            dialog_confirm_now_goshop.setVisibility(View.VISIBLE);
        } else {
            if (type.equals("false")) {
                dialog_confirm_now_new_type.setVisibility(View.VISIBLE);
                dialog_confirm_now_goshop.setVisibility(View.GONE);

            }
        }
        PicassoUtils.photoLoad(Consigneedetailedactivity.this, monoplydetailedresponse.getData().getGoodsPictureUrl(), popu_im);
        // An empty price is shown as "0.00" in the sheet.
        if (TextUtils.isEmpty(monoplydetailedresponse.getData().getGoodsPrice())) {
            popu_price.setText("0.00");

        } else {
            popu_price.setText(monoplydetailedresponse.getData().getGoodsPrice());

        }
        popu_retorpone.setText(monoplydetailedresponse.getData().getGoodsStock() + "");
        // Receives the spec choice: the "type_name" entry is shown in goods_type and the
        // "type_url" entry is kept as StateTypestring for the order request. It is created on the
        // thread running Dialog, the UI thread, so handleMessage may touch views.
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case SWITCH_PAGE:
                        String type = msg.getData().getString("type_url");
                        String type_name = msg.getData().getString("type_name");
                        goods_type.setText(type_name);
                        StateTypestring = type;
                        Log.i("kkkkkkk", "goods_nmb:" + goods_nmb + "");
                        break;
                }
            }
        };
        comListviewAdapter = new ComListviewAdapter(goodsKidsListBeans, Consigneedetailedactivity.this, mHandler);
        dialog_listView.setAdapter(comListviewAdapter);

        // The close button and the two stepper buttons share one DialogClick type, which switches
        // on the view id.
        custom_dialog_close.setOnClickListener(new DialogClick());
        tv_subtract.setOnClickListener(new DialogClick());
        tv_plus.setOnClickListener(new DialogClick());
        dialog_confirm_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //     先判断库存
                if (monoplydetailedresponse.getData().getGoodsStock() == 0) {
                    ToastUtils.showToast("商品库存为0");
                } else if (monoplydetailedresponse.getData().getGoodsStock() < goods_nmb) {
                    ToastUtils.showToast("请按照库存添加商品");
                } else {
                    //     判断当前商品是否有属性
                    if (monoplydetailedresponse.getData().getGoodsKidsList() == null || monoplydetailedresponse.getData().getGoodsKidsList().size() == 0) {
                        mPresenter.setshoppresenternow(monoplydetailedresponse.getData().getGoodsId(), "", String.valueOf(goods_nmb));
                        dialog.dismiss();
                    } else {
                        if (TextUtils.isEmpty(goods_type.getText().toString())) {
                            ToastUtils.showToast("请选择规格");
                        } else {
                            //     确定商品属性
                            mPresenter.setshoppresenternow(monoplydetailedresponse.getData().getGoodsId(), StateTypestring, String.valueOf(goods_nmb));
                            dialog.dismiss();
                        }
                    }
                }
            }
        });
        dialog_confirm_now_new_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The single-piece path first requires certification; without it the asset screen
                // opens with "0" and no stock or spec checks run.
                if (!SharedPreferencesUtil.getInstance(Consigneedetailedactivity.this).isCert()) {
                    UIHelper.showassetactivity(Consigneedetailedactivity.this, "0");
                } else {
                    //     先判断库存
                    if (monoplydetailedresponse.getData().getGoodsStock() == 0) {
                        ToastUtils.showToast("请按照库存添加商品");
                    } else if (monoplydetailedresponse.getData().getGoodsStock() < goods_nmb) {
                        ToastUtils.showToast("请按照库存添加商品");
                    } else {
                        //     判断当前商品是否有属性
                        if (monoplydetailedresponse.getData().getGoodsKidsList() == null || monoplydetailedresponse.getData().getGoodsKidsList().size() == 0) {
                            mPresenter.setshoppresenternow(monoplydetailedresponse.getData().getGoodsId(), "", String.valueOf(goods_nmb));
                            dialog.dismiss();
                        } else {
                            if (TextUtils.isEmpty(goods_type.getText().toString())) {
                                ToastUtils.showToast("请选择规格");
                            } else {
                                //     确定商品属性
                                mPresenter.setshoppresenternow(monoplydetailedresponse.getData().getGoodsId(), StateTypestring, String.valueOf(goods_nmb));
                                dialog.dismiss();
                            }
                        }
                    }


                }

            }
        });

    }


    /**
     * Joins the items with commas and adds none after the last one: ["a", "b", "c"] gives "a,b,c",
     * and a null or empty list gives "".
     */
    public static String listToString1(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    sb.append(list.get(i) + ",");
                } else {
                    sb.append(list.get(i));
                }
            }
        }
        return sb.toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK; autoRefresh runs whichever refresh listener is installed at
        // the time, so the detail and listings reload before the review tab is opened, and reviews
        // reload after it.
        if (-1 == resultCode) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Ends both the load-more and the refresh animations, whichever one is running, so each
     * response path can call it without knowing how the request started.
     */
    public void refreshSuccess() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }


    }

    @Override
    protected void onDestroy() {
        // Banner autoplay is stopped before the activity is torn down.
        if (banner != null) {
            banner.stopAutoPlay();
        }
        super.onDestroy();

    }

    /**
     * Row holder for review items; ButterKnife.bind fills its fields through
     * Consigneedetailedactivity$ViewHolderappraise_ViewBinding.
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

    /**
     * Review list adapter whose backing list is the one passed in; addPage appends to that same
     * list and notifies the ListView.
     */
    public class Appraiseadapter extends BaseAdapter {
        private List<Apprarseresponse.DataBean.ListBean> list;
        ViewHolderappraise viewHolder = null;
        private Context context;

        public Appraiseadapter(Context context, List<Apprarseresponse.DataBean.ListBean> list) {
            this.context = context;
            this.list = list;
        }

        public void addPage(List<Apprarseresponse.DataBean.ListBean> lists) {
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

            // A new row is inflated only when there is no recycled view; otherwise the holder
            // stored in the view's tag is reused.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_appraise, null);

                viewHolder = new ViewHolderappraise(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolderappraise) view.getTag();
            }
            viewHolder.name.setText(list.get(i).getUserName());
            if (TextUtils.isEmpty(list.get(i).getComment())) {
                viewHolder.apptaise.setText("评论暂无内容");
            } else {
                viewHolder.apptaise.setText(list.get(i).getComment());
            }
            // Keeps the first 10 characters of the creation time, for example the yyyy-MM-dd part
            // of a yyyy-MM-dd HH:mm:ss string, so the value must be at least 10 characters long.
            viewHolder.time.setText(list.get(i).getCreateTime().substring(0, 10));
            // Ratings "2", "4", "6", "8" and "10" map to one through five star images; any other
            // value sets no image, so a recycled row keeps the stars of its earlier item.
            if (list.get(i).getNumber().equals("2")) {
                viewHolder.leve.setImageResource(R.mipmap.shop_fivepentangle1);
            } else {
                if (list.get(i).getNumber().equals("4")) {
                    viewHolder.leve.setImageResource(R.mipmap.shop_fivepentangle2);
                } else {
                    if (list.get(i).getNumber().equals("6")) {
                        viewHolder.leve.setImageResource(R.mipmap.shop_fivepentangle3);
                    } else {
                        if (list.get(i).getNumber().equals("8")) {
                            viewHolder.leve.setImageResource(R.mipmap.shop_fivepentangle4);
                        } else {
                            if (list.get(i).getNumber().equals("10")) {
                                viewHolder.leve.setImageResource(R.mipmap.shop_fivepentangle5);
                            }

                        }
                    }
                }
            }


            PicassoUtils.circlePhotoLoaddetailed(context, list.get(i).getHeadUrl(), viewHolder.lineIm);
            return view;
        }
    }

    /**
     * Picture list adapter over plain URL strings; getItem and getItemId carry no data, and only
     * getView uses the list.
     */
    public class Imageadapter extends BaseAdapter {
        private List<String> list;
        private Context context;
        ViewHolder viewHolder = null;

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
                viewHolder = new ViewHolder();
                viewHolder.imageView = view.findViewById(R.id.image);
                view.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            // 用tag记录已加载的地址，避免复用时重复加载
            if (!list.get(i).equals(viewHolder.imageView.getTag(R.id.image)) && !TextUtils.isEmpty(list.get(i))) {
                Picasso.with(context).load(list.get(i)).error(R.mipmap.maya_login_event).into(viewHolder.imageView);
                viewHolder.imageView.setTag(R.id.image, list.get(i));
            }

            return view;
        }

        class ViewHolder {
            ImageView imageView;
        }
    }

    /**
     * Handles the sheet's close and stepper buttons. The quantity changes only when type is empty,
     * and "false" answers both stepper buttons with a single-piece toast. Decrementing from 1
     * gives 0, which shows a toast and resets the quantity to 1.
     */
    public class DialogClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_subtract:
                    if (TextUtils.isEmpty(type)) {
                        goods_nmb--;
                        if (goods_nmb < 1) {
                            Toast.makeText(Consigneedetailedactivity.this, "已是最低购买量", Toast.LENGTH_SHORT).show();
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
            }

        }

    }

}

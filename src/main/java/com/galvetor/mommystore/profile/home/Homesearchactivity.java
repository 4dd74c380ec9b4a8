/*
 * Runs the home search screen, where a keyword typed in the box or tapped in the history tags
 * searches either goods or merchants through the presenter, ten results per page. A search click
 * records the keyword in the history list, resets paging to page 1, swaps in the layout manager
 * and adapter for the current mode and asks the presenter for the first page. The presenter's
 * callbacks then store the server's page number and total pages, which the load-more listener
 * compares before asking for the next page. The mode flag isShopSelected, the two result lists and
 * currentPage/totalPage are shared by the click handlers, refresh() and both callbacks. History is
 * read from shared preferences in initData before the default keyword is added, kept in searchList
 * with at most 15 entries, and written back as a comma-separated string in onDestroy.
 */
package com.galvetor.mommystore.profile.home;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.adapter.homeadapter.SearchMearchantAdapter;
import com.galvetor.mommystore.adapter.homeadapter.SearchShopsAdapter;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.profile.home.contract.HomesearchContract;
import com.galvetor.mommystore.profile.home.presenter.HomesearchPresenter;
import com.galvetor.mommystore.responsebean.Homedetailedsearchresponse;
import com.galvetor.mommystore.responsebean.Homestroerespnse;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.utils.UIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the contract's view: HomesearchPresenter reports goods results through getdetailedview,
 * merchant results through getdtoreview and failures through showError, and each of these ends the
 * pull-to-refresh or load-more spinner.
 */
public class Homesearchactivity extends BaseActivity<HomesearchPresenter> implements HomesearchContract.View, View.OnClickListener {
    //首页搜索：搜索商品或商家

    @BindView(R.id.return_finsh)
    ImageView returnFinsh;
    @BindView(R.id.search_name)
    EditText searchName;
    @BindView(R.id.search_detale)
    ImageView searchDetale;
    @BindView(R.id.home_search)
    LinearLayout homeSearch;
    @BindView(R.id.search01)
    TextView search01;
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
    @BindView(R.id.search_clear)
    ImageView searchClear;
    @BindView(R.id.line_search)
    LinearLayout lineSearch;
    @BindView(R.id.liststore)
    RecyclerView liststore;//搜索结果的recycleview
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;//刷新控件
    @BindView(R.id.iv_noData)
    LinearLayout ivNoData;//没有数据显示的控件


    /**
     * Only the two tab clicks in onClick change it, and each of them then reruns the current
     * search.
     */
    private boolean isShopSelected;//false 时搜索商品，true 时搜索商家
    private List<Homedetailedsearchresponse.DataBean.ListBean> listdetailed;//商品搜索结果
    private List<Homestroerespnse.DataBean.ListBean> listBeans;//商家搜索结果
    private SearchShopsAdapter shopsAdapter;//商品搜索结果的适配器
    private SearchMearchantAdapter merchantAdapter;//商家搜索结果的适配器
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;//用来展示用户的搜索历史记录的。
    /**
     * Sized to searchList before each toArray call in initSearchLs, so the tag adapter receives
     * exactly the history entries in their current order.
     */
    private String[] arrBack;
    /**
     * Set to 1 by refresh() and otherwise only overwritten with the page number the server
     * returns, so it tracks the last page actually loaded.
     */
    private int currentPage;//当前页
    private int totalPage;//总页数，用来判断能不能加载更多商品
    /**
     * Newest keyword first; initSearchLs skips duplicates and keeps at most 15 entries.
     */
    private List<String> searchList = new ArrayList<>();//搜索历史记录
    private SharedPreferencesUtil sp;//用来存储搜索记录的东西

    @Override
    protected int setContentView() {
        return R.layout.activity_homesearch;
    }

    @Override
    protected void initData() {
        sp = SharedPreferencesUtil.getInstance(this);//存储搜索的数据
        // Stored history must be loaded before initSearchLs adds the default keyword, so the
        // default is only inserted when it is absent; with 15 stored entries, adding it drops the
        // last one.
        getSearchData();//读取搜索历史记录
        lineShop.setOnClickListener(this);
        lineClassify.setOnClickListener(this);
        returnFinsh.setOnClickListener(this);
        search01.setOnClickListener(this);
        searchClear.setOnClickListener(this);
        searchDetale.setOnClickListener(this);
        initSearchLs("妈呀");//默认的历史记录关键字
        initSearchRefresh();//刷新加载控件
        searchName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Either action id starts the search only when a KeyEvent comes with it; otherwise
                // false is returned and the editor keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                        || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (null != event) {
                        //执行搜索
                        search01.performClick();
                        handled = true;
                    }
                }
                return handled;
            }
        });
    }

    private void initSearchRefresh() {//设置刷新和加载更多的监听
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//上拉加载更多数据
                // Example: after a callback has set currentPage 3 and totalPage 3, pulling up
                // shows the toast and closes the spinner without sending a request.
                if (currentPage >= totalPage) {//当前页已是最后一页
                    showToast("已到底");
                    refreshSuccess();//结束本次加载状态
                } else {
                    if (!isShopSelected) {//搜索商品
                        // The next page is requested without changing currentPage; getdetailedview
                        // then sets it to the page number the server reports.
                        mPresenter.getdetailedpresenter(searchName.getText().toString(), currentPage + 1, 10);
                    } else {//搜索商家
                        // Merchant pages also carry the Longitude and Latitude extras of the
                        // launching intent; when an extra is absent, getStringExtra passes null.
                        mPresenter.getdtorepresenter(searchName.getText().toString(), currentPage + 1, 10,getIntent().getStringExtra("Longitude"),getIntent().getStringExtra("Latitude"));
                    }
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//下拉就去刷新数据
                // Pull-to-refresh restarts the current keyword from page 1, the same path a search
                // click takes.
                refresh();
            }
        });
    }

    /**
     * Each call rebuilds the layout manager and adapter for the current mode, so switching tabs
     * replaces the goods adapter with the merchant one or the reverse; the list object is reused
     * and only emptied.
     */
    private void refresh() {//调用接口获取数据
        currentPage = 1;//从第一页开始
        if (!isShopSelected) {//false 则搜索商品，true 则搜索商家
            // Goods are shown in a two-column vertical grid.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
            liststore.setLayoutManager(layoutManager);
            if (listdetailed == null) {
                listdetailed = new ArrayList<>();//先进行初始化
            } else {
                listdetailed.clear();//如果当前有数据，就去清除
            }
            // A new adapter is made on every refresh, which is why the click listener below has to
            // be attached again each time.
            shopsAdapter = new SearchShopsAdapter(this, listdetailed, R.layout.item_homerecommentleft);
            liststore.setAdapter(shopsAdapter);
            shopsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {//recycleview点击事件,就是跳转到详情那里

                @Override
                public void onItemClick(RecyclerView parent, View view, int position) {
                    // Store type picks the detail screen: "0" and "1" open the same goods detail
                    // with that type passed along, "2" opens showshowConsigneeGoodDetailed, and
                    // any other value does nothing.
                    String shoreType = listdetailed.get(position).getStoreType();//根据店铺类型跳转到不同的详情
                    String goodsId = listdetailed.get(position).getGoodsId();
                    switch (shoreType) {
                        case "0":
                            UIHelper.showmonoplydetailedstoretype(Homesearchactivity.this, goodsId,"0");
                            break;
                        case "1":
                            UIHelper.showmonoplydetailedstoretype(Homesearchactivity.this, goodsId,"1");
                            break;
                        case "2"://代收
                            UIHelper.showshowConsigneeGoodDetailed(Homesearchactivity.this, goodsId);
                            break;
                    }
                }
            });
            // Asks for page 1 with page size 10; the reply comes back through getdetailedview.
            mPresenter.getdetailedpresenter(searchName.getText().toString(), currentPage, 10);//商品搜索的数据请求
        } else {
            //按经纬度搜索商家
            LinearLayoutManager man = new LinearLayoutManager(this);
            man.setOrientation(OrientationHelper.VERTICAL);//垂直方向排列
            liststore.setLayoutManager(man);
            if (listBeans == null) {
                listBeans = new ArrayList<>();
            } else {
                listBeans.clear();
            }
            merchantAdapter = new SearchMearchantAdapter(this, listBeans, R.layout.item_homeverygoodshop);
            liststore.setAdapter(merchantAdapter);
            merchantAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {//跳转到商户的详情
                @Override
                public void onItemClick(RecyclerView parent, View view, int position) {
                    // Unlike the goods list, each merchant store type opens a different UIHelper
                    // screen, types "0" and "1" also pass the type along, and unmatched types are
                    // ignored.
                    String goodsStoreId = listBeans.get(position).getGoodsStoreId();
                    String storeType = listBeans.get(position).getStoreType();
                    switch (storeType) {
                        case "0":
                            UIHelper.showmonoplytype(Homesearchactivity.this, goodsStoreId, storeType);
                            break;
                        case "1":
                            UIHelper.showplummetserch(Homesearchactivity.this, goodsStoreId, storeType);
                            break;
                        case "2"://代收
                            UIHelper.showDaishou(Homesearchactivity.this, goodsStoreId);
                            break;
                    }
                }
            });
            // The reply comes back through getdtoreview.
            mPresenter.getdtorepresenter(searchName.getText().toString(), currentPage, 10,getIntent().getStringExtra("Longitude"),getIntent().getStringExtra("Latitude"));//商家搜索的数据请求
        }
    }

    private void initSearchLs(String searchKey) {//历史记录的数据存储
        // Blank keywords are never recorded.
        if (searchKey == null || searchKey.length() == 0) {
            return;
        }
        boolean result = searchList.contains(searchKey);//看看这个list集合中是不是包含存储的信息
        // A keyword already in the history keeps its current position instead of moving to the
        // front.
        if (result) {//如果包含就直接去不填充
        } else {
            // With 15 entries stored, the last one is removed before the new keyword goes to index
            // 0, so the list stays at 15.
            if (searchList.size() >= 15) {
                searchList.remove(searchList.size() - 1);//移除集合里面的最后一个数据
            }
            searchList.add(0, searchKey);//表示在指定的位置插入集合中的指定的元素
        }
        if (searchList.size() != 0) {
            arrBack = new String[searchList.size()];
            // The tag adapter is rebuilt on every call so the flow layout shows the updated list.
            flowlayout.setAdapter(new TagAdapter<String>(searchList.toArray(arrBack)) {

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Each tag inflates its own TextView from news_top_title_search_, so no tag
                    // shares a view with another.
                    TextView tv = (TextView) View.inflate(parent.getContext(),
                            R.layout.news_top_title_search_, null);
                    tv.setText(s);
                    return tv;
                }
            });

            //点击历史记录直接搜索
            flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // The keyword is read from searchList by tag position, matching the list the
                    // adapter was built from; performClick then runs searchClick as if the search
                    // button were tapped.
                    searchName.setText(searchList.get(position));
                    search01.performClick();//执行点击事件
                    return true;
                }
            });
        }
    }

    private void getSearchData() {//从本地读取搜索历史记录
        // The stored value has the format written in onDestroy, for example "shoes, milk" for the
        // list [shoes, milk].
        String searData = sp.getHomeSearch();
        if (searData == null || searData.length() == 0) {
            return;
        }
        //根据逗号进行切割
        String[] sss = searData.split(",");
        // A stored string that splits into more than 15 entries is cut to its first 15, the same
        // cap that initSearchLs applies.
        if (sss.length > 15) {//如果历史搜索记录比较多的话，我们就只取前15条数据
            for (int i = 0; i < 15; i++) {
                // trim() removes the space that List.toString put after each comma, turning "
                // milk" back into "milk".
                searchList.add(sss[i].trim());
            }
        } else {//本身存储的记录就没有多少
            for (int i = 0; i < sss.length; i++) {
                searchList.add(sss[i].trim());
            }
        }
    }

    @Override
    protected HomesearchPresenter initPresenter() {
        return new HomesearchPresenter(this);
    }

    /**
     * true highlights the lineShop tab in bt_bg and dims lineClassify; false does the reverse.
     */
    private void shopCheck(boolean shopSelect) {//切换顶部选项的选中样式
        if (shopSelect) {
            lineShopText.setTextColor(getResources().getColor(R.color.bt_bg));
            lineShopView.setBackgroundResource(R.color.bt_bg);
            lineClassifyText.setTextColor(getResources().getColor(R.color.txt_two_title));
            lineClassifyView.setBackgroundResource(R.color.transparent);
        } else {
            lineShopText.setTextColor(getResources().getColor(R.color.txt_two_title));
            lineShopView.setBackgroundResource(R.color.transparent);
            lineClassifyText.setTextColor(getResources().getColor(R.color.bt_bg));
            lineClassifyView.setBackgroundResource(R.color.bt_bg);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_finsh://返回按钮
                finish();
                break;
            case R.id.search01://搜索按钮后得到数据
                searchClick();
                break;
            case R.id.line_shop://切换到商品搜索
                // Goods mode pairs with shopCheck(true), which highlights lineShop; performClick
                // reruns the current keyword and does nothing while the box is blank.
                isShopSelected = false;
                shopCheck(true);
                search01.performClick();//执行搜索的点击事件
                break;
            case R.id.line_classify://切换到商家搜索
                isShopSelected = true;
                shopCheck(false);
                search01.performClick();
                break;
            case R.id.search_clear://清除搜索记录
                // Hides the history panel and resets the list to just the default keyword; the
                // shortened list reaches storage only in onDestroy.
                lineSearch.setVisibility(View.GONE);
                searchList.clear();
                initSearchLs("妈呀");//重新放入默认的历史记录关键字
                break;
            case R.id.search_detale://清空输入
                // Returns to the history view by hiding the results and the empty-state view,
                // while the loaded result lists stay as they are until the next search.
                searchName.setText("");
                lineSearch.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                ivNoData.setVisibility(View.GONE);
                break;
        }
    }

    public void searchClick() {
        // Only a non-blank keyword starts a search; a blank box leaves the screen unchanged.
        if (searchName.getText().toString().trim() != null && searchName.getText().toString().trim().length() != 0) {//有数据的情况下
            if (listdetailed != null && listdetailed.size() != 0) {//这里就清除，避免其他的点击事件的影响
                listdetailed.clear();
            }
            if (listBeans != null && listBeans.size() != 0) {
                listBeans.clear();
            }
            // The keyword is recorded before refresh() sends the request, so history also keeps
            // keywords whose search fails or finds nothing.
            initSearchLs(searchName.getText().toString().trim());//保存如果是有效数据的时候
            refreshLayout.setVisibility(View.VISIBLE);
            refresh();//刷新
        }
    }

    @Override
    public void getdetailedview(Homedetailedsearchresponse data, int pageNo, int pageSize) {//商品搜索的数据回调
        refreshSuccess();//设置刷新控件
        // The server's page number replaces the local one, so a reply for page 2 sets currentPage
        // to 2 and the next load-more asks for page 3.
        currentPage = data.getData().getPageNo();
        totalPage = data.getData().getTotalPage();
        List<Homedetailedsearchresponse.DataBean.ListBean> listdetailed1 = data.getData().getList();
        lineSearch.setVisibility(View.GONE);
        // Later pages are appended; page 1 replaces the adapter data and chooses between the
        // result list and the empty view.
        if (currentPage != 1) {
            shopsAdapter.addPage(listdetailed1);//加载更多
        } else {
            if (listdetailed1 == null || listdetailed1.size() == 0) {//没有数据时显示空页面
                // An empty first page shows the history panel and the no-data view together and
                // hides the list.
                lineSearch.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                ivNoData.setVisibility(View.VISIBLE);
            } else {
                lineSearch.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                ivNoData.setVisibility(View.GONE);
            }
            // resetData also runs for an empty first page, so old results do not stay in the
            // adapter.
            shopsAdapter.resetData(listdetailed1);//刷新
        }
    }

    @Override
    public void getdtoreview(Homestroerespnse data, int pageNo, int pageSize, String longitude, String latitude) {
        currentPage = data.getData().getPageNo();
        totalPage = data.getData().getTotalPage();
        List<Homestroerespnse.DataBean.ListBean> listBeans1 = data.getData().getList();
        if (currentPage != 1) {
            merchantAdapter.addPage(listBeans1);
        }else{
            if (listBeans1 == null || listBeans1.size()==0) {//没有数据时显示空页面
                refreshLayout.setVisibility(View.GONE);
                ivNoData.setVisibility(View.VISIBLE);
            } else {
                lineSearch.setVisibility(View.GONE);
                ivNoData.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }
            merchantAdapter.resetData(listBeans1);
        }
        refreshSuccess();
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        // Closing the spinner here keeps a failed request from leaving refresh or load-more
        // running.
        refreshSuccess();
    }

    public void refreshSuccess() {//结束刷新或加载状态
        // The null check covers a reply that arrives after unbind has cleared the view fields.
        if (refreshLayout != null) {
            // Only one state is closed: load-more is checked first, and if neither is active
            // nothing happens.
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            } else if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//返回成功时重新刷新
        if (resultCode == RESULT_OK) {
            // autoRefresh fires the onRefresh listener, which runs refresh() with the current mode
            // and keyword.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        if (listdetailed != null && listdetailed.size() != 0) {
            listdetailed.clear();
            listdetailed = null;
        }
        if (listBeans != null && listBeans.size() != 0) {
            listBeans.clear();
            listBeans = null;
        }
        if (merchantAdapter != null) {
            merchantAdapter = null;
        }
        if (shopsAdapter != null) {
            shopsAdapter = null;
        }
        if (arrBack != null) {
            arrBack = null;
        }
        if (sp != null && searchList != null) {//保存搜索历史记录
            // List.toString gives "[a, b]", and cutting off the brackets stores "a, b", which
            // getSearchData splits and trims on the next launch; an empty list stores "", which
            // getSearchData skips.
            sp.setHomeSearch(searchList.toString().substring(1, searchList.toString().length() - 1));
            searchList.clear();
        }
        super.onDestroy();
    }
}

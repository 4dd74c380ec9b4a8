/*
 * Shows one shop's page: a paged goods list under a header with the shop's details, a favourite
 * heart and contact links. initData reads the shop id from the launching intent and asks the
 * presenter for page 1. Each page that comes back in getcommitdlyevent is merged into ListBeans
 * and is followed by a request for the shop details, which getcommitdly writes into the header.
 * Tapping the heart refetches the shop so getcommitdlyagain can choose favourite or cancel, and
 * those results move the heart icon and the count held in number.
 */
package com.galvetor.mommystore.profile.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.adapter.homeadapter.Consigneeadapter;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.profile.home.contract.ConsigneeContract;
import com.galvetor.mommystore.profile.home.presenter.ConsigneePresenter;
import com.galvetor.mommystore.responsebean.ConsigneeListresponse;
import com.galvetor.mommystore.responsebean.Favoriteresponse;
import com.galvetor.mommystore.responsebean.Monopolysresponse;
import com.galvetor.mommystore.utils.PicassoUtils;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.utils.ToastUtils;
import com.galvetor.mommystore.utils.UIHelper;
import com.galvetor.mommystore.view.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ConsigneeActivity extends BaseActivity<ConsigneePresenter> implements ConsigneeContract.View {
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
    @BindView(R.id.consignee_goods_list)
    MyListView consignee_goods_list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.line_addes)
    LinearLayout lineAddes;
    @BindView(R.id.monoply_phone)
    TextView monoplyPhone;
    @BindView(R.id.line_phone)
    LinearLayout linePhone;
    /**
     * Last page number loaded; starts at 1 and is set back to 1 on pull-to-refresh.
     */
    private int currentPage = 1;
    /**
     * Page count from the last successful list response; it stays 0 until then, so a load-more
     * before that shows the end-of-list toast.
     */
    private int totalPage;
    private List<ConsigneeListresponse.DataBean.ListBean> monopolylist;
    private Monopolysresponse monopolysresponse;
    private Consigneeadapter consigneeadapter;
    /**
     * Shop id from the launching intent's "id" extra, sent with every presenter request.
     */
    private String id;
    /**
     * Recommend count shown in addSeeNumber; set from each shop-details response and moved by one
     * on each favourite or cancel success.
     */
    private int number;
    private Monopolysresponse monopolysresponseagain;
    /**
     * All goods loaded so far across pages; the adapter is rebuilt over this list after each page
     * arrives.
     */
    List<ConsigneeListresponse.DataBean.ListBean> ListBeans = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.activity_consignee;
    }

    @Override
    protected void initData() {
        gettitleclick ();
        id = getIntent().getStringExtra("id");
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPage 3 and currentPage 3 this toasts and stops the spinner; with
                // currentPage 2 it asks for page 3.
                if (currentPage >= totalPage) {
                    showToast("已到底");
                    refreshSuccess();
                } else {
                    // The next page is asked for; getcommitdlyevent then sets currentPage to the
                    // pageNo passed back.
                    mPresenter.getcommitdlyevent(id, currentPage + 1, 10);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the response callback clear and replace the list
                // instead of appending to it.
                currentPage = 1;
                mPresenter.getcommitdlyevent(id, currentPage, 10);
            }
        });
        // First load at page 1 with 10 items per page; the same size is used for every later
        // request.
        mPresenter.getcommitdlyevent(id,currentPage,10);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key hands back the incoming proid under "fishs" with RESULT_OK, the same result as
        // the top-left button; the event still goes to super after finish.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            {
                Intent intent=new Intent();
                intent.putExtra("fishs",getIntent().getStringExtra("proid"));
                intent.putExtra("fishsok","ok");
                setResult(RESULT_OK,intent);
                finish();
            }
        }
        return super.onKeyDown(keyCode,event);
    }
    /**
     * 左上角 和 右边搜索按钮的点击事件
     */
    public void gettitleclick () {
        // Same result and finish as the back key path in onKeyDown.
        returnFinsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                {
                    Intent intent=new Intent();
                    intent.putExtra("fishs",getIntent().getStringExtra("proid"));
                    intent.putExtra("fishsok","ok");
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
        // 搜索按钮的点击事件
        searchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search gets the user's coordinates that came with the launching intent.
                UIHelper.showhomesearch(ConsigneeActivity.this,getIntent().getStringExtra("Longitude1"),getIntent().getStringExtra("Latitude1"));
            }
        });
        whiteHeart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Favouriting needs a login; without one the login screen opens and no request is
                // sent.
                if (!SharedPreferencesUtil.getInstance(ConsigneeActivity.this).getLoginState()){
                    UIHelper.showrloginactivity(ConsigneeActivity.this);
                }else{
                    // The shop is fetched again so the toggle direction comes from the server's
                    // current isRecommended value, not from the icon.
                    mPresenter.getcommitdlyagain(id);
                }

            }
        });
    }
    @Override
    protected ConsigneePresenter initPresenter() {
        return new ConsigneePresenter(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void getcommitdly(Monopolysresponse data) {
        if (!TextUtils.isEmpty(data.toString())){
        monopolysresponse = data;
        titileName.setText(getResources().getText(R.string.shop_type_1));
        monoplyShopName.setText(monopolysresponse.getData().getName());
        monoplyIntriduce.setText(monopolysresponse.getData().getDescription());
        monoplyName.setText(monopolysresponse.getData().getTagName());
        // Levels "1" to "5" map to star images; any other value leaves the image as it was.
        if (monopolysresponse.getData().getLevel().equals("1")) {
            monoplyShopleve.setImageResource(R.mipmap.shop_fivepentangle1);
        } else if (monopolysresponse.getData().getLevel().equals("2")) {
            monoplyShopleve.setImageResource(R.mipmap.shop_fivepentangle2);
        } else if (monopolysresponse.getData().getLevel().equals("3")) {
            monoplyShopleve.setImageResource(R.mipmap.shop_fivepentangle3);
        } else if (monopolysresponse.getData().getLevel().equals("4")) {
            monoplyShopleve.setImageResource(R.mipmap.shop_fivepentangle4);
        } else if (monopolysresponse.getData().getLevel().equals("5")) {
            monoplyShopleve.setImageResource(R.mipmap.shop_fivepentangle5);
        }
        if (!TextUtils.isEmpty(monopolysresponse.getData().getPictureUrl())){
        PicassoUtils.photoLoad(this,monopolysresponse.getData().getPictureUrl(),monoplyIm);
        }
        // A hits value of the text "null" is shown as 0.
        if ("null".equals(monopolysresponse.getData().getHits())){
            monoplySeeNumber.setText("0");
        }else {
            monoplySeeNumber.setText(monopolysresponse.getData().getHits());
        }
        // The recommend count must parse as a decimal integer; keeping it as an int lets favourite
        // results add or subtract one without a reload.
        number =Integer.valueOf(monopolysresponse.getData().getRecommendNumber());
        addSeeNumber.setText(monopolysresponse.getData().getRecommendNumber());
        monoplyShopNumber.setText(""+monopolysresponse.getData().getGoodsNumber());
        // With no address the row shows a placeholder and gets no click listener.
        if (TextUtils.isEmpty(monopolysresponse.getData().getAddress())){
            monoplyAddres.setText("暂无地址");
        }else {
            monoplyAddres.setText(monopolysresponse.getData().getAddress());
            lineAddes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The map needs both shop coordinates; the user's Longitude1, Latitude1 and
                    // address from the launching intent are passed along as well.
                    if (TextUtils.isEmpty(monopolysresponse.getData().getLatitude())){
                        ToastUtils.showToast("经纬度不全,暂时无法查看店铺定位");
                    }else if (TextUtils.isEmpty(monopolysresponse.getData().getLongitude())){
                        ToastUtils.showToast("经纬度不全,暂时无法查看店铺定位");
                    }else {
                        UIHelper.showhomelocationmapstore(ConsigneeActivity.this,"2", monopolysresponse.getData().getName(),monopolysresponse.getData().getAddress(), monopolysresponse.getData().getLongitude(),monopolysresponse.getData().getLatitude(),getIntent().getStringExtra("Longitude1"),getIntent().getStringExtra("Latitude1"),getIntent().getStringExtra("address"));
                    }
                }
            });
        }
        // Red heart for isRecommended "1", white for "0"; any other value keeps the current icon.
        if (monopolysresponse.getData().getIsRecommended().equals("1")){
            whiteHeart.setImageResource(R.mipmap.red_herad);
        }else if (monopolysresponse.getData().getIsRecommended().equals("0")){
        whiteHeart.setImageResource(R.mipmap.white_heart);
       }
        monoplyIntriduce.setOnClickListener(new View.OnClickListener() {
            // flag is true while the text is collapsed: the first tap shows the full text and the
            // next tap cuts it back to two lines with an ellipsis. Each header load installs a new
            // listener with flag set to true again.
            Boolean flag = true;
            @Override
            public void onClick(View v) {
                if (flag){
                    flag=false;
                    monoplyIntriduce.setEllipsize(null);              // 点击展开全文
                    monoplyIntriduce.setSingleLine(false);
                }else{
                    flag=true;
                    monoplyIntriduce.setEllipsize(TextUtils.TruncateAt.END);              // 再次点击收起为两行
                    monoplyIntriduce.setLines(2);
                }
            }
        });
        if (TextUtils.isEmpty(monopolysresponse.getData().getServiceTelephone())){
            monoplyPhone.setText("暂无联系方式");
        }else {
            monoplyPhone.setText(monopolysresponse.getData().getServiceTelephone());
        }
        // The click listener is replaced on every header load, so it always matches the latest
        // phone value.
        if (TextUtils.isEmpty(monopolysresponse.getData().getServiceTelephone())){
            linePhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showToast("暂无联系方式");
                }
            });
        }else {
            linePhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri uri = Uri.parse("tel:"+monopolysresponse.getData().getServiceTelephone());
                    // ACTION_DIAL opens the dialer with the number filled in; it does not place
                    // the call.
                    Intent it =new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(it);
                }
            });

        }
    }
    }

    @Override
    public void getcommitdlyevent(ConsigneeListresponse data,int pageNo,int pageSize) {
        // Spinners stop first so they end whatever the response code is.
        refreshSuccess();
        if (data.getResult_code().equals("200")){
              monopolylist = data.getData().getList();
              // currentPage takes the page number that was requested, so a load-more advances it
              // only when that page arrives.
              this.currentPage=pageNo;
              this.totalPage=pageSize;
              this.totalPage = data.getData().getTotalPage();

        // Page 1 replaces the list and later pages append: page 1 with 10 items and then page 2
        // with 10 gives 20 rows.
        if (currentPage == 1) {
            ListBeans.clear();
            ListBeans.addAll(data.getData().getList());
          } else {
            ListBeans.addAll(data.getData().getList());
        }
        // A new adapter over the whole list is set each time, and its item click listener is
        // attached again.
        consigneeadapter = new Consigneeadapter(ConsigneeActivity.this,ListBeans);
        consignee_goods_list.setAdapter(consigneeadapter);
        consigneeadapter.setAdapterItemViewClickListener(new Consigneeadapter.OnAdapterItemViewClickListener() {
            @Override
            public void onItemClickone(View view, String i) {
                // Opening a goods item needs a login; otherwise the login screen opens.
                if (!SharedPreferencesUtil.getInstance(ConsigneeActivity.this).getLoginState()){
                    UIHelper.showrloginactivity(ConsigneeActivity.this);
                }else{
                    UIHelper.showshowConsigneeGoodDetailed (ConsigneeActivity.this,i);
                }
            }
        });
        }else if (data.getResult_code().equals("416")){
            // Result code 416 opens the login screen instead of showing the server message.
            UIHelper.showrloginactivity (this);
        }else {
            ToastUtils.showToast(data.getResult_info());
         }
        // Shop details are requested after every list response, failures included, so the header
        // is reloaded with each page.
        mPresenter.getcommitdly(id);
    }

    @Override
    public void getcommitdlyfavorite(Favoriteresponse favoriteresponse) {
        // On success the heart turns red and the shown count rises by one locally, for example 12
        // becomes 13.
        if (favoriteresponse.getResult_code().equals("200")){
            whiteHeart.setImageResource(R.mipmap.red_herad);
            number+=1;
            addSeeNumber.setText(""+number);
        }else if (favoriteresponse.getResult_code().equals("416")){
            UIHelper.showrloginactivity (this);
        }else {
            ToastUtils.showToast(favoriteresponse.getResult_info());
        }
    }

    @Override
    public void getcommitdlyfavoritecanclr(Favoriteresponse favoriteresponse) {
        // On success the heart turns white and the shown count drops by one, for example 13
        // becomes 12.
        if (favoriteresponse.getResult_code().equals("200")){
            whiteHeart.setImageResource(R.mipmap.white_heart);
            number-=1;
            addSeeNumber.setText(""+number);
        }else if (favoriteresponse.getResult_code().equals("416")){
            UIHelper.showrloginactivity (this);
        }else {
            ToastUtils.showToast(favoriteresponse.getResult_info());
        }
    }

    @Override
    public void getcommitdlyagain(Monopolysresponse data) {
        monopolysresponseagain = data;
        // isRecommended "0" means not yet a favourite, so it is added; "1" means it is removed;
        // any other value sends nothing.
        if (monopolysresponseagain.getData().getIsRecommended().equals("0")){
            mPresenter.getcommitdlyfavorite(id);
           }else if (monopolysresponseagain.getData().getIsRecommended().equals("1")){
        mPresenter.getcommitdlyfavoritecanclr(id);
          }

    }
    @Override
    public void showError(String error) {
        super.showError(error);
        // Errors also stop any running refresh or load-more spinner.
        refreshSuccess();
    }

    public void refreshSuccess () {
        // refreshLayout is null once the view binding's unbind has run, so the check keeps late
        // callbacks from touching it.
        if (null != refreshLayout) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK from a launched screen triggers autoRefresh, which runs onRefresh and
        // reloads from page 1.
        if (RESULT_OK == resultCode) {
            refreshLayout.autoRefresh();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
}

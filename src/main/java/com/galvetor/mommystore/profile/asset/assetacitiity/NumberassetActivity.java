/*
 * Shows the balance of one digital asset, chosen by the "position" index in the launching Intent,
 * and sends the user on to the withdrawal or top-up screens. initData shows the balance from the
 * Intent at once and asks the presenter for the asset list. numbermayaview then overwrites that
 * balance and stores the selected DegistAssetBean and its SiteUserDigiccyId, which getonclick
 * reads to decide whether an address must be set first. onActivityResult requests the list again
 * when request code 1 or 2 returns RESULT_OK; code 2 also takes the new address id from the "now"
 * extra.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.net.http.suncriberutls.OrdinarySubscriber;
import com.galvetor.mommystore.profile.asset.assetacitiity.contract.NumberassContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.presenter.NumberassPresenter;
import com.galvetor.mommystore.responsebean.Assetmoeyaccentresponse;
import com.galvetor.mommystore.responsebean.AssetsResponse;
import com.galvetor.mommystore.utils.GsonUtil;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.utils.UIHelper;
import com.galvetor.mommystore.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class NumberassetActivity extends BaseActivity<NumberassPresenter> implements NumberassContract.View {


    //获取头部标题view
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.remain_sun_true)
    ImageView remainSunTrue;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.money1)
    TextView money1;
    @BindView(R.id.give_number)
    TextView giveNumber;
    @BindView(R.id.remain_now_image)
    ImageView remainNowImage;
    @BindView(R.id.remain_now_text)
    TextView remainNowText;
    @BindView(R.id.remain_now)
    LinearLayout remainNow;
    @BindView(R.id.account_top_up_image)
    ImageView accountTopUpImage;
    @BindView(R.id.account_top_up_text)
    TextView accountTopUpText;
    @BindView(R.id.account_top_up)
    LinearLayout accountTopUp;
    @BindView(R.id.give_number2)
    TextView giveNumber2;

    /**
     * True while amounts are visible; the eye icon in getonclick flips it.
     */
    private boolean see_true = true;
    private String type = null;
    /**
     * Rows of the latest asset-list response; each response replaces it rather than adding to it.
     */
    private List<AssetsResponse.DegistAssetBean> list = new ArrayList<>();
    /**
     * The row at index id; it is null until the first response arrives, and it is handed as is to
     * the extraction screens.
     */
    private AssetsResponse.DegistAssetBean degistAssetBean;
    /**
     * Index into the asset list, from the "position" extra; a missing extra gives 0, the first
     * row.
     */
    private int id;
    /**
     * A null or empty value means no withdrawal address is set. It is filled from the selected row
     * or from the result for request code 2.
     */
    private String SiteUserDigiccyId;
    private   AssetsResponse.DegistAssetBean degistAssetBean1;
    private Assetmoeyaccentresponse.DataBean assetmoeyaccentresponse ;

    @Override
    protected int setContentView() {
        return R.layout.activity_numberasset;
    }

    /**
     * Reads the launch extras: "names" and "name" form the title as names:name, "names" also
     * prefixes the withdraw label, and "nownumber" gives the balance shown before the server
     * answers.
     */
    @Override
    protected void initData() {
       //获取详情
        String name = getIntent().getStringExtra("name");
        id = getIntent().getIntExtra("position", 0);
        type = getIntent().getStringExtra("names");
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(getIntent().getStringExtra("names")+":"+name);
        titleBar.setTitleColor(R.color.white);
        remainNowText.setText(getIntent().getStringExtra("names")+"提取");
        // The answer reaches numbermayaview, which replaces the balance text set just below with
        // the server value.
        mPresenter.numbermayapresenter();
        //因为不是立即刷新就按页面传过来的数据显示
        money.setText(getIntent().getDoubleExtra("nownumber", 0) + "");
        //判断升级为vip的状态
        if (SharedPreferencesUtil.getInstance(NumberassetActivity.this).getUser().getIsAllowUpgradeMemberLevel().equals("0")) {
            // IsAllowUpgradeMemberLevel "0" hides the withdraw and top-up rows and "1" shows them;
            // any other value keeps the visibility set in the layout.
            remainNow.setVisibility(View.GONE);
            accountTopUp.setVisibility(View.GONE);
        } else if (SharedPreferencesUtil.getInstance(NumberassetActivity.this).getUser().getIsAllowUpgradeMemberLevel().equals("1")) {
            remainNow.setVisibility(View.VISIBLE);
            accountTopUp.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The presenter gets this view, so its results come back through numbermayaview.
     */
    @Override
    protected NumberassPresenter initPresenter() {
        return new NumberassPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches getonclick to the three clickable views of the
        // content view.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves the eye icon, the withdraw row and the top-up row, told apart by view id.
     */
    @OnClick({R.id.remain_sun_true, R.id.remain_now, R.id.account_top_up})
    public void getonclick(View view) {
        switch (view.getId()) {
            case R.id.remain_sun_true:
                //查看资产的设置
                if (see_true) {
                    // Hiding swaps money for money1 and masks giveNumber with asterisks.
                    money1.setVisibility(View.VISIBLE);
                    money.setVisibility(View.GONE);
                    remainSunTrue.setImageResource(R.mipmap.eyeys_close);
                    giveNumber.setText("****");
                    see_true = false;
                } else {
                    money1.setVisibility(View.GONE);
                    money.setVisibility(View.VISIBLE);
                    remainSunTrue.setImageResource(R.mipmap.eyes_open);
                    // The value is restored from the launch extra, not from server data, so a
                    // missing "givenumber" shows "0.0".
                    giveNumber.setText(getIntent().getDoubleExtra("givenumber", 0) + "");
                    see_true = true;
                }
                break;
            case R.id.remain_now:

                // 去提币界面
                Log.d("sdfasaaa", (degistAssetBean == null ? null : degistAssetBean.getCurrencyAddress()) + "   ");
                // With no address id, a dialog offers the extraction screen in mode "1"; otherwise
                // shownumbermaya opens with the selected row. Before numbermayaview has run,
                // SiteUserDigiccyId is null, so this always takes the dialog path.
                if (TextUtils.isEmpty(SiteUserDigiccyId)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(NumberassetActivity.this);                                                    //AlertDialog.Builder提供的Builder方法来构建AlertDialog;
                    builder.setMessage("您没有设置提币地址,请前往？");                                                    //设置AlertDialog的Message属性
                    builder.setTitle("提示");                                                   //设置AlertDialog的Title属性

                    //设置AlertDialog的“确认”按钮及事件处理
                    builder.setPositiveButton("确认",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // Passes mode "1" with the current row and index;
                                    // degistAssetBean is still null if no list has arrived yet.
                                    UIHelper.showextractactivity(NumberassetActivity.this, "1", degistAssetBean,id);
                                }
                            }
                    );
                    //设置AlertDialog的“取消”按钮及事件处理
                    builder.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //增加“取消”按钮的消息处理
                                    dialog.dismiss();

                                }
                            }
                    );
                    builder.create().show();//创建一个AlertDialog对话框，并且显示此AlertDialog
                } else {
                    UIHelper.shownumbermaya(this, degistAssetBean);
                }
                break;
            case R.id.account_top_up:
                //去充值界面
                if (TextUtils.isEmpty(SiteUserDigiccyId)) {
                    // Top-up picks the mode by the same test: "1" with no address id, "2"
                    // otherwise. With no address id, both rows therefore lead to mode "1".
                    UIHelper.showextractactivity(NumberassetActivity.this, "1", degistAssetBean,id);
                } else {
                    UIHelper.showextractactivity(NumberassetActivity.this, "2", degistAssetBean,id);
                }

                break;
        }
    }

    /**
     * Presenter callback with the whole asset list. The row at index id becomes degistAssetBean
     * and supplies the balance and address id. If id is not below the list size, list.get throws
     * IndexOutOfBoundsException.
     */
    @Override
    public void numbermayaview(AssetsResponse assetsResponse) {
        //获取头部数据刷新
        list.clear();
        list = assetsResponse.getDegistAsset();
        degistAssetBean = new AssetsResponse.DegistAssetBean();
        degistAssetBean = list.get(id);
        Log.d("masasdf", degistAssetBean.toString());
        money.setText(degistAssetBean.getAssetAccount() + "");
        // A null or empty id here keeps both rows on the address-setting path.
        SiteUserDigiccyId = degistAssetBean.getSiteUserDigiccyId();
    }


    //跟新数据
    public void againdata() {
        MaYaHttpApiClient.getInstance().aesPost("situseraccount/myAccount", new OrdinarySubscriber() {
            @Override
            public void onError(String errorMsg) {               //请求数据错误
                Log.d("assets", errorMsg.toString());    //展示错误信息
            }

            @Override
            public void success(String json) {           //请求数据正确
                // GsonToBean maps the JSON onto AssetsResponse; the list.get(id) below follows the
                // same index rule as numbermayaview.
                AssetsResponse data = GsonUtil.GsonToBean(json, AssetsResponse.class);    //使用GSON解析从服务器获取的数据
                list.clear();
                list = data.getDegistAsset();
                degistAssetBean = list.get(id);
            }
        });
    }

    /**
     * The data Intent is read only when resultCode is RESULT_OK. Code 1 just logs the "now"
     * double. Code 2 stores "now" as the address id before reloading, so later clicks already use
     * mode "2" and shownumbermaya.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    String now = data.getDoubleExtra("now", 0) + "";
                    Log.d("mmee13", now + "");
                    mPresenter.numbermayapresenter();
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    String now = data.getStringExtra("now");
                    Log.d("mmee14", now);
                     SiteUserDigiccyId = data.getStringExtra("now");
                    mPresenter.numbermayapresenter();
                }
                break;
        }
    }
}

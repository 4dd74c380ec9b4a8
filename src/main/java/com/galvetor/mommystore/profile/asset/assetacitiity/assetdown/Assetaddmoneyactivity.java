/*
 * Lets the user top up an account from one of their saved bank cards in two steps: a recharge
 * request, then a confirmation. initData fills the bank-code table and asks the presenter for the
 * card list. getbanklistview shows the first card and builds the card-picker popup opened from
 * lineBank. Tapping registerPhoneTime validates the amount, starts a countdown and requests an
 * order for the shown card, which getmonetrechview stores. registerBtn then confirms that order
 * with the text of registerPhoneNumber and mark. On success, getmoenytrechfrimview fetches the
 * cash account and returns its totals to the caller.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.adapter.assetadapter.Assetbanklistadapter;
import com.galvetor.mommystore.adapter.assetadapter.Asstetbanklist;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.net.http.suncriberutls.OrdinarySubscriber2;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.contract.AssetaddmoneyContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.presenter.AssetaddmoneyPresenter;
import com.galvetor.mommystore.responsebean.AssetbanklistResponse;
import com.galvetor.mommystore.responsebean.Assetmoenytrceresponse;
import com.galvetor.mommystore.responsebean.Assetmoeyaccentresponse;
import com.galvetor.mommystore.responsebean.Assettracefrimrespnse;
import com.galvetor.mommystore.utils.CountDownUtils;
import com.galvetor.mommystore.utils.GsonUtil;
import com.galvetor.mommystore.utils.LimitEditText2;
import com.galvetor.mommystore.utils.ToastUtils;
import com.galvetor.mommystore.view.popuwinds.AssetbanklistSelectPopupWindow;
import com.galvetor.mommystore.view.popuwinds.HeadImageSetManager;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Both LimitEditText2 fields report to this activity, so it can switch registerBtn on and off.
 */
public class Assetaddmoneyactivity extends BaseActivity<AssetaddmoneyPresenter> implements  LimitEditText2.EnableListener, AssetaddmoneyContract.View {
    @BindView(R.id.bank_im)
    ImageView bankIm;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.bank_name_number)
    TextView bankNameNumber;
    @BindView(R.id.line_bank)
    LinearLayout lineBank;
    @BindView(R.id.mark)
    EditText mark;
    @BindView(R.id.register_phone_time)
    TextView registerPhoneTime;
    @BindView(R.id.register_btn)
    Button registerBtn;
    @BindView(R.id.money_number)
    LimitEditText2 moneyNumber;
    @BindView(R.id.register_phone)
    TextView registerPhone;
    @BindView(R.id.register_phone_number)
    LimitEditText2 registerPhoneNumber;

    private AssetbanklistSelectPopupWindow assetbanklistSelectPopupWindow;
    private Assetbanklistadapter assetbanklistadapter;
    private ListView listView;
    private View view2;
    /**
     * After getbanklistview runs, list and list1 refer to the same card list. list feeds the popup
     * adapter and list1 supplies the default card.
     */
    private ArrayList<AssetbanklistResponse.DataBean.ListBean> list;
    /**
     * Set by the recharge request's result. registerBtn does nothing while this is null, so a
     * confirmation needs an earlier order.
     */
    private Assetmoenytrceresponse assetmoenytrceresponse;
    private  Assetmoeyaccentresponse assetmoeyaccentresponse;
    private Asstetbanklist asstetbanklist;
    /**
     * Id of the card used for the recharge request. It stays null until a card is shown, either
     * the first one or one picked in the popup.
     */
    private String cardid;
    private List<AssetbanklistResponse.DataBean.ListBean> list1 = new ArrayList<>();

    /**
     * Static, so the last picked card id outlives this activity instance and is shared with any
     * other instance.
     */
    private static String projectId; // 选择某个项目
    @Override
    protected int setContentView() {
        return R.layout.activity_assetaddmoney;
    }

    @Override
    protected void initData() {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(getResources().getString(R.string.link_recharge));
        // Fills typenumber before any card is shown, since card display looks up bank codes in it.
        getiamge();
        mPresenter.getbanklistpresenter();
        moneyNumber.setEnableListener(this);
        registerPhoneNumber.setEnableListener(this);
        registerPhoneTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getintext returns true when input is invalid. So the countdown and the request
                // only run when a card is shown and the amount is at least 100.
                if (!getintext()){
                    CountDownUtils.start(registerPhoneTime);

                    // Sends whatever card is currently displayed and the raw text of moneyNumber.
                    mPresenter.getmoneytrechpresenter(cardid,moneyNumber.getText().toString());
                }

            }
        });
        registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without an order from getmonetrechview there is nothing to confirm, so the tap
                // is ignored.
                if (assetmoenytrceresponse == null) {
                    return;
                }
                mPresenter.getmoenytrechfrimpresenter(assetmoenytrceresponse.getData().getOrderNo(),registerPhoneNumber.getText().toString(),mark.getText().toString());

            }
        });
    }

    /**
     * Card icons, index-aligned with typenumber: the code at position i uses src[i]. Both must
     * keep 17 entries in the same order.
     */
    private int[] src  =  { R.mipmap.gongshang_img1,R.mipmap.jianhang_img1,
            R.mipmap.nongye_img1,R.mipmap.zhangshang_img1,R.mipmap.jiaotong_img1,R.mipmap.zhongguo_img1,
            R.mipmap.guangda_img1,R.mipmap.mingsheng_img1,R.mipmap.zhongxin_img1,R.mipmap.xingye_img1,R.mipmap.guangfa_img1,
            R.mipmap.pufa_img1, R.mipmap.pingan_img1,R.mipmap.huaxia_img1,R.mipmap.youzhen_img1,R.mipmap.beijing_img1,R.mipmap.sahnghai_img1
    };

    private ArrayList<String> typenumber = new ArrayList<>();

    /**
     * Shows the first card of list1 as the default and makes it the recharge card. An empty list
     * leaves the card row and cardid unchanged.
     */
    public void getpophwinds() {

        if (list1.isEmpty()) {
            return;
        }
        // An unknown code makes indexOf return -1, which selects resource 0 instead of indexing
        // src out of range. For code "105" the index is 1, so src[1] is used.
        int number = typenumber.indexOf(list1.get(0).getBankCode());
        bankIm.setImageResource(number >= 0 ? src[number] : 0);
        bankName.setText(list1.get(0).getBankName());
        // Only the last four characters of the card number are shown. Card numbers therefore need
        // at least four characters, or substring throws.
        bankNameNumber.setText("(尾号"+list1.get(0).getCardNo().substring(list1.get(0).getCardNo().length()-4)+")");
        cardid=list1.get(0).getSiteUserBankCardId();

    }

    @Override
    protected AssetaddmoneyPresenter initPresenter() {
        return new AssetaddmoneyPresenter(this);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * Returns true, after showing the matching toast, when something is missing or wrong. Checking
     * stops at the first failure.
     */
    private boolean getintext() {

        // bankNameNumber only gets text once a card is shown, so empty text means no card.
        if (TextUtils.isEmpty(bankNameNumber.getText())){
            ToastUtils.showToast(this, getResources().getString(R.string.input_bank));
            return true;
        }
        if (TextUtils.isEmpty(moneyNumber.getText())){
            ToastUtils.showToast(this, getResources().getString(R.string.asset_please_set_number));
            return true;
        }
        // The amount is parsed as an int, so it must be whole digits. For example, "50" fails this
        // check and "100" passes.
        if (Integer.parseInt(moneyNumber.getText().toString())<100){
            ToastUtils.showToast(this, getResources().getString(R.string.asset_set_number_100));
            return true;
        }
        
        return false;
    }

    @Override
    public void noInput() {
        registerBtn.setBackgroundResource(R.color.gray3);
        registerBtn.setEnabled(false);
    }

    @Override
    public void yesInput(String msg) {
        // Both fields must report input before the button is enabled; text in only one of them is
        // not enough.
        if (moneyNumber.isInput() && registerPhoneNumber.isInput()) {
            registerBtn.setBackgroundResource(R.mipmap.return_btn);
            registerBtn.setEnabled(true);
        }
    }

  private void hideOneWindow() {
    // Clearing the shared flag first lets the next lineBank tap open the popup instead of taking
    // the hide branch.
    HeadImageSetManager.getInstance().oneClick(false);
    assetbanklistSelectPopupWindow.update();
    assetbanklistSelectPopupWindow.dismiss();
  }

    /**
     * Marks only the card whose id equals projectId as selected and all others as not selected. A
     * null projectId leaves every card unselected.
     */
    private void isProjectSelected(String projectId) {
        if (list != null)
            for (AssetbanklistResponse.DataBean.ListBean projectModel : list) {
                projectModel.setSelected(false);
            }

        if (list != null)
            for (int i = 0; i < list.size(); i++) {
                if (projectId != null) {
                    if (list.get(i).getSiteUserBankCardId().equals(projectId)) {
                        list.get(i).setSelected(true);
                    }else {
                        list.get(i).setSelected(false);
                    }
                }
            }
    }
    @Override
    public void getbanklistview(AssetbanklistResponse data) {
        // The cast below assumes the response list is an ArrayList. After it, list and list1 are
        // the same object.
        list1 = data.getData().getList();
        if (list == null)
            list = new ArrayList<>();
        list = (ArrayList<AssetbanklistResponse.DataBean.ListBean>) list1;
        Log.d("banlist",list.toString());
        getpophwinds();

        // Each call builds a new popup and adapter and replaces the lineBank click listener.
        assetbanklistSelectPopupWindow = new AssetbanklistSelectPopupWindow(this);
        view2 = assetbanklistSelectPopupWindow.getContentView();
        listView = (ListView) view2.findViewById(R.id.listView2);
        assetbanklistadapter = new Assetbanklistadapter(this, src,typenumber);
        listView.setAdapter(assetbanklistadapter);
        lineBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared HeadImageSetManager flag works as an "open" marker. If it is set, the
                // popup is closed; otherwise the popup is opened, but only when it is not already
                // showing.
                if (HeadImageSetManager.getInstance().isTabBarOneClick()){
                    hideOneWindow();
                }else if (! assetbanklistSelectPopupWindow.isShowing()){
                    HeadImageSetManager.getInstance().oneClick(true);
                    assetbanklistSelectPopupWindow.showPopupWindow(lineBank);
                    assetbanklistSelectPopupWindow.update();
                    // The adapter data is reloaded on every opening, so it reflects list as it is
                    // at tap time.
                    assetbanklistadapter.setData(list);
                    assetbanklistadapter.notifyDataSetChanged();
                    assetbanklistadapter.setAdapterItemViewClickListener(new Assetbanklistadapter.OnAdapterItemViewClickListener() {
                        @Override
                        public void onItemClick(View view,  AssetbanklistResponse.DataBean.ListBean listBean) {
                            hideOneWindow();
                            int number = typenumber.indexOf(listBean.getBankCode());
                            bankIm.setImageResource(number >= 0 ? src[number] : 0);
                            bankName.setText(listBean.getBankName());
                            bankNameNumber.setText("(尾号"+listBean.getCardNo().substring(listBean.getCardNo().length()-4)+")");
                            projectId = "";
                            // The picked card becomes both the recharge card and the selected
                            // entry in the list.
                            projectId = listBean.getSiteUserBankCardId();
                            cardid = listBean.getSiteUserBankCardId();
                            if (projectId != null)
                                isProjectSelected(projectId);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void getmonetrechview(Assetmoenytrceresponse data) {
        // Stored even when the order number is empty, which still lets registerBtn proceed. Only
        // the toast depends on the order number.
        assetmoenytrceresponse=data;
        if (!TextUtils.isEmpty(data.getData().getOrderNo())){
            ToastUtils.showToast("申请成功");
        }
    }

    @Override
    public void getmoenytrechfrimview(Assettracefrimrespnse data) {
         // Only result code "200" counts as success. Any other code shows the server's result info
         // and keeps the screen open.
         if (data.getResult_code().equals("200")){

             TreeMap<String, String> params = new TreeMap<>();
             // An empty parameter map is sent for the account query. The JSON reply is parsed into
             // Assetmoeyaccentresponse.
             MaYaHttpApiClient.getInstance().aesPost("situseraccount/myCashAccount", params, new OrdinarySubscriber2() {
                 @Override
                 public void success(String data) {
                     assetmoeyaccentresponse= GsonUtil.GsonToBean(data,Assetmoeyaccentresponse.class);
                     ToastUtils.showToast("确认成功");
                     Log.d("AAAAAA",assetmoeyaccentresponse.getData().getAccount()+"");
                     Intent intent=new Intent();
                     // The caller receives the total asset, other account and account values under
                     // the extras now, other and event, together with RESULT_OK.
                     intent.putExtra("now",assetmoeyaccentresponse.getData().getTotalAsset());
                     intent.putExtra("other",assetmoeyaccentresponse.getData().getOtherAccount());
                     intent.putExtra("event",assetmoeyaccentresponse.getData().getAccount());
                     setResult(RESULT_OK,intent);
                     Assetaddmoneyactivity.this.finish();
                 }

                 @Override
                 public void onError(String errorMsg) {
                     ToastUtils.showToast(errorMsg);
                 }
             });

         }else {
             ToastUtils.showToast(data.getResult_info());
         }
    }
    
    /**
     * Appends the 17 codes in src order. A second call would only add duplicates that indexOf
     * never reaches.
     */
    public void getiamge(){
        if (typenumber == null){
            typenumber=new ArrayList<>();
        }

        typenumber.add("102");
        typenumber.add("105");
        typenumber.add("103");
        typenumber.add("308");
        typenumber.add("301");
        typenumber.add("104");
        typenumber.add("303");
        typenumber.add("305");
        typenumber.add("302");
        typenumber.add("309");
        typenumber.add("306");
        typenumber.add("310");
        typenumber.add("307");
        typenumber.add("304");
        typenumber.add("403");
        typenumber.add("313");
        typenumber.add("999");
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown started from registerPhoneTime before the activity is destroyed.
        CountDownUtils.cancel();
        super.onDestroy();
    }
}

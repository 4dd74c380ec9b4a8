/*
 * Lets the user request an amount out of one of two balances to a chosen bank card. On start it
 * reads both balances from the launching intent and fills the bank-code table. It then asks the
 * presenter for the card list; the reply shows the first card and builds a popup for picking
 * another. The submit button validates the inputs, checks the amount against the selected balance
 * and passes card id, amount, balance type, password and remark to the presenter. When the
 * presenter reports a 200 result, the screen fetches the account totals again, returns them as the
 * activity result and finishes.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.adapter.assetadapter.Assetbanklistadapter;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.net.http.suncriberutls.OrdinarySubscriber2;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.contract.AssetthitmoneyContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.presenter.AssetthitmoneyPresenter;
import com.galvetor.mommystore.responsebean.AssetbanklistResponse;
import com.galvetor.mommystore.responsebean.Assetmoeyaccentresponse;
import com.galvetor.mommystore.responsebean.Numbermayaokresponse;
import com.galvetor.mommystore.utils.GsonUtil;
import com.galvetor.mommystore.utils.LimitEditText2;
import com.galvetor.mommystore.utils.LimitEditText4;
import com.galvetor.mommystore.utils.ToastUtils;
import com.galvetor.mommystore.view.popuwinds.AssetbanklistSelectPopupWindow;
import com.galvetor.mommystore.view.popuwinds.HeadImageSetManager;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class Assetthitmoneyactivity extends BaseActivity<AssetthitmoneyPresenter> implements LimitEditText2.EnableListener, AssetthitmoneyContract.View, LimitEditText4.EnableListener {


    @BindView(R.id.bank_im)
    ImageView bankIm;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.bank_name_number)
    TextView bankNameNumber;
    @BindView(R.id.line_bank)
    LinearLayout lineBank;
    @BindView(R.id.bank_name_text)
    TextView bankNameText;
    @BindView(R.id.check_numbermoeny)
    ImageView checkNumbermoeny;
    @BindView(R.id.line_bank_numbermoney)
    LinearLayout lineBankNumbermoney;
    @BindView(R.id.bank_name_other)
    TextView bankNameOther;
    @BindView(R.id.check_other)
    ImageView checkOther;
    @BindView(R.id.line_bank_other)
    LinearLayout lineBankOther;
    @BindView(R.id.money_number)
    LimitEditText2 moneyNumber;
    @BindView(R.id.mark)
    LimitEditText4 mark;
    @BindView(R.id.register_phone)
    TextView registerPhone;
    @BindView(R.id.register_phone_passsw)
    LimitEditText2 registerPhonePasssw;
    @BindView(R.id.register_btn)
    Button registerBtn;
    /**
     * Id of the first card in the loaded list; submit uses it only while projectId is still empty.
     */
    private String cardid;
    private Double nowmoney;
    private Double othermoney;
    private AssetbanklistSelectPopupWindow assetbanklistSelectPopupWindow;
    private Assetbanklistadapter assetbanklistadapter;
    /**
     * Bank codes, filled by getiamge; index i pairs with src[i] to pick a card's icon.
     */
    private ArrayList<String> typenumber = new ArrayList<String>();

    /**
     * Points at the same list object as list1 once the bank list arrives, so selection flags set
     * here are what the popup adapter shows.
     */
    private ArrayList<AssetbanklistResponse.DataBean.ListBean> list;
    private ListView listView;
    private View view2;


    /**
     * Selected balance: "1" for the first balance row, "2" for the other. It starts as "1", and
     * only the two row click handlers change it.
     */
    private String card = "1";

    Numbermayaokresponse numbermayaokresponse;

    @Override
    protected int setContentView() {
        return R.layout.activity_assetthitmoney;
    }

    @Override
    protected void initData() {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(getResources().getString(R.string.asset_thitmoney));


        // Must run before the bank list reply, because getpophwinds and the adapter look up icons
        // through typenumber.
        getiamge();
        mPresenter.getbanklistpresenter();
        moneyNumber.setEnableListener(this);
        registerPhonePasssw.setEnableListener(this);
        mark.setEnableListener(this);
        // Both balances default to 0 when the extra is missing, so with no extras any positive
        // amount fails the balance check.
        nowmoney = getIntent().getDoubleExtra("nowmoney", 0d);
        othermoney = getIntent().getDoubleExtra("othermoney", 0d);
        bankNameText.setText("现金余额" + nowmoney);
        bankNameOther.setText("其他余额" + othermoney);
        lineBankNumbermoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches to the first balance and swaps the check icons and text colours so only
                // this row looks selected.
                card = "1";
                checkNumbermoeny.setImageResource(R.mipmap.ic_settle_accounts_selected);
                checkOther.setImageResource(R.mipmap.ic_settle_accounts_select);
                Log.d("sdsfs", nowmoney + "");
                bankNameText.setTextColor(getResources().getColor(R.color.txt_two_title));
                bankNameOther.setTextColor(getResources().getColor(R.color.txt_three_title));
            }
        });
        lineBankOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the first row, but marks the other balance as the selected one.
                card = "2";
                checkNumbermoeny.setImageResource(R.mipmap.ic_settle_accounts_select);
                checkOther.setImageResource(R.mipmap.ic_settle_accounts_selected);
                bankNameText.setTextColor(getResources().getColor(R.color.txt_three_title));
                bankNameOther.setTextColor(getResources().getColor(R.color.txt_two_title));
                Log.d("sdsfs", othermoney + "");
            }
        });
        registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty projectId means no card was picked from the popup, so the request uses
                // cardid, the first card shown. After a popup pick, projectId is sent instead.
                // Both branches run the same checks in the same order: the common input checks
                // first, then the balance check for the selected type.
                if (TextUtils.isEmpty(projectId)) {
                    if (getintext()){
                        return;
                    }if (card.equals("1")) {
                        if (getintex1()) {
                            return;
                        } else {
                            Log.d("bankapply1",mark.toString());
                            mPresenter.appplypresenter(cardid, moneyNumber.getText().toString(), card, registerPhonePasssw.getText().toString(), mark.getText().toString().trim());
                        }
                    } else if (card.equals("2")) {
                        if (getintex2()) {
                            return;
                        } else {
                            Log.d("bankapply1",cardid+"");
                            mPresenter.appplypresenter(cardid, moneyNumber.getText().toString(), card, registerPhonePasssw.getText().toString(), mark.getText().toString().trim());
                        }
                    }
                } else {
                    if (getintext()){
                        return;
                    }
                    if (card.equals("1")) {
                        if (getintex1()) {
                            return;
                        } else {
                            Log.d("bankapply1",cardid+"");
                            mPresenter.appplypresenter(projectId, moneyNumber.getText().toString(), card, registerPhonePasssw.getText().toString(), mark.getText().toString().trim());
                        }
                    } else if (card.equals("2")) {
                        if (getintex2()) {
                            return;
                        } else {
                            Log.d("bankapply1",cardid+"");
                            mPresenter.appplypresenter(projectId, moneyNumber.getText().toString(), card, registerPhonePasssw.getText().toString(), mark.getText().toString().trim());
                        }
                    }
                    Log.d("bankapply2", projectId + "");
                }
            }
        });

    }

    /**
     * Returns true and shows a toast for the first check that fails, so at most one message
     * appears per tap. The amount must be at least 99: for example, 98.5 is rejected and 99
     * passes. The password must be exactly 6 characters long.
     */
    private boolean getintext() {
        if (TextUtils.isEmpty(bankNameNumber.getText())) {
            ToastUtils.showToast(this,getResources().getString(R.string.input_bank));
        } else if (TextUtils.isEmpty(moneyNumber.getText())) {
            ToastUtils.showToast(this,getResources().getString(R.string.asset_please_set_number));
        } else if (Double.valueOf(moneyNumber.getText().toString()) < 99) {
            ToastUtils.showToast(this,getResources().getString(R.string.asset_set_number_100));
        } else if (TextUtils.isEmpty(card)) {
            ToastUtils.showToast(this,getResources().getString(R.string.please_type_bank));
        } else if (registerPhonePasssw.getText().length()!=6) {
            ToastUtils.showToast(this,"请输入6位数字密码");
        }else {
            return false;
        }
        return true;
    }

    /**
     * Returns true when the amount is larger than the first balance. For example, with nowmoney
     * 150 an amount of 200 is blocked, while 150 passes.
     */
    private boolean getintex1() {
        if (Double.valueOf(moneyNumber.getText().toString()) > nowmoney) {
            Log.d("bankapply2fdfss", Double.valueOf(moneyNumber.getText().toString()) + "      " + nowmoney);
            ToastUtils.showToast(this,"提取不能大于持有数量");
            return true;
        }
        return false;
    }

    /**
     * Same check as getintex1, but against the other balance.
     */
    private boolean getintex2() {
        if (Double.valueOf(moneyNumber.getText().toString()) > othermoney) {
            Log.d("bankapply2fdfss3", "" + Double.valueOf(moneyNumber.getText().toString()));
            ToastUtils.showToast(this,"提取不能大于持有数量");
            return true;
        }
        return false;
    }

    @Override
    protected AssetthitmoneyPresenter initPresenter() {
        return new AssetthitmoneyPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Clears the shared one-click flag before dismissing the popup, so the next tap on the card
     * row opens the popup again instead of trying to hide it.
     */
    private void hideOneWindow() {
        HeadImageSetManager.getInstance().oneClick(false);
        assetbanklistSelectPopupWindow.update();
        assetbanklistSelectPopupWindow.dismiss();
    }

    /**
     * Id of the card picked from the popup on this screen. It is empty until a card is picked.
     */
    private String projectId;

    private void isProjectSelected(String projectId) {
        if (list != null) {
            for (AssetbanklistResponse.DataBean.ListBean projectModel : list) {
                projectModel.setSelected(false);
            }
        }
        // 选中状态
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (projectId != null) {
                    if (list.get(i).getSiteUserBankCardId().equals(projectId)) {
                        list.get(i).setSelected(true);
                    } else {
                        list.get(i).setSelected(false);
                    }
                }
            }
        }
    }

    /**
     * Card icons in the same order as the codes added by getiamge; both hold 17 entries, so an
     * index found in typenumber is always valid here.
     */
    private int[] src = new int[]{R.mipmap.gongshang_img1, R.mipmap.jianhang_img1, R.mipmap.nongye_img1,
            R.mipmap.zhangshang_img1, R.mipmap.jiaotong_img1, R.mipmap.zhongguo_img1, R.mipmap.guangda_img1,
            R.mipmap.mingsheng_img1, R.mipmap.zhongxin_img1, R.mipmap.xingye_img1, R.mipmap.guangfa_img1,
            R.mipmap.pufa_img1, R.mipmap.pingan_img1, R.mipmap.huaxia_img1, R.mipmap.youzhen_img1, R.mipmap.beijing_img1, R.mipmap.sahnghai_img1};

    /**
     * Shows the first card of the loaded list; with no card nothing is shown. A bank code not
     * listed in getiamge shows no icon, and the card number needs at least 4 characters. For
     * example, "1234567890" is shown as "(尾号7890)".
     */
    public void getpophwinds() {
        if (list1.isEmpty()) {
            return;
        }
        // The bank code's position in typenumber picks the icon. For example, the third code added
        // by getiamge gives index 2 and shows src[2].
        int number = typenumber.indexOf(list1.get(0).getBankCode());
        bankIm.setImageResource(number >= 0 ? src[number] : 0);
        bankName.setText(list1.get(0).getBankName());
        bankNameNumber.setText("(尾号" + list1.get(0).getCardNo().substring(list1.get(0).getCardNo().length() - 4) + ")");
        // Remembered so that submit can send this card when no other card has been picked.
        cardid = list1.get(0).getSiteUserBankCardId();
    }

    /**
     * Called by any of the three input fields when its input is missing, so the button is greyed
     * and disabled.
     */
    @Override
    public void noInput() {
        registerBtn.setBackgroundResource(R.color.gray3);
        registerBtn.setEnabled(false);
    }

    /**
     * Enables the button only when both the amount and the password fields report input. A call
     * from the remark field also re-runs this check, but the remark is not required.
     */
    @Override
    public void yesInput(String msg) {
        if (moneyNumber.isInput() && registerPhonePasssw.isInput()) {
            registerBtn.setBackgroundResource(R.mipmap.return_btn);
            registerBtn.setEnabled(true);
        }

    }

    /**
     * Replaced by each bank list reply. It starts empty, so getpophwinds returns early before any
     * reply arrives.
     */
    private List<AssetbanklistResponse.DataBean.ListBean> list1 = new ArrayList<>();

    @Override
    public void getbanklistview(AssetbanklistResponse data) {
        list1 = data.getData().getList();
        if (list == null) {
            list = new ArrayList<>();
        }
        list = (ArrayList<AssetbanklistResponse.DataBean.ListBean>) list1;
        Log.d("banlist", list.toString());
        getpophwinds();
        assetbanklistSelectPopupWindow = new AssetbanklistSelectPopupWindow(this);
        view2 = assetbanklistSelectPopupWindow.getContentView();
        listView = view2.findViewById(R.id.listView2);
        assetbanklistadapter = new Assetbanklistadapter(this, src, typenumber);
        listView.setAdapter(assetbanklistadapter);

        lineBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The singleton flag records that the popup is open. A tap while it is set closes
                // the popup; otherwise the popup opens only if it is not already showing.
                if (HeadImageSetManager.getInstance().isTabBarOneClick()) {
                    hideOneWindow();
                } else if (!assetbanklistSelectPopupWindow.isShowing()) {
                    HeadImageSetManager.getInstance().oneClick(true);
                    assetbanklistSelectPopupWindow.showPopupWindow(lineBank);
                    assetbanklistSelectPopupWindow.update();
                    // The adapter gets the current list each time the popup opens, so selection
                    // flags changed after a pick show on the next open.
                    assetbanklistadapter.setData(list);
                    assetbanklistadapter.notifyDataSetChanged();

                    assetbanklistadapter.setAdapterItemViewClickListener(new Assetbanklistadapter.OnAdapterItemViewClickListener() {

                        @Override
                        public void onItemClick(View v, AssetbanklistResponse.DataBean.ListBean projectModel) {
                            hideOneWindow();
                            int number = typenumber.indexOf(projectModel.getBankCode());
                            bankIm.setImageResource(number >= 0 ? src[number] : 0);
                            bankName.setText(projectModel.getBankName());
                            bankNameNumber.setText("(尾号" + projectModel.getCardNo().substring(projectModel.getCardNo().length() - 4) + ")");
                            // The picked card replaces the first card for submit, and its
                            // selection is marked in the list for the next opening.
                            projectId = "";
                            projectId = projectModel.getSiteUserBankCardId();
                            if (projectId != null) {
                                isProjectSelected(projectId);
                            }
                        }
                    });

                }
            }
        });

    }

    /**
     * Appends the 17 bank codes in the same order as src. Calling it again would add duplicates,
     * but indexOf returns the first match, so icon lookups would stay correct.
     */
    public void getiamge() {
        if (typenumber == null) {
            typenumber = new ArrayList<String>();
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

    private Assetmoeyaccentresponse assetmoeyaccentresponse;

    @Override
    public void appplyview(Numbermayaokresponse data) {
        if(data.getResult_code().equals("200")){
            TreeMap<String, String> params = new TreeMap<>();
            // Fetches the account totals again with empty parameters so the calling screen gets
            // balances that include the new request.
            MaYaHttpApiClient.getInstance().aesPost(   "situseraccount/myCashAccount",  params, new OrdinarySubscriber2() {
                        @Override
                        public void onError(String errorMsg) {
                            ToastUtils.showToast(errorMsg.toString());
                        }
                        @Override
                        public void success(String data) {
                            assetmoeyaccentresponse = GsonUtil.GsonToBean(data, Assetmoeyaccentresponse.class);
                            ToastUtils.showToast("申请成功");
                            Log.d("AAAAAA",assetmoeyaccentresponse.getData().getAccount()+"");
                            Intent intent = new Intent();
                            // Returns the total asset, the other account and the account value
                            // under the extras "now", "other" and "event", with RESULT_OK.
                            intent.putExtra("now",assetmoeyaccentresponse.getData().getTotalAsset());
                            intent.putExtra("other",assetmoeyaccentresponse.getData().getOtherAccount());
                            intent.putExtra("event", assetmoeyaccentresponse.getData().getAccount());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
        }else {
            ToastUtils.showToast(data.getResult_info());
        }
    }
}

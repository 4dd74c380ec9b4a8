/*
 * Lets the user set the withdrawal account and receiving address for one digital asset, in one of
 * two modes chosen by the "id" extra. initData reads the asset bean from the intent and fills the
 * labels. It then shows the editable account row for mode "1" or the read-only one for mode "2",
 * and wires the submit button. On click the address length is checked. In mode "1" the account is
 * also checked as a phone number or an email, depending on currency type, before the presenter is
 * called. The presenter answers through setaddess1view or setaddess2view, and the edit texts
 * toggle the button through noInput and yesInput.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.contract.ExtractmayaContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.presenter.ExtractmayaPresenter;
import com.galvetor.mommystore.responsebean.AssetsResponse;
import com.galvetor.mommystore.responsebean.Exstractokresponse;
import com.galvetor.mommystore.utils.LimitEditText3;
import com.galvetor.mommystore.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements both the edit texts' enable callbacks and the presenter's view contract, so it
 * receives input-state changes as well as server replies.
 */
public class Extrctmayaactivity extends BaseActivity<ExtractmayaPresenter> implements LimitEditText3.EnableListener, ExtractmayaContract.View {
    @BindView(R.id.email)
    LimitEditText3 email;
    @BindView(R.id.add_home)
    LimitEditText3 addHome;
    @BindView(R.id.register_btn)
    Button registerBtn;
    @BindView(R.id.text_eamil)
    TextView textEamil;
    @BindView(R.id.text_home)
    TextView textHome;
    @BindView(R.id.line)
    LinearLayout line;
    @BindView(R.id.text_eamil1)
    TextView textEamil1;
    @BindView(R.id.email1)
    TextView email1;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.toast)
    TextView toast;
    /**
     * Asset read from the "degistAssetBean" extra; initData dereferences it at once, so the
     * launching intent must carry it.
     */
    private AssetsResponse.DegistAssetBean degistAssetBean;
    /**
     * Last reply seen by setaddess1view; exstractokresponse1 below holds the one seen by
     * setaddess2view.
     */
    private Exstractokresponse exstractokresponse;
    private Exstractokresponse exstractokresponse1;
    private int poistion;
    /**
     * Mode string from the "id" extra: "1" means the account and address are both entered, and "2"
     * means only the address is. Any other value leaves both rows at their layout defaults, and
     * submit then does nothing.
     */
    private String id;

    @Override
    protected int setContentView() {
        return R.layout.activity_extract_number;
    }

    @Override
    protected void initData() {
        email.setEnableListener(this);
        addHome.setEnableListener(this);
        id = getIntent().getStringExtra("id");
        poistion = getIntent().getIntExtra("position", 0);
        degistAssetBean = (AssetsResponse.DegistAssetBean) getIntent().getSerializableExtra("degistAssetBean");
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(degistAssetBean.getAssetNo() + "提取地址");
        titleBar.setTitleColor(R.color.white);
        if (id.equals("1")) {
            line.setVisibility(View.VISIBLE);
            line1.setVisibility(View.GONE);
            textEamil.setText(degistAssetBean.getPlatName() + "(" + degistAssetBean.getPlatUrl() + ")账号");
            textEamil1.setText(degistAssetBean.getPlatName() + "(" + degistAssetBean.getPlatUrl() + ")账号");
            textHome.setText(degistAssetBean.getPlatName() + " " + degistAssetBean.getAssetNo() + "充值地址");
            email.setText(degistAssetBean.getPlatUserName());

            // Currency type "1" expects a phone number, so the field gets a numeric keyboard, a
            // limit of 11 characters and a phone check on submit. Any other type is checked as an
            // email.
            if (degistAssetBean.getCurrencyType().equals("1")) {
                email.setHint("输入手机号");
                toast.setText("2.提币24小时到账,以太坊网络拥堵可能延迟，请耐心等候");
                email.setInputType(InputType.TYPE_CLASS_NUMBER);
                email.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(11)
                });
            } else {
                toast.setText(getResources().getText(R.string.hot_two));
            }

        } else if (id.equals("2")) {
            line.setVisibility(View.GONE);
            line1.setVisibility(View.VISIBLE);
            textEamil1.setText(degistAssetBean.getPlatName() + "(" + degistAssetBean.getPlatUrl() + ")账号");
            textHome.setText(degistAssetBean.getPlatName() + " " + degistAssetBean.getAssetNo() + "充值地址");
            email1.setText(degistAssetBean.getPlatUserName());
            if (degistAssetBean.getCurrencyType().equals("1")) {
                email.setHint("输入手机号");
                toast.setText("2.提币24小时到账,以太坊网络拥堵可能延迟，请耐心等候");
            } else {
                toast.setText(getResources().getText(R.string.hot_two));
            }
        }
        Log.d("MMMMMssssN", degistAssetBean.getCurrencyType() + "");

        registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // maxleng runs only when the address is non-empty, and it shows its own toast when
                // it rejects, while an empty address is ignored silently. Example: a 15-character
                // address makes maxleng return true, so nothing is sent.
                if (!TextUtils.isEmpty(addHome.getText().toString()) && maxleng() == false) {
                    if (id.equals("1")) {
                        if (degistAssetBean.getCurrencyType().equals("1")) {
                            if (!com.galvetor.mommystore.utils.TextUtils.isPhone(email.getText().toString())) {
                                ToastUtils.showToast(Extrctmayaactivity.this, "请检测手机号是否正确");
                                return;
                            }
                        } else {
                            if (com.galvetor.mommystore.utils.TextUtils.checkEmail(email.getText().toString()) == false) {
                                showToast(R.string.alert_email_formate_no_allow);
                                return;
                            }
                        }
                        // Inputs are trimmed here. The address length check above also uses the
                        // trimmed text, but the format checks ran on the untrimmed text.
                        mPresenter.setaddess1mode(email.getText().toString().trim(), addHome.getText().toString().trim(), degistAssetBean.getCurrencyType(),degistAssetBean.getPlatType());
                    } else if (id.equals("2")) {
                        // Mode "2" sends the stored account name and the asset's site user digiccy
                        // id instead of the platform type, and the account gets no format check.
                        mPresenter.setaddess2mode(degistAssetBean.getPlatUserName(), addHome.getText().toString().trim(), degistAssetBean.getSiteUserDigiccyId(), degistAssetBean.getCurrencyType());
                    }
                }
            }
        });
    }

    @Override
    protected ExtractmayaPresenter initPresenter() {
        return new ExtractmayaPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Disables submit; yesInput is the only path that turns it back on.
     */
    @Override
    public void noInput() {
        registerBtn.setBackgroundResource(R.color.gray3);
        registerBtn.setEnabled(false);
    }

    /**
     * Enables submit only when every field this mode uses reports input: both fields in mode "1",
     * the address alone in mode "2". It never disables the button itself; that is left to noInput.
     */
    @Override
    public void yesInput(String msg) {
        if (id.equals("1")) {
            if (email.isInput() && addHome.isInput()) {
                registerBtn.setBackgroundResource(R.mipmap.return_btn);
                registerBtn.setEnabled(true);
            }
        } else if (id.equals("2")) {
            if (addHome.isInput()) {
                registerBtn.setBackgroundResource(R.mipmap.return_btn);
                registerBtn.setEnabled(true);
            }
        }
    }

    /**
     * Handles the mode "1" reply. Code "200" puts the returned site user digiccy id under "now",
     * sets RESULT_OK and closes the screen. Any other code shows the server's result info and
     * keeps the screen open for another try.
     */
    @Override
    public void setaddess1view(Exstractokresponse data) {
        exstractokresponse = data;
        if (exstractokresponse.getResult_code().equals("200")) {
            ToastUtils.showToast("添加成功");
            Log.d("sdfsaaaa", degistAssetBean.getCurrencyType() + "     " + exstractokresponse.toString() + data.toString());
            Intent intent = new Intent();
            intent.putExtra("now", data.getData().getSiteUserDigiccyId());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.showToast(exstractokresponse.getResult_info());
        }
    }

    /**
     * Mode "2" reply, handled like setaddess1view; only the success toast text differs.
     */
    @Override
    public void setaddess2view(Exstractokresponse data) {
        exstractokresponse1 = data;
        if (exstractokresponse1.getResult_code().equals("200")) {
            Log.d("sdfsaaaa", "sdfsd");
            ToastUtils.showToast("修改成功");
            Intent intent = new Intent();
            intent.putExtra("now", data.getData().getSiteUserDigiccyId());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.showToast(exstractokresponse1.getResult_info());
        }

    }

    /**
     * Whole-string match of exactly 11 characters: a leading 1, one character from the bracketed
     * class, then nine digits.
     */
    public static boolean isPhone(String phone) {
        Pattern p = Pattern.compile("^[1][3,4,5,7,8][0-9]{9}$");
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    /**
     * Returns true after a toast when the trimmed address is outside 20 to 100 characters, so true
     * means invalid. Example: 20 or 100 characters pass, while 19 or 101 fail.
     */
    public boolean maxleng() {
        if (addHome.getText().toString().trim().length() < 20) {
            ToastUtils.showToast("请输入正确的提取地址!");
            return true;
        } else if (addHome.getText().toString().trim().length() > 100) {
            ToastUtils.showToast("请输入正确的提取地址!");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Whole-string match: the local part is alphanumeric runs, each optionally followed by one
     * character from the class, and it ends in an alphanumeric before '@'. Then come
     * dot-terminated labels that allow single inner hyphens, and a final letters-only label of at
     * least two characters. A null argument makes matcher throw, which the catch turns into false.
     */
    public static boolean checkEmail(String email) {
        boolean flag = false;
        try {
            String check = "^([a-z0-9A-Z]+[-|_|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
            Pattern regex = Pattern.compile(check);
            Matcher matcher = regex.matcher(email);
            flag = matcher.matches();
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }
}

/*
 * Lets the user withdraw an amount of one digital asset to the account and address already stored
 * on the asset. initData fills the holding, the withdrawable amount, the account and the address
 * labels from the "degistAssetBean" extra. A click checks the amount with getintext; if it passes,
 * a password popup opens. The popup's success callback sends the asset id, the trimmed amount and
 * the password to the presenter. The presenter replies through getgivenumberview, which on code
 * "200" returns the remaining holding under "now" and finishes.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.contract.NumbermataContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.presenter.NumbermataPresenter;
import com.galvetor.mommystore.responsebean.AssetsResponse;
import com.galvetor.mommystore.responsebean.Exstractokresponse;
import com.galvetor.mommystore.responsebean.Numbermayaokresponse;
import com.galvetor.mommystore.utils.LimitEditText2;
import com.galvetor.mommystore.utils.ToastUtils;
import com.galvetor.mommystore.widget.PwdPopupWindow;

import java.math.BigDecimal;

/**
 * Implements the amount field's enable callbacks and the presenter's view contract, so both
 * input-state changes and server replies arrive here.
 */
public class NumbermayaActivity extends BaseActivity<NumbermataPresenter> implements LimitEditText2.EnableListener, NumbermataContract.View {
    @BindView(R.id.number_type)
    TextView numberType;
    @BindView(R.id.number_eveny)
    TextView numberEveny;
    @BindView(R.id.number_type1)
    TextView numberType1;
    @BindView(R.id.number_eveny_number)
    TextView numberEvenyNumber;
    @BindView(R.id.maya_numebr)
    LimitEditText2 mayaNumebr;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.add_home)
    TextView addHome;
    @BindView(R.id.register_btn)
    Button registerBtn;
    @BindView(R.id.email1)
    TextView email1;
    @BindView(R.id.add_home1)
    TextView addHome1;
    /**
     * Password from the latest successful popup entry, stored just before the presenter call that
     * uses it.
     */
    private String password1;
    private AssetsResponse.DegistAssetBean degistAssetBean;

    private Exstractokresponse exstractokresponse;

    @Override
    protected int setContentView() {
        return R.layout.activity_givemaya_number;
    }

    @Override
    protected void initData() {
        mayaNumebr.setEnableListener(this);
        titleBar.setVisibility(View.VISIBLE);
        degistAssetBean = (AssetsResponse.DegistAssetBean) getIntent().getSerializableExtra("degistAssetBean");
        titleBar.setTitle(degistAssetBean.getAssetNo() + "提取");
        numberType.setText("拥有" + degistAssetBean.getAssetNo() + ": ");
        numberEveny.setText("" + degistAssetBean.getAssetAccount());
        numberType1.setText("可提取" + degistAssetBean.getAssetNo() + ":");
        numberEvenyNumber.setText("" + degistAssetBean.getAvailableAccount());
        email1.setText(degistAssetBean.getPlatName() + "(" + degistAssetBean.getPlatUrl() + ")账号");
        addHome1.setText(degistAssetBean.getPlatName() + "  " + degistAssetBean.getAssetNo() + "充值地址");
        email.setText(degistAssetBean.getPlatUserName());
        addHome.setText(degistAssetBean.getCurrencyAddress());
        registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getintext returns true when the amount is invalid, so the popup opens only on
                // false.
                if (getintext() == false) {
                    new PwdPopupWindow(NumbermayaActivity.this).setSuccessListener(new PwdPopupWindow.InputSuccess() {
                        @Override
                        public void inputSuccess(String password) {
                            password1 = password;
                            mPresenter.getgivenumbewpresenter(degistAssetBean.getSiteUserDigiccyId(),mayaNumebr.getText().toString().trim(), password1,"");
                        }
                    }).showPopup(v);
                }
            }
        });
    }

    @Override
    protected NumbermataPresenter initPresenter() {
        return new NumbermataPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Returns true after a toast when the entered amount is below 1000 or above the available
     * amount. Example: 500 fails the first test, 1500 with 1200 available fails the second, and
     * 1500 with 2000 available returns false. The entered text goes through Double.valueOf, so
     * non-numeric text throws NumberFormatException.
     */
    private boolean getintext() {
        if (Double.valueOf(mayaNumebr.getText().toString()) < 1000) {
            ToastUtils.showToast(this, "提取不能小于1000");
            return true;
        } else if (Double.valueOf(degistAssetBean.getAvailableAccount()) < Double.valueOf(mayaNumebr.getText().toString())) {
            ToastUtils.showToast(this, "提取不能大于持有数量");
            return true;
        }

        return false;
    }

    @Override
    public void noInput() {
        registerBtn.setBackgroundResource(R.color.gray3);
        registerBtn.setEnabled(false);
    }

    /**
     * Enables submit only while mayaNumebr reports input; disabling is left to noInput.
     */
    @Override
    public void yesInput(String msg) {
        if (mayaNumebr.isInput()) {
            registerBtn.setBackgroundResource(R.mipmap.return_btn);
            registerBtn.setEnabled(true);
        }
    }

    /**
     * On code "200" this subtracts the entered amount from the asset account with BigDecimal and
     * returns the remainder as a Double under "now". Example: a holding of 5000.0 and an amount of
     * 1200 give 3800.0. b1 is built from the Double's string, but b2 from the double itself, so b2
     * carries the amount's exact binary value. Other codes show the result info and keep the
     * screen open.
     */
    @Override
    public void getgivenumberview(Numbermayaokresponse data) {
        if (data.getResult_code().equals("200")) {
            ToastUtils.showToast("申请成功");
            Double now = degistAssetBean.getAssetAccount();
            BigDecimal b1 = new BigDecimal(now.toString());
            BigDecimal b2 = new BigDecimal(Double.parseDouble(mayaNumebr.getText().toString().trim()));
            Double D = new Double(b1.subtract(b2).doubleValue());
            Log.d("mmee13q", D + "");
            Intent intent = new Intent();
            intent.putExtra("now", D);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.showToast(data.getResult_info());
        }
    }

}

/*
 * Payment screen for a VIP upgrade: it reads the chosen tier from its launch intent, shows that
 * tier's price, and on commit asks for a trade password in a PwdPopupWindow before passing the
 * request to PlusPayPresenter. When the presenter reports success through paySuccess, the screen
 * refreshes the mine page, returns RESULT_OK and closes. VipPlusActivity then passes that result
 * on to its own caller.
 */
package com.galvetor.mommystore.profile.mine.vip.pluspay;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.profile.mine.minehome.MineFragment;
import com.galvetor.mommystore.profile.mine.vip.vipplus.VipPlusActivity;
import com.galvetor.mommystore.utils.LimitEditText;
import com.galvetor.mommystore.utils.UIHelper;
import com.galvetor.mommystore.widget.PwdPopupWindow;

/**
 * des:vip权益
 */
public class PlusPayActivity extends BaseActivity<PlusPayPresenter> implements PlusPayContract.View {
    private static final String PAY_TYPE = "payType";
    @BindView(R.id.tv_payType)
    TextView tvPayType;
    @BindView(R.id.bt_commitPay)
    TextView btCommitPay;
    @BindView(R.id.tv_payMoney)
    TextView tvPayMoney;
    /**
     * Tier number parsed from the PAY_TYPE extra; it is matched against the VipPlusActivity level
     * constants and sent back as upgradeType.
     */
    private int currentSelectLevel;   //传过来的支付的等级
    /**
     * Price kept as a string because it is both shown and sent as amount; it stays "0" unless the
     * tier is king or diamond.
     */
    private String money = "0";

    public static void start(Activity activity, String payType) {
        Intent intent = new Intent(activity, PlusPayActivity.class);
        intent.putExtra(PAY_TYPE, payType);
        // VipPlusActivity.onActivityResult checks only the result code, so the value 250 is not
        // what routes the reply.
        activity.startActivityForResult(intent, 250);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_plus_pay;
    }

    @Override
    protected void initData() {
        showTitle(R.string.title_plus_pay);
        LimitEditText.btEnable(true, btCommitPay);
        // Integer.parseInt throws NumberFormatException if the extra is missing or not a number,
        // so callers must pass a numeric string such as "2".
        currentSelectLevel = Integer.parseInt(getIntent().getStringExtra(PAY_TYPE));
        // Example: "3" matches DIAMOND_LEVEL, so the label reads ￥1000; primary or any unmatched
        // tier keeps "0".
        switch (currentSelectLevel) {
            case VipPlusActivity.PRIMARY_LEVEL:

                break;
            case VipPlusActivity.KING_LEVEL:
                money = "100";
                break;
            case VipPlusActivity.DIAMOND_LEVEL:
                money = "1000";
                break;
        }
        tvPayMoney.setText("￥" + money);
    }

    @Override
    protected PlusPayPresenter initPresenter() {
        return new PlusPayPresenter(this);
    }

    @OnClick({R.id.bt_go_pay, R.id.bt_commitPay})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.bt_go_pay:
                UIHelper.showzhifubao(this);
                break;
            case R.id.bt_commitPay:
                new PwdPopupWindow(this)
                        .setSuccessListener(new PwdPopupWindow.InputSuccess() {
                            @Override
                            public void inputSuccess(String password) {
                                // The password comes from the popup; payType is always "1" here,
                                // and the tier is sent as a string, so level 2 becomes "2".
                                mPresenter.vipPay(money, password, "1", currentSelectLevel + "");
                            }
                        })
                        .showPopup(view);
                break;
        }
    }


    @Override
    public void paySuccess() {
        MineFragment.setMeRefresh();
        showToast("升级成功");
        setResult(Activity.RESULT_OK);
        finish();
    }
}

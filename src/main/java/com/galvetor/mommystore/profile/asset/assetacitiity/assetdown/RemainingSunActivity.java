/*
 * Shows three cash amounts (a total, an account amount and a recharge amount) and lets the user
 * hide them, open two follow-up screens or take their results. onCreate fills the three views from
 * double extras of the launching intent, then posts to situseraccount/myCashAccount and, on
 * success, replaces them with the parsed server values. The texts of shopMoney and otherMoney also
 * serve as state: onClick parses them back into doubles for UIHelper.showassetthitmoney. Results
 * with request code 1 or 2 rewrite the same three views.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.activity.BaseFragmentActivity;
import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.net.http.suncriberutls.OrdinarySubscriber2;
import com.galvetor.mommystore.responsebean.Assetmoeyaccentresponse;
import com.galvetor.mommystore.utils.GsonUtil;
import com.galvetor.mommystore.utils.NumberUtils;
import com.galvetor.mommystore.utils.UIHelper;
import com.galvetor.mommystore.view.TitleBar;

import java.util.TreeMap;

public class RemainingSunActivity extends BaseFragmentActivity implements View.OnClickListener {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.remain_sun_true)
    ImageView remainSunTrue;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.shop_money)
    TextView shopMoney;
    @BindView(R.id.other_money)
    TextView otherMoney;
    @BindView(R.id.remain_now)
    LinearLayout remainNow;
    @BindView(R.id.account_top_up)
    LinearLayout accountTopUp;
    @BindView(R.id.error)
    TextView error;
    @BindView(R.id.money1)
    TextView money1;
    @BindView(R.id.shop_money1)
    TextView shopMoney1;
    @BindView(R.id.other_money1)
    TextView otherMoney1;
    /**
     * Set only when the account request succeeds, so it stays null until then.
     */
    private Assetmoeyaccentresponse assetmoeyaccentresponse;
    /**
     * True while the plain amounts are visible; each tap on remainSunTrue flips it along with both
     * view sets and the eye icon.
     */
    private boolean see_true = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remain_sun);
        // Binding has to follow setContentView, because views are looked up in the inflated
        // layout, and precede init, which reads the bound fields.
        ButterKnife.bind(this);

        init();
    }

    public void init() {
        // mTitleBar is inherited from BaseFragmentActivity; its right button opens
        // UIHelper.showremainsunlist.
        mTitleBar.setTitle(getResources().getString(R.string.remaining_sun));
        mTitleBar.setTitleColor(R.color.white);
        mTitleBar.background(R.color.color_6024BB);
        mTitleBar.setButtonEnable(true, true);
        mTitleBar.setRightButtonRes(-1, getResources().getString(R.string.detail));
        mTitleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.showremainsunlist(RemainingSunActivity.this);
            }
        });
        remainNow.setOnClickListener(this);
        accountTopUp.setOnClickListener(this);

        // A missing extra reads as 0, so shopMoney and otherMoney start at "0.0", and money gets
        // "0.0" run through getMoneyType; these stay until the request succeeds.
        money.setText(NumberUtils.getMoneyType(String.valueOf("" + getIntent().getDoubleExtra("event", 0))));
        shopMoney.setText("" + getIntent().getDoubleExtra("now", 0));
        otherMoney.setText("" + getIntent().getDoubleExtra("other", 0));
        remainSunTrue.setOnClickListener(this);

        // The request carries no parameters, but aesPost still gets the empty sorted map.
        TreeMap<String, String> params = new TreeMap<>();
        MaYaHttpApiClient.getInstance().aesPost(
                "situseraccount/myCashAccount",
                params,
                new OrdinarySubscriber2() {
                    @Override
                    public void success(String data) {
                        assetmoeyaccentresponse = GsonUtil.GsonToBean(data, Assetmoeyaccentresponse.class);
                        // The account and recharge values are written by plain concatenation, and
                        // they must stay plain numbers for the parse in onClick.
                        money.setText(NumberUtils.getMoneyType(String.valueOf(assetmoeyaccentresponse.getData().getTotalAsset())));
                        shopMoney.setText("" + assetmoeyaccentresponse.getData().getAccount());
                        otherMoney.setText("" + assetmoeyaccentresponse.getData().getRechargeAccount());
                    }

                    @Override
                    public void onError(String errorMsg) {

                    }
                }
        );

    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.remain_sun_true:
                // see_true starts true, so the first tap shows money1, shopMoney1 and otherMoney1,
                // hides the three amount views and sets the closed-eye icon; the next tap reverses
                // every step.
                if (see_true) {
                    money1.setVisibility(View.VISIBLE);
                    shopMoney1.setVisibility(View.VISIBLE);
                    otherMoney1.setVisibility(View.VISIBLE);
                    money.setVisibility(View.GONE);
                    shopMoney.setVisibility(View.GONE);
                    otherMoney.setVisibility(View.GONE);
                    remainSunTrue.setImageResource(R.mipmap.eyeys_close);
                    see_true = false;
                } else {
                    money1.setVisibility(View.GONE);
                    shopMoney1.setVisibility(View.GONE);
                    otherMoney1.setVisibility(View.GONE);
                    money.setVisibility(View.VISIBLE);
                    shopMoney.setVisibility(View.VISIBLE);
                    otherMoney.setVisibility(View.VISIBLE);
                    remainSunTrue.setImageResource(R.mipmap.eyes_open);
                    see_true = true;
                }
                break;
            case R.id.remain_now:
                // Parses the shown texts, e.g. "250.0" becomes 250.0. Double.valueOf throws
                // NumberFormatException on any non-numeric text.
                UIHelper.showassetthitmoney(RemainingSunActivity.this, Double.valueOf(shopMoney.getText().toString()), Double.valueOf(otherMoney.getText().toString()));
                break;
            case R.id.account_top_up:
                UIHelper.showzhifubao(RemainingSunActivity.this);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 1 and 2 run the same update, and only on RESULT_OK. Here money takes the "now"
        // extra and shopMoney the "event" extra, each 0 when absent.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // The values are joined with no separator: 1.0 and 2.0 log as "1.02.0",
                    // followed by the event value.
                    Log.d("mmee13", "" + data.getDoubleExtra("now", 0) + data.getDoubleExtra("other", 0) + data.getStringExtra("event"));
                    money.setText(NumberUtils.getMoneyType(String.valueOf("" + data.getDoubleExtra("now", 0))));
                    shopMoney.setText("" + data.getDoubleExtra("event", 0));
                    otherMoney.setText("" + data.getDoubleExtra("other", 0));
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    Log.d("bank", "" + data.getDoubleExtra("now", 0) + data.getDoubleExtra("other", 0) + data.getStringExtra("event"));

                    money.setText(NumberUtils.getMoneyType(String.valueOf("" + data.getDoubleExtra("now", 0))));
                    shopMoney.setText("" + data.getDoubleExtra("event", 0));
                    otherMoney.setText("" + data.getDoubleExtra("other", 0));
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

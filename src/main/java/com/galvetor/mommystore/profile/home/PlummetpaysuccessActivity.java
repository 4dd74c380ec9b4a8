/*
 * Shows a payment receipt built entirely from intent extras: the amount followed by 元, a label for
 * pay code "2" or "1", the "goodsStoreName" extra and the current device time. The title bar back,
 * the register_btns button and the hardware back key share one rule on the "finshtype" extra. "1"
 * closes and reopens the store screen for "storeid". "2" returns RESULT_OK to the caller and
 * closes. The register_order button instead closes the screen and opens order details for
 * "storeno".
 */
package com.galvetor.mommystore.profile.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.profile.home.contract.PlummetpaysuccessContract;
import com.galvetor.mommystore.profile.home.presenter.PlummetpaysuccessPresenter;
import com.galvetor.mommystore.profile.mine.allorders.orderdetails.OrderDetailsActivity;
import com.galvetor.mommystore.utils.UIHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PlummetpaysuccessActivity extends BaseActivity<PlummetpaysuccessPresenter> implements PlummetpaysuccessContract.View {
    @BindView(R.id.pay_nub)
    TextView payNub;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.pay_time)
    TextView payTime;
    @BindView(R.id.pay_object)
    TextView payObject;
    @BindView(R.id.register_btns)
    TextView registerBtns;
    @BindView(R.id.register_order)
    TextView registerOrder;

    @Override
    protected int setContentView() {
        return R.layout.acitivity_plummetpaysuccess;
    }

    @Override
    protected void initData() {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("支付成功");
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "finshtype" extra must be present; a value other than "1" or "2" leaves the
                // screen open.
                if (getIntent().getStringExtra("finshtype").equals("1")) {
                    finish();
                    UIHelper.showplummetshopagain(PlummetpaysuccessActivity.this, getIntent().getStringExtra("storeid"), "10000");
                } else if (getIntent().getStringExtra("finshtype").equals("2")) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
        registerBtns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getIntent().getStringExtra("finshtype").equals("1")) {
                    finish();
                    UIHelper.showplummetshopagain(PlummetpaysuccessActivity.this, getIntent().getStringExtra("storeid"), "10000");
                } else if (getIntent().getStringExtra("finshtype").equals("2")) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
        registerOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // The order details screen is opened with the "storeno" extra and the fixed value
                // 1.
                OrderDetailsActivity.start(PlummetpaysuccessActivity.this, getIntent().getStringExtra("storeno"), 1);
            }
        });
        payNub.setText(getIntent().getStringExtra("orderAmount") + "元");
        // Any pay code other than "2" or "1" leaves whatever label the layout sets.
        if (getIntent().getStringExtra("payType").equals("2")) {
            payType.setText("余额");
        } else if (getIntent().getStringExtra("payType").equals("1")) {
            payType.setText("支付宝");
        }
        payObject.setText(getIntent().getStringExtra("goodsStoreName"));
        // The time shown is when this screen was built on the device, not a server time, with
        // colons between all six fields.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy:MM:dd:HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        payTime.setText(str);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getIntent().getStringExtra("finshtype").equals("1")) {
                finish();
                UIHelper.showplummetshopagain(this, getIntent().getStringExtra("storeid"), "10000");
            } else if (getIntent().getStringExtra("finshtype").equals("2")) {
                setResult(RESULT_OK);
                finish();
            }
        }
        // super.onKeyDown still runs after the finshtype handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected PlummetpaysuccessPresenter initPresenter() {
        return new PlummetpaysuccessPresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields, so the TextViews are usable only after this call.
        ButterKnife.bind(this);        //绑定黄油刀
    }
}

/*
 * Shows one bank card's details. initData reads the card id from the "code" intent extra and
 * passes it to the presenter, and getviewdetailde copies the returned card's fields into the bound
 * text views.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.contract.BankprojectContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.presenter.BankprojectPresenter;
import com.galvetor.mommystore.responsebean.BnakprojectResponse;

public class Bankproject extends BaseActivity<BankprojectPresenter> implements BankprojectContract.View {


    @BindView(R.id.input_name)
    TextView inputName;
    @BindView(R.id.iddenly_card)
    TextView iddenlyCard;
    @BindView(R.id.input_bank)
    TextView inputBank;
    @BindView(R.id.give_bank)
    LinearLayout giveBank;
    @BindView(R.id.input_bank_number)
    TextView inputBankNumber;
    @BindView(R.id.give_phone)
    TextView givePhone;
    @BindView(R.id.input_open_bank)
    TextView inputOpenBank;
    private int cardid;
    private BnakprojectResponse.DataBean bnakprojectResponse;

    @Override
    protected int setContentView() {
        return R.layout.activity_bankproject;
    }

    @Override
    protected void initData() {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("银行卡详情");
        // Defaults to 0 when the "code" extra is absent, and 0 is still sent to the presenter.
        cardid = getIntent().getIntExtra("code",0);

        mPresenter.getpresenterdetailde(cardid);
    }

    @Override
    protected BankprojectPresenter initPresenter() {
        return new BankprojectPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before getviewdetailde, which writes to views that are null until bound.
        ButterKnife.bind(this);
    }

    @Override
    public void getviewdetailde(BnakprojectResponse detailde) {
        // detailde.getData() must not be null, since its fields are read right away.
        bnakprojectResponse = detailde.getData();
        // An empty or null real name leaves inputName with the layout's own text; the other fields
        // are set even when null, and TextView shows null as empty.
        if(bnakprojectResponse.getRealName() == null || bnakprojectResponse.getRealName().equals("")){

        }else{
            inputName.setText(bnakprojectResponse.getRealName());
        }

        iddenlyCard.setText(bnakprojectResponse.getIdNo());
        inputBank.setText(bnakprojectResponse.getBankName());
        inputBankNumber.setText(bnakprojectResponse.getCardNo());
        givePhone.setText(bnakprojectResponse.getMobile());
        inputOpenBank.setText(bnakprojectResponse.getBankAddr());
    }
}

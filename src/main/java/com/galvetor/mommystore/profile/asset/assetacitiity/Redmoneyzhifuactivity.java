/*
 * Shows the red-packet top-up screen. initData sets a titled purple title bar and asks the
 * presenter for the top-up list, and the result comes back through setmoneylistview. A status of
 * "0" shows lineRedMoney and, when the list has rows, fills textDetail with the introduce text and
 * sets a new RedmoentzhufuAdapter on list. A status of "1" hides lineRedMoney. The bank, amount,
 * remark, phone and button views are bound but not used in this class.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.adapter.assetadapter.RedmoentzhufuAdapter;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.contract.RedmoneyzhifuContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.presenter.RedmoneyzhifuPresenter;
import com.galvetor.mommystore.responsebean.RedmoenyzhifuResponse;
import com.galvetor.mommystore.utils.LimitEditText3;
import com.galvetor.mommystore.utils.LimitEditText4;
import com.galvetor.mommystore.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class Redmoneyzhifuactivity extends BaseActivity<RedmoneyzhifuPresenter> implements RedmoneyzhifuContract.View {
    @BindView(R.id.bank_im)
    ImageView bankIm;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.bank_name_number)
    TextView bankNameNumber;
    @BindView(R.id.line_bank)
    LinearLayout lineBank;
    @BindView(R.id.money_number)
    LimitEditText3 moneyNumber;
    @BindView(R.id.mark)
    LimitEditText4 mark;
    @BindView(R.id.register_phone)
    TextView registerPhone;
    @BindView(R.id.list)
    MyListView list;
    @BindView(R.id.line_red_money)
    LinearLayout lineRedMoney;
    @BindView(R.id.register_btn)
    Button registerBtn;
    @BindView(R.id.text_detail)
    TextView textDetail;
    @BindView(R.id.text_explain)
    TextView textExplain;

    @Override
    protected int setContentView() {
        return R.layout.acitivity_redmoneyzhifu;
    }

    @Override
    protected void initData() {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("红包充值");
        titleBar.setTitleColor(R.color.white);
        titleBar.background(R.color.color_6024BB);

        // One request per initData; nothing here repeats or refreshes it.
        mPresenter.setmoenylistpresenter();
    }

    @Override
    protected RedmoneyzhifuPresenter initPresenter() {
        return new RedmoneyzhifuPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }

    @Override
    public void setmoneylistview(RedmoenyzhifuResponse moenyzhifuResponse) {
        // Any status other than "0" or "1" leaves the screen unchanged.
        if (moenyzhifuResponse.getStatus().equals("0")) {
            lineRedMoney.setVisibility(View.VISIBLE);
            // An empty list still leaves lineRedMoney visible, with no adapter and textDetail not
            // set.
            if (moenyzhifuResponse.getList().size() != 0) {
                List<RedmoenyzhifuResponse.ListBean> l = new ArrayList<>();
                l = moenyzhifuResponse.getList();
                textDetail.setText(moenyzhifuResponse.getIntroduce());
                // A new adapter is built for each response, so a later response replaces the shown
                // rows instead of adding to them.
                RedmoentzhufuAdapter redmoentzhufuAdapter = new RedmoentzhufuAdapter(l, this);
                list.setAdapter(redmoentzhufuAdapter);
            }
        }else if (moenyzhifuResponse.getStatus().equals("1")){
            lineRedMoney.setVisibility(View.GONE);
        }
    }
}

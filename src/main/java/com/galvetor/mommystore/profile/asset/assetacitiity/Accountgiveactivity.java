/*
 * Screen for moving money from the user's cash balance or red-packet balance to another account
 * typed by the user. The caller passes both balances as intent extras. The user picks the source,
 * which sets checktype, and types an amount. A watcher turns that amount into a total that
 * includes a 0.6% fee and compares it with the chosen balance. The submit button only asks the
 * presenter to look up the recipient; accountnumberview then shows a confirmation popup and a
 * password popup, and only a password entered there starts the transfer, whose reply arrives in
 * givemoneyview.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.contract.AccountgiveContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.presenter.AccountgivePresenter;
import com.galvetor.mommystore.responsebean.Accountgivetrueresponse;
import com.galvetor.mommystore.responsebean.Accountnumberresponse;
import com.galvetor.mommystore.utils.LimitEditText2;
import com.galvetor.mommystore.utils.LimitEditText4;
import com.galvetor.mommystore.utils.ToastUtils;
import com.galvetor.mommystore.utils.UIHelper;
import com.galvetor.mommystore.view.MyPopWindow;
import com.galvetor.mommystore.widget.PwdPopupWindow;

import java.text.DecimalFormat;

/**
 * desc:账户转账页面
 */
public class Accountgiveactivity extends BaseActivity<AccountgivePresenter> implements AccountgiveContract.View,View.OnClickListener, LimitEditText2.EnableListener, LimitEditText4.EnableListener{
    /**
     * Confirmation popup, built again on each successful recipient lookup. It is closed from
     * inside its own click listener, so the field must be set before that listener can run.
     */
    private MyPopWindow myPopWindow;
    /**
     * Recipient account text. It is sent to the lookup, shown in the confirmation message and sent
     * again with the transfer.
     */
    @BindView(R.id.zhifubao_name)
    LimitEditText2 zhifubaoName;
    @BindView(R.id.line_bank)
    LinearLayout lineBank;
    @BindView(R.id.account_money)
    TextView accountMoney;
    @BindView(R.id.check_numbermoeny)
    ImageView checkNumbermoeny;
    @BindView(R.id.line_account_money)
    LinearLayout lineAccountMoney;
    @BindView(R.id.red_money)
    TextView redMoney;
    @BindView(R.id.check_other)
    ImageView checkOther;
    @BindView(R.id.line_red_money)
    LinearLayout lineRedMoney;
    /**
     * Amount typed by the user. It is parsed as a double in several places; the watcher and
     * yesInput first rule out empty text and a lone ".".
     */
    @BindView(R.id.money_number)
    LimitEditText2 moneyNumber;
    /**
     * Shows a shortfall warning when the total with fee is larger than the chosen balance.
     */
    @BindView(R.id.edtext_money_type)
    TextView edtextMoneyType;
    /**
     * Shows the total to pay, fee included, rounded to cents by the watcher.
     */
    @BindView(R.id.give_money_true)
    TextView giveMoneyTrue;
    @BindView(R.id.line_money_yes)
    LinearLayout lineMoneyYes;
    /**
     * Note passed unchanged to the transfer call; yesInput does not check it.
     */
    @BindView(R.id.mark)
    LimitEditText4 mark;
    @BindView(R.id.line_mark_yes)
    LinearLayout lineMarkYes;
    /**
     * Submit button. Only yesInput enables it, and only when every amount and recipient check
     * passes; noInput disables it.
     */
    @BindView(R.id.register_btn)
    Button registerBtn;
    /**
     * Cash balance from the "account" extra, 0 if the extra is missing. It is compared with the
     * amount plus its 0.6% fee while checktype is "1".
     */
    private double assetaccountmoney;
    /**
     * Red-packet balance from the "red" extra, 0 if the extra is missing, used the same way while
     * checktype is "2".
     */
    private double assetredmoney;
    /**
     * Selected source: "1" is cash and "2" is red packet. It starts as cash and is sent to the
     * presenter as the transfer type.
     */
    private String checktype= "1";
    /**
     * Fee text for the confirmation message, computed again on each successful lookup.
     */
    private String handlcharge;
    @Override
    protected int setContentView() {
        return R.layout.activity_account_give;
    }

    /**
     * Wires the listeners and fills the balance labels. A balance of zero or below, including a
     * missing extra, is shown as "0" rather than as the double's own text, such as "0.0".
     */
    @Override
    protected void initData() {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("账户转账");
        lineAccountMoney.setOnClickListener(this);
        lineRedMoney.setOnClickListener(this);
        registerBtn.setOnClickListener(this);
        moneyNumber.setEnableListener(this);
        // The watcher updates the total and shortfall labels on every edit. It works apart from
        // the enable listener, which alone controls the button.
        moneyNumber.addTextChangedListener(mEditText);
        zhifubaoName.setEnableListener(this);
        mark.setEnableListener(this);
        assetaccountmoney= getIntent().getDoubleExtra("account",0.00);
        assetredmoney=getIntent().getDoubleExtra("red",0.00);
        if(assetaccountmoney>0){
            accountMoney.setText("现金余额"+":"+assetaccountmoney);
        }else {
            accountMoney.setText("现金余额"+":"+"0");
        }
        if(assetredmoney>0){
            redMoney.setText("红包账户"+":"+assetredmoney);
        }else {
            redMoney.setText("红包账户"+":"+"0");
        }

    }

    @Override
    protected AccountgivePresenter initPresenter() {
        return new AccountgivePresenter(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * Handles the two source rows and the submit button. Submit only starts the recipient lookup;
     * the transfer waits for accountnumberview and the password popup.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.line_account_money:
                checktype="1";
                checkNumbermoeny.setImageResource(R.mipmap.ic_settle_accounts_selected);
                checkOther.setImageResource(R.mipmap.ic_settle_accounts_select);
                // Switching the source clears the amount. The watcher then sees empty text and
                // resets the total and shortfall labels, which were computed against the other
                // balance.
                moneyNumber.getText().clear();
                accountMoney.setTextColor(getResources().getColor(R.color.txt_two_title));
                redMoney.setTextColor(getResources().getColor(R.color.txt_three_title));
                break;
            case R.id.line_red_money:
                checktype="2";
                checkOther.setImageResource(R.mipmap.ic_settle_accounts_selected);
                checkNumbermoeny.setImageResource(R.mipmap.ic_settle_accounts_select);
                moneyNumber.getText().clear();
                accountMoney.setTextColor(getResources().getColor(R.color.txt_three_title));
                redMoney.setTextColor(getResources().getColor(R.color.txt_two_title));
                break;
            case R.id.register_btn:
                mPresenter.accountnumberpresenter(zhifubaoName.getText().toString());
                break;
        }
    }
    /**
     * Called by the limited edit texts when input they watch is not acceptable; greys out and
     * disables submit.
     */
    @Override
    public void noInput() {
        registerBtn.setBackgroundResource(R.color.gray3);
        registerBtn.setEnabled(false);
    }

    /**
     * Called by the limited edit texts when their input is acceptable. It checks every field
     * again, because one valid field says nothing about the others. The button is enabled only if
     * the total with fee fits the selected balance, the recipient is not empty, and the amount
     * passes isInput and is at least 1. For example, with a cash balance of 100, an amount of 99
     * gives 99.594 and enables the button, while 99.5 gives 100.097 and disables it.
     */
    @Override
    public void yesInput(String msg) {
        if(!TextUtils.isEmpty(moneyNumber.getText().toString())&&!moneyNumber.getText().toString().equals(".")){
            // Total with a 0.6% fee, e.g. 50 → 50.3. Double.valueOf throws on text it cannot
            // parse, so a lone "." is left out above.
            double moneytrue=Double.valueOf(moneyNumber.getText().toString())+Double.valueOf(moneyNumber.getText().toString())*0.006;
            // A checktype other than "1" or "2" leaves the button as it was.
            if(checktype.equals("1")){
                if(moneytrue<=assetaccountmoney
                        &&!TextUtils.isEmpty(zhifubaoName.getText().toString())
                        &&moneyNumber.isInput()&&Double.valueOf(moneyNumber.getText().toString())>=1){
                    registerBtn.setBackgroundResource(R.mipmap.return_btn);
                    registerBtn.setEnabled(true);
                }else {
                    registerBtn.setBackgroundResource(R.color.gray3);
                    registerBtn.setEnabled(false);
                }
            }else if (checktype.equals("2")){
                if(moneytrue<=assetredmoney
                        &&!TextUtils.isEmpty(zhifubaoName.getText().toString())
                        &&moneyNumber.isInput()&&Double.valueOf(moneyNumber.getText().toString())>=1){
                    registerBtn.setBackgroundResource(R.mipmap.return_btn);
                    registerBtn.setEnabled(true);
                }else {
                    registerBtn.setBackgroundResource(R.color.gray3);
                    registerBtn.setEnabled(false);
                }
            }
        }else {
            registerBtn.setBackgroundResource(R.color.gray3);
            registerBtn.setEnabled(false);
        }

    }
    /**
     * 判断 金额输入框
     */
    TextWatcher mEditText = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Works out the payable total from the amount text on each edit; empty text, a lone "." or
        // an amount below 1 clears both labels. For amounts above 1 it takes amount × 1.006 to
        // three decimals and then rounds to cents, going up when the thousandths digit is 1 to 4.
        // For example, 12 gives 12.072, plus 0.01 makes 12.082, shown as 12.08; 13 gives 13.078,
        // shown as 13.08; 50 gives 50.300, shown as 50.3.
        @Override
        public void afterTextChanged(Editable s) {
            if(s.length()>0&&!s.toString().equals(".")){
                if(Double.valueOf(s.toString())>=1){
                    if(Double.valueOf(s.toString())>1){
                        double edmoney = Double.valueOf(s.toString()) + Double.valueOf(s.toString()) * 0.006;
                        DecimalFormat df = new DecimalFormat("#.000");
                        // The last character of the three-decimal text is the thousandths digit.
                        // For digits 1 to 4, 0.01 is added before cutting to two decimals, so a
                        // part of a cent is charged as a full cent.
                        if(Integer.valueOf(df.format(edmoney).substring(df.format(edmoney).length()-1,df.format(edmoney).length()))>0
                                &&Integer.valueOf(df.format(edmoney).substring(df.format(edmoney).length()-1,df.format(edmoney).length()))<=4){
                            Log.d("MMERW",Integer.valueOf(df.format(edmoney).substring(df.format(edmoney).length()-1,df.format(edmoney).length()))+"      ");
                            double money = Double.valueOf(df.format(edmoney))+0.01;
                            Log.d("MMERW1",money+" ");
                            DecimalFormat df2 = new DecimalFormat("#.00");
                            double money1 = Double.valueOf(df2.format(money));
                            Log.d("MMERW",money1+" ");
                            Log.d("MMERW3",subZeroAndDot(money1+""));
                            giveMoneyTrue.setText("应支付:¥"+subZeroAndDot(money1+""));
                        }else if (Integer.valueOf(df.format(edmoney).substring(df.format(edmoney).length()-1,df.format(edmoney).length()))>4
                                &&Integer.valueOf(df.format(edmoney).substring(df.format(edmoney).length()-1,df.format(edmoney).length()))<=9){
                            Log.d("1MMERW",Integer.valueOf(df.format(edmoney).substring(df.format(edmoney).length()-1,df.format(edmoney).length()))+"      ");
                            // For digits 5 to 9, DecimalFormat's own rounding to two places gives
                            // the cents.
                            double money = Double.valueOf(df.format(edmoney));
                            Log.d("1MMERW1",money+" ");
                            DecimalFormat df2 = new DecimalFormat("#.00");
                            double money1 = Double.valueOf(df2.format(money));
                            Log.d("1MMERW",money1+" ");
                            Log.d("1MMERW3",subZeroAndDot(money1+""));
                            giveMoneyTrue.setText("应支付:¥"+subZeroAndDot(money1+""));
                        }else {

                            // A thousandths digit of 0 means the total is already in whole cents,
                            // so the three-decimal value is shown with its trailing zeros cut.
                            DecimalFormat df2 = new DecimalFormat("#.00");
                            double money=Double.valueOf(df.format(edmoney));
                            giveMoneyTrue.setText("应支付:¥"+subZeroAndDot(money+""));
                        }
                    }else if (Double.valueOf(s.toString())==1){
                        // An amount of exactly 1 gives 1.006, shown as 1.01 without going through
                        // the formatter.
                        giveMoneyTrue.setText("应支付:¥"+subZeroAndDot("1.01"));

                    }
                    // Uses the unrounded total, the same figure yesInput compares, so the warning
                    // and the button agree. For example, an amount of 10 against a cash balance of
                    // 10 gives 10.06 and shows the warning.
                    double edmoney1=Double.valueOf(s.toString())+Double.valueOf(s.toString())*0.006;
                    if(checktype.equals("1")){
                        if(edmoney1>assetaccountmoney){
                            edtextMoneyType.setText("账户余额不足");
                        }else {
                            edtextMoneyType.setText("");
                        }
                    }else if (checktype.equals("2")){
                        if(edmoney1>assetredmoney){
                            edtextMoneyType.setText("账户余额不足");
                        }else {
                            edtextMoneyType.setText("");
                        }
                    }
                }else {
                    giveMoneyTrue.setText("");
                    edtextMoneyType.setText("");
                }
            }else {
                giveMoneyTrue.setText("");
                edtextMoneyType.setText("");
            }
        }
    };
    /**
     * Cuts trailing zeros and then a trailing dot, but only when the first dot comes after at
     * least one character. For example, "50.30" becomes "50.3" and "50.0" becomes "50". "100"
     * stays the same because it has no dot, and ".50" stays the same because its dot comes first.
     */
    public static String subZeroAndDot(String s){
        if(s.indexOf(".") > 0){
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * Reply to the recipient lookup. On code 200 it builds the confirmation popup, works out the
     * fee on its own and shows a message that names the recipient. The name is the nickname, or
     * else the real name, followed by the typed account; with neither, only the account is shown.
     * Confirming opens the password popup.
     */
    @Override
    public void accountnumberview(Accountnumberresponse data) {
        if(data.getResult_code().equals("200")){
            myPopWindow=new MyPopWindow(this, registerBtn, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        //点击取消弹框关闭
                        case R.id.tv_cancle:
                            myPopWindow.Close();
                            break;
                        //点击确定
                        case R.id.tv_confirm:
                            // The confirmation popup closes before the password popup opens,
                            // anchored on the clicked view.
                            myPopWindow.Close();
                            new PwdPopupWindow(Accountgiveactivity.this).setSuccessListener(new PwdPopupWindow.InputSuccess() {
                                @Override
                                public void inputSuccess(String password) {
                                    // checktype is read when the password arrives, not when the
                                    // popup opened, and is sent as the transfer type. Any other
                                    // value sends nothing.
                                    if(checktype.equals("1")){
                                        mPresenter.givemoneypresenter(zhifubaoName.getText().toString(),moneyNumber.getText().toString(),"1",password.toString(),mark.getText().toString());
                                    }else if (checktype.equals("2")){
                                        mPresenter.givemoneypresenter(zhifubaoName.getText().toString(),moneyNumber.getText().toString(),"2",password.toString(),mark.getText().toString());
                                    }
                                }
                            }).showPopup(v);

                            break;
                        default:
                            break;
                    }
                }
            });
            // Works out the fee alone, without the amount, rounded the same way as the watcher's
            // total. "#.000" writes values under 1 without a leading zero, which Double.valueOf
            // still parses. For example, 12 gives 0.072, formatted ".072" with thousandths digit
            // 2, so 0.082 becomes "0.08"; 50 gives ".300" and then "0.3".
            double edmoney = Double.valueOf(moneyNumber.getText().toString()) * 0.006;
            if(Double.valueOf(moneyNumber.getText().toString())>1){
                DecimalFormat df = new DecimalFormat("#.000");
                if(Integer.valueOf(df.format(edmoney).substring(df.format(edmoney).length()-1,df.format(edmoney).length()))>0
                        &&Integer.valueOf(df.format(edmoney).substring(df.format(edmoney).length()-1,df.format(edmoney).length()))<=4){
                    double money = Double.valueOf(df.format(edmoney))+0.01;
                    DecimalFormat df2 = new DecimalFormat("#.00");
                    double money1 = Double.valueOf(df2.format(money));

                    handlcharge=subZeroAndDot(money1+"");
                }else if (Integer.valueOf(df.format(edmoney).substring(df.format(edmoney).length()-1,df.format(edmoney).length()))>4
                        &&Integer.valueOf(df.format(edmoney).substring(df.format(edmoney).length()-1,df.format(edmoney).length()))<=9){
                    double money = Double.valueOf(df.format(edmoney));
                    DecimalFormat df2 = new DecimalFormat("#.00");
                    double money1 = Double.valueOf(df2.format(money));
                    handlcharge=subZeroAndDot(money1+"");
                }else {

                    DecimalFormat df2 = new DecimalFormat("#.00");
                    double money=Double.valueOf(df.format(edmoney));
                    handlcharge=subZeroAndDot(money+"");
                }
            }else if (Double.valueOf(moneyNumber.getText().toString())==1){
                // 手续费 1 * 0.006 向上取整为 0.01
                handlcharge=subZeroAndDot("0.01");

            }
            // The message names the destination balance from checktype and repeats the amount
            // exactly as typed, not rounded.
            if(checktype.equals("1")){
                if(!TextUtils.isEmpty(data.getData().getNickName())){
                    myPopWindow.showPopwindow("转账提示", "您将给["+data.getData().getNickName()+zhifubaoName.getText().toString()+"]转账"+"["+moneyNumber.getText().toString()+"]"+"元到["+"现金余额"+"]，"+"支付手续费["+handlcharge+"]元", "取消", "确定");
                }else if(!TextUtils.isEmpty(data.getData().getRealName())){
                    myPopWindow.showPopwindow("转账提示", "您将给["+data.getData().getRealName()+zhifubaoName.getText().toString()+"]转账"+"["+moneyNumber.getText().toString()+"]"+"元到["+"现金余额"+"]，"+"支付手续费["+handlcharge+"]元", "取消", "确定");
                }else {
                    myPopWindow.showPopwindow("转账提示", "您将给["+zhifubaoName.getText().toString()+"]转账"+"["+moneyNumber.getText().toString()+"]"+"元到["+"现金余额"+"]，"+"支付手续费["+handlcharge+"]元", "取消", "确定");
                }
            }else if (checktype.equals("2")){
                if(!TextUtils.isEmpty(data.getData().getNickName())){
                    myPopWindow.showPopwindow("转账提示", "您将给["+data.getData().getNickName()+zhifubaoName.getText().toString()+"]转账"+"["+moneyNumber.getText().toString()+"]"+"元到["+"红包账户"+"]，"+"支付手续费["+handlcharge+"]元", "取消", "确定");
                }else if(!TextUtils.isEmpty(data.getData().getRealName())){
                    myPopWindow.showPopwindow("转账提示", "您将给["+data.getData().getRealName()+zhifubaoName.getText().toString()+"]转账"+"["+moneyNumber.getText().toString()+"]"+"元到["+"红包账户"+"]，"+"支付手续费["+handlcharge+"]元", "取消", "确定");
                }else {
                    myPopWindow.showPopwindow("转账提示", "您将给["+zhifubaoName.getText().toString()+"]转账"+"["+moneyNumber.getText().toString()+"]"+"元到["+"红包账户"+"]，"+"支付手续费["+handlcharge+"]元", "取消", "确定");
                }
            }

        }else if(data.getResult_code().equals("416")){//登录状态失效
            UIHelper.showrloginactivity(this);
        }else {
            // Any other code shows the server's own message.
            ToastUtils.showToast(data.getResult_info());
        }
    }

    /**
     * Reply to the transfer. On code 200 it returns RESULT_OK with an empty intent to the starting
     * activity and closes this screen; 416 and other codes are handled as in accountnumberview.
     */
    @Override
    public void givemoneyview(Accountgivetrueresponse data) {
        if(data.getResult_code().equals("200")){
            ToastUtils.showToast("转账成功");
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }else if(data.getResult_code().equals("416")){//登录状态失效
            UIHelper.showrloginactivity(this);
        }else {
            ToastUtils.showToast(data.getResult_info());
        }
    }
}

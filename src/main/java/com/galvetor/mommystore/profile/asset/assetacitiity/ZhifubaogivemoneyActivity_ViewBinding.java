/*
 * Connects a ZhifubaogivemoneyActivity to the views of its layout and later releases them. The
 * constructor looks up each view in source by its resource id through the Finder, checks its type
 * and stores it in the matching field of the target. unbind clears those same fields and then
 * drops its reference to the target. The two must run in that order, and unbind only once: a
 * second call throws instead of clearing again.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.utils.LimitEditText2;
import com.galvetor.mommystore.utils.LimitEditText4;

/**
 * The type parameter lets the binder fill the fields of ZhifubaogivemoneyActivity or of any
 * subclass of it, since every assignment goes through T.
 */
public class ZhifubaogivemoneyActivity_ViewBinding<T extends ZhifubaogivemoneyActivity> implements Unbinder {
    /**
     * Set by the constructor and reset to null by unbind; that null is how unbind detects a
     * repeated call.
     */
    protected T target;

    /**
     * Every lookup here is required, so a layout missing any of these ids stops the whole binding
     * with an exception whose message uses the quoted field description, and later fields stay
     * unset.
     */
    public ZhifubaogivemoneyActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.bankIm = finder.findRequiredViewAsType(source, R.id.bank_im, "field 'bankIm'", ImageView.class);
        target.zhifubaoName = finder.findRequiredViewAsType(source, R.id.zhifubao_name, "field 'zhifubaoName'", TextView.class);
        target.bankNameNumber = finder.findRequiredViewAsType(source, R.id.bank_name_number, "field 'bankNameNumber'", TextView.class);
        target.lineBank = finder.findRequiredViewAsType(source, R.id.line_bank, "field 'lineBank'", LinearLayout.class);
        target.bankNameText = finder.findRequiredViewAsType(source, R.id.bank_name_text, "field 'bankNameText'", TextView.class);
        target.checkNumbermoeny = finder.findRequiredViewAsType(source, R.id.check_numbermoeny, "field 'checkNumbermoeny'", RadioButton.class);
        target.lineBankNumbermoney = finder.findRequiredViewAsType(source, R.id.line_bank_numbermoney, "field 'lineBankNumbermoney'", LinearLayout.class);
        // The lookup casts to LimitEditText2 and LimitEditText4 from the app's utils package, so
        // the layout must place one of those classes, or a subclass, at these ids or binding
        // fails.
        target.moneyNumber = finder.findRequiredViewAsType(source, R.id.money_number, "field 'moneyNumber'", LimitEditText2.class);
        target.mark = finder.findRequiredViewAsType(source, R.id.mark, "field 'mark'", LimitEditText4.class);
        target.registerPhone = finder.findRequiredViewAsType(source, R.id.register_phone, "field 'registerPhone'", TextView.class);
        target.registerPhonePasssw = finder.findRequiredViewAsType(source, R.id.register_phone_passsw, "field 'registerPhonePasssw'", LimitEditText2.class);
        target.registerBtn = finder.findRequiredViewAsType(source, R.id.register_btn, "field 'registerBtn'", Button.class);
        target.lineMoenyNo = finder.findRequiredViewAsType(source, R.id.line_moeny_no, "field 'lineMoenyNo'", LinearLayout.class);
        target.moneyNumberNo555 = finder.findRequiredViewAsType(source, R.id.money_number_no555, "field 'moneyNumberNo555'", TextView.class);
        target.markNo = finder.findRequiredViewAsType(source, R.id.mark_no, "field 'markNo'", TextView.class);
        target.lineMarkNo = finder.findRequiredViewAsType(source, R.id.line_mark_no, "field 'lineMarkNo'", LinearLayout.class);
        target.lineMoneyYes = finder.findRequiredViewAsType(source, R.id.line_money_yes, "field 'lineMoneyYes'", LinearLayout.class);
        target.lineMarkYes = finder.findRequiredViewAsType(source, R.id.line_mark_yes, "field 'lineMarkYes'", LinearLayout.class);
        target.edtextMoneyType = finder.findRequiredViewAsType(source, R.id.edtext_money_type, "field 'edtextMoneyType'", TextView.class);
        target.llStore_money = finder.findRequiredViewAsType(source, R.id.ll_store_money, "field 'llStore_money'", LinearLayout.class);
        target.tvStoreMoney = finder.findRequiredViewAsType(source, R.id.tv_store_money, "field 'tvStoreMoney'", TextView.class);
        target.checkStore = finder.findRequiredViewAsType(source, R.id.check_store, "field 'checkStore'", RadioButton.class);
        // These two lookups use findRequiredView with no class, so the fields receive whatever
        // view sits at the id; only its presence is checked, not its type.
        target.lineStore = finder.findRequiredView(source, R.id.line_store, "field 'lineStore'");
        target.lineRecommendMoney = finder.findRequiredView(source, R.id.line_recommendMoney, "field 'lineRecommendMoney'");
        target.checkRecommend = finder.findRequiredViewAsType(source, R.id.check_recommend, "field 'checkRecommend'", RadioButton.class);
        target.tvRecommend = finder.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
        target.llRecommendMoney = finder.findRequiredViewAsType(source, R.id.ll_recommendMoney, "field 'llRecommendMoney'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reads the field once into a local so the null check and all the clearing below act on
        // the same target.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing each field means the activity no longer holds these views after teardown; any
        // later use of them in the activity will find null.
        target.bankIm = null;
        target.zhifubaoName = null;
        target.bankNameNumber = null;
        target.lineBank = null;
        target.bankNameText = null;
        target.checkNumbermoeny = null;
        target.lineBankNumbermoney = null;
        target.moneyNumber = null;
        target.mark = null;
        target.registerPhone = null;
        target.registerPhonePasssw = null;
        target.registerBtn = null;
        target.lineMoenyNo = null;
        target.moneyNumberNo555 = null;
        target.markNo = null;
        target.lineMarkNo = null;
        target.lineMoneyYes = null;
        target.lineMarkYes = null;
        target.edtextMoneyType = null;
        target.llStore_money = null;
        target.tvStoreMoney = null;
        target.checkStore = null;
        target.lineStore = null;
        target.lineRecommendMoney = null;
        target.checkRecommend = null;
        target.tvRecommend = null;
        target.llRecommendMoney = null;

        // Marks this binder as spent, so another unbind call reaches the check above and throws.
        this.target = null;
    }
}

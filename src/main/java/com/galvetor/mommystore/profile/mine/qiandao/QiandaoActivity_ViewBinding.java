/*
 * Connects the activity's annotated fields and its click handler to views in the sign-in layout,
 * and later releases them. The constructor finds each view by id in source, casts it to the
 * field's type and attaches a click listener to the sign-in button that calls onViewClicked.
 * unbind reverses all of this. The target reference also serves as a flag: it is non-null while
 * bound and null once unbound.
 */
package com.galvetor.mommystore.profile.mine.qiandao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class QiandaoActivity_ViewBinding<T extends QiandaoActivity> implements Unbinder {
  protected T target;

  /**
   * view2131689990 keeps the button view so that unbind can detach the listener set in the
   * constructor.
   */
  private View view2131689990;

  public QiandaoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from source or the view has another type,
    // and the quoted text names the field in that error.
    target.tvQiandaoNumber = finder.findRequiredViewAsType(source, R.id.tv_qiandaoNumber, "field 'tvQiandaoNumber'", TextView.class);
    target.ivMoneyBg1 = finder.findRequiredViewAsType(source, R.id.iv_moneyBg1, "field 'ivMoneyBg1'", ImageView.class);
    target.ivMoneyNumber1 = finder.findRequiredViewAsType(source, R.id.iv_moneyNumber1, "field 'ivMoneyNumber1'", TextView.class);
    target.ivMoneyBg2 = finder.findRequiredViewAsType(source, R.id.iv_moneyBg2, "field 'ivMoneyBg2'", ImageView.class);
    target.ivMoneyNumber2 = finder.findRequiredViewAsType(source, R.id.iv_moneyNumber2, "field 'ivMoneyNumber2'", TextView.class);
    target.ivMoneyBg3 = finder.findRequiredViewAsType(source, R.id.iv_moneyBg3, "field 'ivMoneyBg3'", ImageView.class);
    target.ivMoneyNumber3 = finder.findRequiredViewAsType(source, R.id.iv_moneyNumber3, "field 'ivMoneyNumber3'", TextView.class);
    target.ivMoneyBg4 = finder.findRequiredViewAsType(source, R.id.iv_moneyBg4, "field 'ivMoneyBg4'", ImageView.class);
    target.ivMoneyNumber4 = finder.findRequiredViewAsType(source, R.id.iv_moneyNumber4, "field 'ivMoneyNumber4'", TextView.class);
    target.ivMoneyBg5 = finder.findRequiredViewAsType(source, R.id.iv_moneyBg5, "field 'ivMoneyBg5'", ImageView.class);
    target.ivMoneyNumber5 = finder.findRequiredViewAsType(source, R.id.iv_moneyNumber5, "field 'ivMoneyNumber5'", TextView.class);
    target.ivMoneyBg6 = finder.findRequiredViewAsType(source, R.id.iv_moneyBg6, "field 'ivMoneyBg6'", ImageView.class);
    target.ivMoneyNumber6 = finder.findRequiredViewAsType(source, R.id.iv_moneyNumber6, "field 'ivMoneyNumber6'", TextView.class);
    target.ivMoneyBg7 = finder.findRequiredViewAsType(source, R.id.iv_moneyBg7, "field 'ivMoneyBg7'", ImageView.class);
    target.ivMoneyNumber7 = finder.findRequiredViewAsType(source, R.id.iv_moneyNumber7, "field 'ivMoneyNumber7'", TextView.class);
    // The button is looked up once as a plain View and then cast, so the same reference serves
    // both the field and the listener.
    view = finder.findRequiredView(source, R.id.bt_qiandao, "field 'btQiandao' and method 'onViewClicked'");
    target.btQiandao = finder.castView(view, R.id.bt_qiandao, "field 'btQiandao'", TextView.class);
    view2131689990 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvQiandaoNumber = null;
    target.ivMoneyBg1 = null;
    target.ivMoneyNumber1 = null;
    target.ivMoneyBg2 = null;
    target.ivMoneyNumber2 = null;
    target.ivMoneyBg3 = null;
    target.ivMoneyNumber3 = null;
    target.ivMoneyBg4 = null;
    target.ivMoneyNumber4 = null;
    target.ivMoneyBg5 = null;
    target.ivMoneyNumber5 = null;
    target.ivMoneyBg6 = null;
    target.ivMoneyNumber6 = null;
    target.ivMoneyBg7 = null;
    target.ivMoneyNumber7 = null;
    target.btQiandao = null;

    // Removing the listener releases the button's hold on the anonymous listener, which captured
    // target.
    view2131689990.setOnClickListener(null);
    view2131689990 = null;

    this.target = null;
  }
}

/*
 * Connects MeInformationActivity's @BindView fields to views found in source and routes clicks on
 * six of those views to onViewClicked. The constructor looks up each view by id, casts it to the
 * field's type and assigns it to the target. Each clickable view is also kept in its own field so
 * that unbind can detach its listener. unbind undoes all of this in turn: it nulls the target's
 * fields, removes the listeners and drops the target. The target's fields are usable only between
 * construction and unbind.
 */
package com.galvetor.mommystore.profile.mine.meinformation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.widget.ChinaEditText;

public class MeInformationActivity_ViewBinding<T extends com.galvetor.mommystore.profile.mine.meinformation.MeInformationActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  protected T target;

  /**
   * This field and the five below keep the clickable views so that unbind can remove their
   * listeners.
   */
  private View view2131689872;

  private View view2131689885;

  private View view2131689884;

  private View view2131689878;

  private View view2131689880;

  private View view2131689882;

  public MeInformationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent from source; the
    // description string is used in that error message.
    view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    // castView fails with an error naming the field if the view is not the expected type.
    target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    view2131689872 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, which tells the views apart by id.
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are fetched and cast in one step and need no stored reference.
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.etNickName = finder.findRequiredViewAsType(source, R.id.et_nickName, "field 'etNickName'", ChinaEditText.class);
    target.etAliName = finder.findRequiredViewAsType(source, R.id.et_aliName, "field 'etAliName'", EditText.class);
    target.etEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etWxName = finder.findRequiredViewAsType(source, R.id.et_wxName, "field 'etWxName'", EditText.class);
    view = finder.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = finder.castView(view, R.id.bt_save, "field 'btSave'", TextView.class);
    view2131689885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_currentAddress, "field 'tvCurrentAddress' and method 'onViewClicked'");
    target.tvCurrentAddress = finder.castView(view, R.id.tv_currentAddress, "field 'tvCurrentAddress'", TextView.class);
    view2131689884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBindPhone = finder.findRequiredViewAsType(source, R.id.tv_bindPhone, "field 'tvBindPhone'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_bindPhone, "field 'llBindPhone' and method 'onViewClicked'");
    target.llBindPhone = finder.castView(view, R.id.ll_bindPhone, "field 'llBindPhone'", LinearLayout.class);
    view2131689878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBindEmail = finder.findRequiredViewAsType(source, R.id.tv_bindEmail, "field 'tvBindEmail'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_bindEmail, "field 'llBindEmail' and method 'onViewClicked'");
    target.llBindEmail = finder.castView(view, R.id.ll_bindEmail, "field 'llBindEmail'", LinearLayout.class);
    view2131689880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCertification = finder.findRequiredViewAsType(source, R.id.tv_certification, "field 'tvCertification'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_certification, "field 'llCertification' and method 'onViewClicked'");
    target.llCertification = finder.castView(view, R.id.ll_certification, "field 'llCertification'", LinearLayout.class);
    view2131689882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of failing on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHeader = null;
    target.tvUserName = null;
    target.etNickName = null;
    target.etAliName = null;
    target.etEmail = null;
    target.etWxName = null;
    target.btSave = null;
    target.tvCurrentAddress = null;
    target.tvBindPhone = null;
    target.llBindPhone = null;
    target.tvBindEmail = null;
    target.llBindEmail = null;
    target.tvCertification = null;
    target.llCertification = null;

    // Removing the listeners drops the view-to-target references held through the anonymous
    // listeners.
    view2131689872.setOnClickListener(null);
    view2131689872 = null;
    view2131689885.setOnClickListener(null);
    view2131689885 = null;
    view2131689884.setOnClickListener(null);
    view2131689884 = null;
    view2131689878.setOnClickListener(null);
    view2131689878 = null;
    view2131689880.setOnClickListener(null);
    view2131689880 = null;
    view2131689882.setOnClickListener(null);
    view2131689882 = null;

    // Clearing target last makes any later unbind hit the guard above.
    this.target = null;
  }
}

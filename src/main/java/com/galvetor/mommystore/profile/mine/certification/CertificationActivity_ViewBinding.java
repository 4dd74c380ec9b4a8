/*
 * Looks up each required view by id, casts it into the activity's fields, and attaches debounced
 * click listeners that forward to onViewClicked, and unbind later reverses all of this once. The
 * two clickable views are held in private fields so that unbind can remove their listeners.
 */
package com.galvetor.mommystore.profile.mine.certification;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.utils.LimitEditText;
import com.galvetor.mommystore.utils.LimitEditText2;

/**
 * Finds and stores the activity's bound views and wires its click handlers.
 *
 * @param <T> The type of the activity that has views to bind.
 */
public class CertificationActivity_ViewBinding<T extends CertificationActivity> implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind call throws.
   */
  protected T target;

  private View btCommitView;

  private View ivCameraView;

  public CertificationActivity_ViewBinding(final T target, final Finder bind, Object source) {
    this.target = target;

    View view;
    // The description string names the field or method concerned, for the error raised when a
    // required view with this id is missing.
    target.etIDcardNumber = bind.findRequiredViewAsType(source, R.id.et_IDcardNumber, "field 'etIDcardNumber'", LimitEditText.class);
    target.etPersonName = bind.findRequiredViewAsType(source, R.id.et_personName, "field 'etPersonName'", LimitEditText2.class);
    target.etTradePwd = bind.findRequiredViewAsType(source, R.id.et_tradePwd, "field 'etTradePwd'", LimitEditText.class);
    target.etComfirmTradePwd = bind.findRequiredViewAsType(source, R.id.et_comfirmTradePwd, "field 'etComfirmTradePwd'", LimitEditText.class);
    // The commit button is found once as a plain View for its listener and then cast to TextView
    // for the activity field.
    view = bind.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = bind.castView(view, R.id.bt_commit, "field 'btCommit'", TextView.class);
    btCommitView = view;
    // The debounced listener drops rapid repeat taps, so a double tap on commit does not send two
    // authentication requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The camera icon has no field in the activity; only its click listener is wired.
    view = bind.findRequiredView(source, R.id.iv_camera, "method 'onViewClicked'");
    ivCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }


  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etIDcardNumber = null;
    target.etPersonName = null;
    target.etTradePwd = null;
    target.etComfirmTradePwd = null;
    target.btCommit = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the cleared activity.
    btCommitView.setOnClickListener(null);
    btCommitView = null;
    ivCameraView.setOnClickListener(null);
    ivCameraView = null;

    this.target = null;
  }
}

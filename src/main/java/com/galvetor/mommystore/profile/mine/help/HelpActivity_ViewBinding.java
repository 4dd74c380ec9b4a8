/*
 * Binds the advice EditText to the activity and sends taps on btn_commit to onViewClicked. The
 * commit button is held only here, not in the activity, so unbind uses this reference to remove
 * its listener.
 */
package com.galvetor.mommystore.profile.mine.help;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class HelpActivity_ViewBinding<T extends HelpActivity> implements Unbinder {
  protected T target;

  private View btnCommitView;

  public HelpActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.etAdvice = finder.findRequiredViewAsType(source, R.id.et_advice, "field 'etAdvice'", EditText.class);
    // Looked up as a plain View, since only its click is bound; if it is missing, the error names
    // the method.
    btnCommitView = finder.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    btnCommitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etAdvice = null;

    // Clearing the listener drops the view's reference to the activity.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;

    this.target = null;
  }
}

/*
 * Connects MessageDetailsActivity's three TextView fields to the views with matching ids and
 * clears them again on unbind.
 */
package com.galvetor.mommystore.profile.mine.message.messagedetails;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

@SuppressWarnings("AccessStaticViaInstance")
public class MessageDetailsActivity_ViewBinding<T extends MessageDetailsActivity>
    implements Unbinder {
  protected T target;

  /**
   * Each lookup requires the view to exist and to be a TextView; the string names the field in the
   * resulting error.
   */
  public MessageDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvMsgTitle = finder.findRequiredViewAsType(source, R.id.tv_msgTitle, "field 'tvMsgTitle'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind fails because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMsgTitle = null;
    target.tvTime = null;
    target.tvContent = null;

    this.target = null;
  }
}

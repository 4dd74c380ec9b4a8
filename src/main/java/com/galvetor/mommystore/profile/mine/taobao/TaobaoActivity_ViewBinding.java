/*
 * Binds the one FrameLayout with id fl_tao into TaobaoActivity.flTao and clears it again on
 * unbind.
 */
package com.galvetor.mommystore.profile.mine.taobao;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;

public class TaobaoActivity_ViewBinding<T extends TaobaoActivity> implements Unbinder {
  protected T target;

  public TaobaoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.flTao = finder.findRequiredViewAsType(source, R.id.fl_tao, "field 'flTao'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flTao = null;

    this.target = null;
  }
}

/*
 * Binds a QiandaoActivity by building QiandaoActivity_ViewBinding, which looks up every view at
 * once and is returned as the Unbinder that releases them.
 */
package com.galvetor.mommystore.profile.mine.qiandao;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QiandaoActivity_ViewBinder implements ViewBinder<QiandaoActivity> {
  @Override public Unbinder bind(Finder finder, QiandaoActivity target, Object source) {
    return new QiandaoActivity_ViewBinding<>(target, finder, source);
  }
}

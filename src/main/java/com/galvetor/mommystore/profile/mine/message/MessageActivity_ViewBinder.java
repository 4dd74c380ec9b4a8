/*
 * Binds a MessageActivity's views by creating a MessageActivity_ViewBinding for the given target
 * and source, which is returned as the Unbinder.
 */
package com.galvetor.mommystore.profile.mine.message;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("AccessStaticViaInstance")
public final class MessageActivity_ViewBinder implements ViewBinder<MessageActivity> {
  @Override public Unbinder bind(Finder finder, MessageActivity target, Object source) {
    return new MessageActivity_ViewBinding<>(target, finder, source);
  }
}

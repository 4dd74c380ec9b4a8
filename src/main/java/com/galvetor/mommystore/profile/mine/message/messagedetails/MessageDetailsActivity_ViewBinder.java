/*
 * Creates the MessageDetailsActivity_ViewBinding that fills the detail screen's three text views
 * and returns it so they can later be unbound.
 */
package com.galvetor.mommystore.profile.mine.message.messagedetails;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("AccessStaticViaInstance")
public final class MessageDetailsActivity_ViewBinder implements ViewBinder<MessageDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, MessageDetailsActivity target, Object source) {
    return new MessageDetailsActivity_ViewBinding<>(target, finder, source);
  }
}

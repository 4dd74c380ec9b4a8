package com.galvetor.mommystore.profile.home.newplummet;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * FoodAdapter binds no views of its own (its rows are built in its holder), so this only keeps
 * the target until unbind.
 */
public class FoodAdapter_ViewBinding<T extends FoodAdapter> implements Unbinder {
  protected T target;

  public FoodAdapter_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}

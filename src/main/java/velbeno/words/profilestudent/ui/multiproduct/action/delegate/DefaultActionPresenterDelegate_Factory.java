/*
 * Supplies DefaultActionPresenterDelegate, which needs no dependencies, through a single shared
 * factory object.
 */
package velbeno.words.profilestudent.ui.multiproduct.action.delegate;

import dagger.internal.Factory;

public final class DefaultActionPresenterDelegate_Factory implements Factory<DefaultActionPresenterDelegate> {
  @Override
  public DefaultActionPresenterDelegate get() {
    // Each call builds a new delegate even though the factory itself is shared.
    return newInstance();
  }

  public static DefaultActionPresenterDelegate_Factory create() {
    // The holder class is loaded on first use, so the single factory is created lazily and the
    // same object is returned on every call.
    return InstanceHolder.INSTANCE;
  }

  public static DefaultActionPresenterDelegate newInstance() {
    return new DefaultActionPresenterDelegate();
  }

  private static final class InstanceHolder {
    private static final DefaultActionPresenterDelegate_Factory INSTANCE = new DefaultActionPresenterDelegate_Factory();
  }
}

/*
 * Supplies LockScreenPresenter to Dagger: create returns one shared factory, and every get builds
 * a new presenter that takes no dependencies.
 */
package velbeno.words.ui.lockscreen.presenter;

import dagger.internal.Factory;

public final class LockScreenPresenter_Factory implements Factory<LockScreenPresenter> {
  @Override
  public LockScreenPresenter get() {
    return newInstance();
  }

  public static LockScreenPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LockScreenPresenter newInstance() {
    return new LockScreenPresenter();
  }

  /**
   * Class loading creates the shared factory lazily, on the first create call.
   */
  private static final class InstanceHolder {
    private static final LockScreenPresenter_Factory INSTANCE = new LockScreenPresenter_Factory();
  }
}

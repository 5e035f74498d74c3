/*
 * Builds AdScreenPresenter instances, which take no dependencies, through one shared factory
 * object.
 */
package velbeno.words.selfstudy.ui.course.ad;

import dagger.internal.Factory;

public final class AdScreenPresenter_Factory implements Factory<AdScreenPresenter> {
  @Override
  public AdScreenPresenter get() {
    return newInstance();
  }

  /**
   * The holder class is initialized on first access, so the shared factory is created lazily and
   * only once, with no explicit locking.
   */
  public static AdScreenPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdScreenPresenter newInstance() {
    return new AdScreenPresenter();
  }

  private static final class InstanceHolder {
    private static final AdScreenPresenter_Factory INSTANCE = new AdScreenPresenter_Factory();
  }
}

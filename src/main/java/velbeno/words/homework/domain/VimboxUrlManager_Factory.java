/*
 * Dagger factory for VimboxUrlManager that needs no dependencies and shares a single factory
 * instance through a lazily initialised holder.
 */
package velbeno.words.homework.domain;

import dagger.internal.Factory;

public final class VimboxUrlManager_Factory implements Factory<VimboxUrlManager> {
  @Override
  public VimboxUrlManager get() {
    return newInstance();
  }

  public static VimboxUrlManager_Factory create() {
    // Always returns the same factory object; get still builds a new manager on each call.
    return InstanceHolder.INSTANCE;
  }

  public static VimboxUrlManager newInstance() {
    return new VimboxUrlManager();
  }

  /**
   * The JVM initialises this holder class only on first use of INSTANCE, giving lazy, thread-safe
   * creation without locks.
   */
  private static final class InstanceHolder {
    private static final VimboxUrlManager_Factory INSTANCE = new VimboxUrlManager_Factory();
  }
}

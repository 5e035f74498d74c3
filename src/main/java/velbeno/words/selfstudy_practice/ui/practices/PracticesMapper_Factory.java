/*
 * Hands out new PracticesMapper objects; with no dependencies to hold, one shared factory serves
 * all callers.
 */
package velbeno.words.selfstudy_practice.ui.practices;

import dagger.internal.Factory;

public final class PracticesMapper_Factory implements Factory<PracticesMapper> {
  @Override
  public PracticesMapper get() {
    return newInstance();
  }

  public static PracticesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PracticesMapper newInstance() {
    return new PracticesMapper();
  }

  /**
   * The JVM initializes this class once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final PracticesMapper_Factory INSTANCE = new PracticesMapper_Factory();
  }
}

/*
 * Supplies new VariantsAdapter objects. The adapter takes no dependencies, so one shared factory,
 * created lazily on the first create() through the holder class, serves every caller.
 */
package velbeno.words.ui.onboardingmain;

import dagger.internal.Factory;

public final class VariantsAdapter_Factory implements Factory<VariantsAdapter> {
  @Override
  public VariantsAdapter get() {
    return newInstance();
  }

  public static VariantsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VariantsAdapter newInstance() {
    return new VariantsAdapter();
  }

  private static final class InstanceHolder {
    private static final VariantsAdapter_Factory INSTANCE = new VariantsAdapter_Factory();
  }
}

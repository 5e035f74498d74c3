/*
 * Supplies Dagger with OnboardingUnwidgetAdapter instances that need no dependencies; one shared
 * factory is reused, and each get() builds a new adapter.
 */
package velbeno.words.leadgeneration.ui.platformonboarding;

import dagger.internal.Factory;

public final class OnboardingUnwidgetAdapter_Factory implements Factory<OnboardingUnwidgetAdapter> {
  @Override
  public OnboardingUnwidgetAdapter get() {
    return newInstance();
  }

  public static OnboardingUnwidgetAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingUnwidgetAdapter newInstance() {
    return new OnboardingUnwidgetAdapter();
  }

  /**
   * The holder class creates the shared factory only when create() first touches it, using JVM
   * class initialization for one-time setup.
   */
  private static final class InstanceHolder {
    private static final OnboardingUnwidgetAdapter_Factory INSTANCE = new OnboardingUnwidgetAdapter_Factory();
  }
}

/*
 * Supplies SettingsCategoryProducer instances, which need no dependencies. create always returns
 * the one factory held by InstanceHolder, and every get builds a new producer through newInstance.
 */
package velbeno.words.profilestudent.ui.other;

import dagger.internal.Factory;

public final class SettingsCategoryProducer_Factory
    implements Factory<SettingsCategoryProducer> {
  @Override
  public SettingsCategoryProducer get() {
    return newInstance();
  }

  public static SettingsCategoryProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsCategoryProducer newInstance() {
    return new SettingsCategoryProducer();
  }

  /**
   * This holder is loaded only on the first use of create.
   */
  private static final class InstanceHolder {
    private static final SettingsCategoryProducer_Factory INSTANCE = new SettingsCategoryProducer_Factory();
  }
}

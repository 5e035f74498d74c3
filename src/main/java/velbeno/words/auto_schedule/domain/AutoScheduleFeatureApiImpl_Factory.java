/*
 * Supplies AutoScheduleFeatureApiImpl objects: each get() call constructs a new instance through
 * newInstance(), and create() always returns the same shared factory.
 */
package velbeno.words.auto_schedule.domain;

import dagger.internal.Factory;

public final class AutoScheduleFeatureApiImpl_Factory implements Factory<AutoScheduleFeatureApiImpl> {
  @Override
  public AutoScheduleFeatureApiImpl get() {
    return newInstance();
  }

  public static AutoScheduleFeatureApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoScheduleFeatureApiImpl newInstance() {
    return new AutoScheduleFeatureApiImpl();
  }

  /**
   * The single factory instance is created when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final AutoScheduleFeatureApiImpl_Factory INSTANCE = new AutoScheduleFeatureApiImpl_Factory();
  }
}

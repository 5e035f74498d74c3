/*
 * Supplies AutoScheduleDataUseCase objects: get() builds a new use case on every call through
 * newInstance(), while create() always hands back one shared factory.
 */
package velbeno.words.auto_schedule.domain;

import dagger.internal.Factory;

public final class AutoScheduleDataUseCase_Factory implements Factory<AutoScheduleDataUseCase> {
  @Override
  public AutoScheduleDataUseCase get() {
    return newInstance();
  }

  public static AutoScheduleDataUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoScheduleDataUseCase newInstance() {
    return new AutoScheduleDataUseCase();
  }

  /**
   * The shared factory is built lazily, once, when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final AutoScheduleDataUseCase_Factory INSTANCE = new AutoScheduleDataUseCase_Factory();
  }
}

/*
 * Hands Dagger a DefaultLoadStudentProductInfoUseCase built with no dependencies; the factory
 * holds no state, so create returns one shared factory kept in a nested holder class.
 */
package velbeno.words.schoolpayment.domain.prices;

import dagger.internal.Factory;

public final class DefaultLoadStudentProductInfoUseCase_Factory
    implements Factory<DefaultLoadStudentProductInfoUseCase> {
  @Override
  public DefaultLoadStudentProductInfoUseCase get() {
    return newInstance();
  }

  public static DefaultLoadStudentProductInfoUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultLoadStudentProductInfoUseCase newInstance() {
    return new DefaultLoadStudentProductInfoUseCase();
  }

  /**
   * The JVM initialises this holder only when INSTANCE is first read, which gives a lazy,
   * thread-safe single factory without locking.
   */
  private static final class InstanceHolder {
    private static final DefaultLoadStudentProductInfoUseCase_Factory INSTANCE = new DefaultLoadStudentProductInfoUseCase_Factory();
  }
}

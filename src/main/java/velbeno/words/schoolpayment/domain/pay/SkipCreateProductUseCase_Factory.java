/*
 * Supplies SkipCreateProductUseCase objects, which need no dependencies. create() returns a single
 * shared factory from a holder class that is initialised on first access, while get() still builds
 * a new use case each time.
 */
package velbeno.words.schoolpayment.domain.pay;

import dagger.internal.Factory;

public final class SkipCreateProductUseCase_Factory
    implements Factory<SkipCreateProductUseCase> {
  @Override
  public SkipCreateProductUseCase get() {
    return newInstance();
  }

  public static SkipCreateProductUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SkipCreateProductUseCase newInstance() {
    return new SkipCreateProductUseCase();
  }

  private static final class InstanceHolder {
    private static final SkipCreateProductUseCase_Factory INSTANCE = new SkipCreateProductUseCase_Factory();
  }
}

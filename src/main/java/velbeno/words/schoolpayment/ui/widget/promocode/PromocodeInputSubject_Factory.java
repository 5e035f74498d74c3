/*
 * Supplies PromocodeInputSubject objects to Dagger: each get() or newInstance() call builds a new
 * object with no dependencies, and create() returns one shared factory.
 */
package velbeno.words.schoolpayment.ui.widget.promocode;

import dagger.internal.Factory;

public final class PromocodeInputSubject_Factory implements Factory<PromocodeInputSubject> {
  @Override
  public PromocodeInputSubject get() {
    return newInstance();
  }

  public static PromocodeInputSubject_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromocodeInputSubject newInstance() {
    return new PromocodeInputSubject();
  }

  /**
   * INSTANCE is built lazily, once, when create() first runs.
   */
  private static final class InstanceHolder {
    private static final PromocodeInputSubject_Factory INSTANCE = new PromocodeInputSubject_Factory();
  }
}

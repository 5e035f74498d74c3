/*
 * Supplies PricesListOutputSubject objects to Dagger: get() delegates to newInstance(), which
 * builds a new object each time, and create() always returns the same factory.
 */
package velbeno.words.schoolpayment.ui.widget.priceslist;

import dagger.internal.Factory;

public final class PricesListOutputSubject_Factory implements Factory<PricesListOutputSubject> {
  @Override
  public PricesListOutputSubject get() {
    return newInstance();
  }

  public static PricesListOutputSubject_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PricesListOutputSubject newInstance() {
    return new PricesListOutputSubject();
  }

  /**
   * INSTANCE is built once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final PricesListOutputSubject_Factory INSTANCE = new PricesListOutputSubject_Factory();
  }
}

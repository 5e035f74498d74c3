/*
 * Supplies PromocodeOutputSubject objects to Dagger: get() goes through newInstance(), building a
 * new object each time, while create() always returns the same factory.
 */
package velbeno.words.schoolpayment.ui.widget.promocode;

import dagger.internal.Factory;

public final class PromocodeOutputSubject_Factory implements Factory<PromocodeOutputSubject> {
  @Override
  public PromocodeOutputSubject get() {
    return newInstance();
  }

  public static PromocodeOutputSubject_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromocodeOutputSubject newInstance() {
    return new PromocodeOutputSubject();
  }

  /**
   * The holder delays building the shared factory until its first use.
   */
  private static final class InstanceHolder {
    private static final PromocodeOutputSubject_Factory INSTANCE = new PromocodeOutputSubject_Factory();
  }
}

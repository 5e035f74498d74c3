/*
 * Supplies PricesListInputSubject objects to Dagger: each get() or newInstance() call builds a new
 * object with no dependencies, and create() reuses one factory.
 */
package velbeno.words.schoolpayment.ui.widget.priceslist;

import dagger.internal.Factory;

public final class PricesListInputSubject_Factory implements Factory<PricesListInputSubject> {
  @Override
  public PricesListInputSubject get() {
    return newInstance();
  }

  public static PricesListInputSubject_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PricesListInputSubject newInstance() {
    return new PricesListInputSubject();
  }

  /**
   * The JVM builds INSTANCE once, when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final PricesListInputSubject_Factory INSTANCE = new PricesListInputSubject_Factory();
  }
}

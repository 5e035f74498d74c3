/*
 * Supplies PaymentOptionsOutputSubject objects to Dagger with no dependencies: every get() call
 * goes through newInstance() and builds a new object, and create() returns one shared factory.
 */
package velbeno.words.schoolpayment.ui.widget.paymentoptions;

import dagger.internal.Factory;

public final class PaymentOptionsOutputSubject_Factory implements Factory<PaymentOptionsOutputSubject> {
  @Override
  public PaymentOptionsOutputSubject get() {
    return newInstance();
  }

  public static PaymentOptionsOutputSubject_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentOptionsOutputSubject newInstance() {
    return new PaymentOptionsOutputSubject();
  }

  /**
   * The nested class delays building the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final PaymentOptionsOutputSubject_Factory INSTANCE = new PaymentOptionsOutputSubject_Factory();
  }
}

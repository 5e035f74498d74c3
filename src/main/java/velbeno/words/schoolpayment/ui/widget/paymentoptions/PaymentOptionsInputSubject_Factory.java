/*
 * Supplies PaymentOptionsInputSubject objects to Dagger with no dependencies: get() and
 * newInstance() each build a new object, while create() returns one shared factory.
 */
package velbeno.words.schoolpayment.ui.widget.paymentoptions;

import dagger.internal.Factory;

public final class PaymentOptionsInputSubject_Factory implements Factory<PaymentOptionsInputSubject> {
  @Override
  public PaymentOptionsInputSubject get() {
    return newInstance();
  }

  public static PaymentOptionsInputSubject_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentOptionsInputSubject newInstance() {
    return new PaymentOptionsInputSubject();
  }

  /**
   * Holds the shared factory, which the JVM builds once, when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final PaymentOptionsInputSubject_Factory INSTANCE = new PaymentOptionsInputSubject_Factory();
  }
}

/*
 * Supplies a new PayButtonInputSubject on each get; since the factory keeps no state, create
 * always returns one shared factory.
 */
package velbeno.words.schoolpayment.ui.widget.pay;

import dagger.internal.Factory;

public final class PayButtonInputSubject_Factory implements Factory<PayButtonInputSubject> {
  @Override
  public PayButtonInputSubject get() {
    return newInstance();
  }

  public static PayButtonInputSubject_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayButtonInputSubject newInstance() {
    return new PayButtonInputSubject();
  }

  /**
   * Initialised by the JVM on the first create call, so the shared factory is built at most once.
   */
  private static final class InstanceHolder {
    private static final PayButtonInputSubject_Factory INSTANCE = new PayButtonInputSubject_Factory();
  }
}

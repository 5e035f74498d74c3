/*
 * Supplies a new PayButtonOutputSubject on each get; the factory itself is stateless, so create
 * always hands back one shared factory.
 */
package velbeno.words.schoolpayment.ui.widget.pay;

import dagger.internal.Factory;

public final class PayButtonOutputSubject_Factory implements Factory<PayButtonOutputSubject> {
  @Override
  public PayButtonOutputSubject get() {
    return newInstance();
  }

  public static PayButtonOutputSubject_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayButtonOutputSubject newInstance() {
    return new PayButtonOutputSubject();
  }

  /**
   * The JVM loads this holder only on the first create call, so the single factory is made then
   * and reused afterwards.
   */
  private static final class InstanceHolder {
    private static final PayButtonOutputSubject_Factory INSTANCE = new PayButtonOutputSubject_Factory();
  }
}

/*
 * Supplies a new BonusInputSubject on every get; the factory holds no state, so create always
 * returns one shared factory.
 */
package velbeno.words.schoolpayment.ui.widget.bonus;

import dagger.internal.Factory;

public final class BonusInputSubject_Factory implements Factory<BonusInputSubject> {
  @Override
  public BonusInputSubject get() {
    return newInstance();
  }

  public static BonusInputSubject_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BonusInputSubject newInstance() {
    return new BonusInputSubject();
  }

  /**
   * The JVM initialises this holder, and with it the shared factory, on the first create call.
   */
  private static final class InstanceHolder {
    private static final BonusInputSubject_Factory INSTANCE = new BonusInputSubject_Factory();
  }
}

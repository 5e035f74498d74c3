/*
 * Supplies NonSupportCreditProvider, which takes no dependencies. create always returns one lazily
 * built shared factory, while get and newInstance construct a new provider on each call.
 */
package velbeno.words.schoolpayment.data.providers;

import dagger.internal.Factory;

public final class NonSupportCreditProvider_Factory implements Factory<NonSupportCreditProvider> {
  @Override
  public NonSupportCreditProvider get() {
    return newInstance();
  }

  public static NonSupportCreditProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NonSupportCreditProvider newInstance() {
    return new NonSupportCreditProvider();
  }

  private static final class InstanceHolder {
    private static final NonSupportCreditProvider_Factory INSTANCE = new NonSupportCreditProvider_Factory();
  }
}

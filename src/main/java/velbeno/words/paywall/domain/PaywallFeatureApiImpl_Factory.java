/*
 * Supplies PaywallFeatureApiImpl, which takes no constructor arguments; create hands out one
 * shared factory held in a nested class that is initialized on first access.
 */
package velbeno.words.paywall.domain;

import dagger.internal.Factory;

public final class PaywallFeatureApiImpl_Factory implements Factory<PaywallFeatureApiImpl> {
  private static final class InstanceHolder {
    private static final PaywallFeatureApiImpl_Factory INSTANCE = new PaywallFeatureApiImpl_Factory();
  }

  @Override
  public PaywallFeatureApiImpl get() {
    // Each get() builds a fresh instance rather than reusing one.
    return newInstance();
  }

  public static PaywallFeatureApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaywallFeatureApiImpl newInstance() {
    return new PaywallFeatureApiImpl();
  }
}

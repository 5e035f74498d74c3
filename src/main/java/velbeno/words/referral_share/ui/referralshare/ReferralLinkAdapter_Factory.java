/*
 * Supplies ReferralLinkAdapter objects for Dagger through one shared factory. create always
 * returns that same factory, and get and newInstance build a new no-argument adapter on every
 * call.
 */
package velbeno.words.referral_share.ui.referralshare;

import dagger.internal.Factory;

public final class ReferralLinkAdapter_Factory implements Factory<ReferralLinkAdapter> {
  @Override
  public ReferralLinkAdapter get() {
    return newInstance();
  }

  public static ReferralLinkAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReferralLinkAdapter newInstance() {
    return new ReferralLinkAdapter();
  }

  /**
   * Holder class keeps the shared factory from being built until create first touches it, since
   * the JVM runs class initialization once.
   */
  private static final class InstanceHolder {
    private static final ReferralLinkAdapter_Factory INSTANCE = new ReferralLinkAdapter_Factory();
  }
}

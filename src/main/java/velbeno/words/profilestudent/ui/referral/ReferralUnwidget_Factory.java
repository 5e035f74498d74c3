/*
 * Creates ReferralUnwidget by passing a boolean tablet flag to its constructor, then injecting a
 * ReferralProducer through Unwidget_MembersInjector. Both values come from providers that are read
 * on each get call.
 */
package velbeno.words.profilestudent.ui.referral;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class ReferralUnwidget_Factory
    implements Factory<ReferralUnwidget> {
  /**
   * Supplies a boxed Boolean, which is unboxed when passed to newInstance; a null value from this
   * provider would throw NullPointerException there.
   */
  private final Provider<Boolean> isTabletProvider;
  private final Provider<ReferralProducer> producerProvider;

  public ReferralUnwidget_Factory(Provider<Boolean> isTabletProvider,
                                  Provider<ReferralProducer> producerProvider) {
    this.isTabletProvider = isTabletProvider;
    this.producerProvider = producerProvider;
  }

  @Override
  public ReferralUnwidget get() {
    ReferralUnwidget referralUnwidget = newInstance(this.isTabletProvider.get());
    Unwidget_MembersInjector.injectProducer(referralUnwidget, this.producerProvider.get());
    return referralUnwidget;
  }

  public static ReferralUnwidget_Factory create(Provider<Boolean> provider,
                                                Provider<ReferralProducer> provider2) {
    return new ReferralUnwidget_Factory(provider, provider2);
  }

  /**
   * Takes a primitive, so the flag must be resolved before the widget exists.
   */
  public static ReferralUnwidget newInstance(boolean isTablet) {
    return new ReferralUnwidget(isTablet);
  }
}

/*
 * Attaches a ReferralProducer to a ReferralUnwidget created elsewhere. The tablet flag is a
 * constructor argument and so is not needed here; injectMembers only fetches a producer and passes
 * it to Unwidget_MembersInjector.
 */
package velbeno.words.profilestudent.ui.referral;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class ReferralUnwidget_MembersInjector
    implements MembersInjector<ReferralUnwidget> {
  private final Provider<ReferralProducer> producerProvider;

  public ReferralUnwidget_MembersInjector(Provider<ReferralProducer> provider) {
    this.producerProvider = provider;
  }

  /**
   * Returns a new injector on each call; nothing is cached.
   */
  public static MembersInjector<ReferralUnwidget> create(Provider<ReferralProducer> provider) {
    return new ReferralUnwidget_MembersInjector(provider);
  }

  @Override
  public void injectMembers(ReferralUnwidget referralUnwidget) {
    Unwidget_MembersInjector.injectProducer(referralUnwidget, this.producerProvider.get());
  }
}

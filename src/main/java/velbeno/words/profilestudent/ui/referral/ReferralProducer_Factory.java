/*
 * Assembles ReferralProducer from five dependencies: SchoolReferralUseCase,
 * FeatureControlProvider, VelbenoCheckAnonymousUseCase, ProfileAnalytics and
 * ProfileCoreFeatureRequest. The constructor takes one provider for each dependency and stores it.
 * get then pulls a value from each provider in that fixed order and forwards them to newInstance,
 * which calls the ReferralProducer constructor. Nothing is kept between calls except the providers
 * themselves.
 */
package velbeno.words.profilestudent.ui.referral;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.profilecore.ProfileCoreFeatureRequest;
import velbeno.words.profilecore.analytics.ProfileAnalytics;
import velbeno.words.profilecore.domain.VelbenoCheckAnonymousUseCase;
import velbeno.words.profilestudent.domain.student.SchoolReferralUseCase;

public final class ReferralProducer_Factory
    implements Factory<ReferralProducer> {
  private final Provider<SchoolReferralUseCase> showReferralUseCaseProvider;
  private final Provider<FeatureControlProvider> featureControlProvider;
  private final Provider<VelbenoCheckAnonymousUseCase> isAnonymousProvider;
  private final Provider<ProfileAnalytics> profileAnalyticsProvider;
  private final Provider<ProfileCoreFeatureRequest> featureRequestProvider;

  /**
   * Parameter positions map one to one onto the fields below: provider2 must supply
   * FeatureControlProvider, provider3 the VelbenoCheckAnonymousUseCase, and so on up to provider5.
   */
  public ReferralProducer_Factory(Provider<SchoolReferralUseCase> provider,
                                  Provider<FeatureControlProvider> provider2, Provider<VelbenoCheckAnonymousUseCase> provider3,
                                  Provider<ProfileAnalytics> provider4, Provider<ProfileCoreFeatureRequest> provider5) {
    this.showReferralUseCaseProvider = provider;
    this.featureControlProvider = provider2;
    this.isAnonymousProvider = provider3;
    this.profileAnalyticsProvider = provider4;
    this.featureRequestProvider = provider5;
  }

  @Override
  public ReferralProducer get() {
    // All five providers are queried on every call, so each call yields a new producer built from
    // whatever each provider returns at that moment.
    return ReferralProducer_Factory.newInstance(this.showReferralUseCaseProvider.get(), this.featureControlProvider.get(), this.isAnonymousProvider.get(), this.profileAnalyticsProvider.get(), this.featureRequestProvider.get());
  }

  public static ReferralProducer_Factory create(Provider<SchoolReferralUseCase> provider,
                                                Provider<FeatureControlProvider> provider2,
                                                Provider<VelbenoCheckAnonymousUseCase> provider3,
                                                Provider<ProfileAnalytics> provider4, Provider<ProfileCoreFeatureRequest> provider5) {
    return new ReferralProducer_Factory(provider, provider2, provider3, provider4, provider5);
  }

  /**
   * Direct entry point that skips the providers, for callers that already hold all five
   * dependencies.
   */
  public static ReferralProducer newInstance(SchoolReferralUseCase schoolReferralUseCase,
                                             FeatureControlProvider featureControlProvider,
                                             VelbenoCheckAnonymousUseCase velbenoCheckAnonymousUseCase,
                                             ProfileAnalytics profileAnalytics, ProfileCoreFeatureRequest profileCoreFeatureRequest) {
    return new ReferralProducer(schoolReferralUseCase, featureControlProvider, velbenoCheckAnonymousUseCase, profileAnalytics, profileCoreFeatureRequest);
  }
}

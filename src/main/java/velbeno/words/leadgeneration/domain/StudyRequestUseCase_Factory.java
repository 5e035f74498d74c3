/*
 * Builds StudyRequestUseCase objects from seven dependencies: an Android Context, the lead
 * generation API, a KidInfoStorage, a PhoneNormalizer, the user account manager, a
 * LeadGenerationAnalytics instance and the feature request. create() stores the seven providers,
 * and get() resolves every one of them at call time and passes the values to newInstance().
 * newInstance() calls the use case constructor in the same order. Each get() returns a new use
 * case, and whether its collaborators are shared depends on how each provider is bound.
 */
package velbeno.words.leadgeneration.domain;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.core.util.validation.PhoneNormalizer;
import velbeno.words.leadgeneration.LeadGenerationFeatureRequest;
import velbeno.words.leadgeneration.data.network.LeadgenApi;
import velbeno.words.leadgeneration.util.analytics.LeadGenerationAnalytics;

public final class StudyRequestUseCase_Factory implements Factory<StudyRequestUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<LeadgenApi> apiProvider;

  /**
   * If this provider is bound to KidInfoStorage_Factory, each get() here produces a new
   * KidInfoStorage, since that factory's get() constructs one per call.
   */
  private final Provider<KidInfoStorage> kidStoreProvider;

  private final Provider<PhoneNormalizer> phoneNormalizerProvider;

  private final Provider<UserAccountManager> userAccountManagerProvider;

  private final Provider<LeadGenerationAnalytics> segmentAnalyticsProvider;

  private final Provider<LeadGenerationFeatureRequest> featureRequestProvider;

  public StudyRequestUseCase_Factory(Provider<Context> contextProvider,
      Provider<LeadgenApi> apiProvider, Provider<KidInfoStorage> kidStoreProvider,
      Provider<PhoneNormalizer> phoneNormalizerProvider,
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<LeadGenerationAnalytics> segmentAnalyticsProvider,
      Provider<LeadGenerationFeatureRequest> featureRequestProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.kidStoreProvider = kidStoreProvider;
    this.phoneNormalizerProvider = phoneNormalizerProvider;
    this.userAccountManagerProvider = userAccountManagerProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.featureRequestProvider = featureRequestProvider;
  }

  @Override
  public StudyRequestUseCase get() {
    // Seven lookups run in a fixed order before the constructor. If any provider throws, the ones
    // before it have already been resolved and no use case is created.
    return newInstance(contextProvider.get(), apiProvider.get(), kidStoreProvider.get(), phoneNormalizerProvider.get(), userAccountManagerProvider.get(), segmentAnalyticsProvider.get(), featureRequestProvider.get());
  }

  public static StudyRequestUseCase_Factory create(Provider<Context> contextProvider,
      Provider<LeadgenApi> apiProvider, Provider<KidInfoStorage> kidStoreProvider,
      Provider<PhoneNormalizer> phoneNormalizerProvider,
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<LeadGenerationAnalytics> segmentAnalyticsProvider,
      Provider<LeadGenerationFeatureRequest> featureRequestProvider) {
    return new StudyRequestUseCase_Factory(contextProvider, apiProvider, kidStoreProvider, phoneNormalizerProvider, userAccountManagerProvider, segmentAnalyticsProvider, featureRequestProvider);
  }

  public static StudyRequestUseCase newInstance(Context context, LeadgenApi api,
      KidInfoStorage kidStore, PhoneNormalizer phoneNormalizer,
      UserAccountManager userAccountManager, LeadGenerationAnalytics segmentAnalytics,
      LeadGenerationFeatureRequest featureRequest) {
    return new StudyRequestUseCase(context, api, kidStore, phoneNormalizer, userAccountManager, segmentAnalytics, featureRequest);
  }
}

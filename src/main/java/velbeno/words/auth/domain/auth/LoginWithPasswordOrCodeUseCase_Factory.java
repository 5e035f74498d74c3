/*
 * Builds LoginWithPasswordOrCodeUseCase objects from eight dependency providers. The constructor,
 * or the static create method that wraps it, only stores the providers and resolves nothing.
 * Resolution waits until get() runs: it pulls one value from each provider and hands them to
 * newInstance, which calls the use case constructor. newInstance can also be called directly with
 * ready objects, skipping the providers. Each get() call builds a new use case; whether its
 * dependencies are fresh or shared depends on how each provider was bound.
 */
package velbeno.words.auth.domain.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.auth.data.network.AuthApi;
import velbeno.words.auth.domain.account.FinishAuthUseCase;
import velbeno.words.auth.domain.impersonation.GetFamilyUseCase;
import velbeno.words.auth.util.analytics.AuthAnalytics;
import velbeno.words.core.data.model.AppMainData;
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.core.util.validation.PhoneNormalizer;
import velbeno.words.core.util.validation.PhoneValidator;

public final class LoginWithPasswordOrCodeUseCase_Factory implements Factory<LoginWithPasswordOrCodeUseCase> {
  /**
   * Providers are kept exactly as given, with no null check, so a null provider fails with a
   * NullPointerException only when get() calls it, not at construction.
   */
  private final Provider<AuthApi> apiProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  private final Provider<FinishAuthUseCase> finishAuthUseCaseProvider;

  private final Provider<PhoneNormalizer> phoneNormalizerProvider;

  private final Provider<PhoneValidator> phoneValidatorProvider;

  private final Provider<GetFamilyUseCase> getFamilyUseCaseProvider;

  private final Provider<FeatureControlProvider> featureControlProvider;

  private final Provider<AppMainData> appMainDataProvider;

  public LoginWithPasswordOrCodeUseCase_Factory(Provider<AuthApi> apiProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<FinishAuthUseCase> finishAuthUseCaseProvider,
      Provider<PhoneNormalizer> phoneNormalizerProvider,
      Provider<PhoneValidator> phoneValidatorProvider,
      Provider<GetFamilyUseCase> getFamilyUseCaseProvider,
      Provider<FeatureControlProvider> featureControlProvider,
      Provider<AppMainData> appMainDataProvider) {
    this.apiProvider = apiProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
    this.finishAuthUseCaseProvider = finishAuthUseCaseProvider;
    this.phoneNormalizerProvider = phoneNormalizerProvider;
    this.phoneValidatorProvider = phoneValidatorProvider;
    this.getFamilyUseCaseProvider = getFamilyUseCaseProvider;
    this.featureControlProvider = featureControlProvider;
    this.appMainDataProvider = appMainDataProvider;
  }

  @Override
  public LoginWithPasswordOrCodeUseCase get() {
    // The eight providers are read once each, in this fixed order, on every call. A provider that
    // creates objects therefore creates one per use case built.
    return newInstance(apiProvider.get(), authAnalyticsProvider.get(), finishAuthUseCaseProvider.get(), phoneNormalizerProvider.get(), phoneValidatorProvider.get(), getFamilyUseCaseProvider.get(), featureControlProvider.get(), appMainDataProvider.get());
  }

  public static LoginWithPasswordOrCodeUseCase_Factory create(Provider<AuthApi> apiProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<FinishAuthUseCase> finishAuthUseCaseProvider,
      Provider<PhoneNormalizer> phoneNormalizerProvider,
      Provider<PhoneValidator> phoneValidatorProvider,
      Provider<GetFamilyUseCase> getFamilyUseCaseProvider,
      Provider<FeatureControlProvider> featureControlProvider,
      Provider<AppMainData> appMainDataProvider) {
    return new LoginWithPasswordOrCodeUseCase_Factory(apiProvider, authAnalyticsProvider, finishAuthUseCaseProvider, phoneNormalizerProvider, phoneValidatorProvider, getFamilyUseCaseProvider, featureControlProvider, appMainDataProvider);
  }

  /**
   * The parameter featureControlProvider here is a FeatureControlProvider instance, not a
   * javax.inject Provider, even though it shares the field's name. It is passed straight through
   * to the use case.
   */
  public static LoginWithPasswordOrCodeUseCase newInstance(AuthApi api,
      AuthAnalytics authAnalytics, FinishAuthUseCase finishAuthUseCase,
      PhoneNormalizer phoneNormalizer, PhoneValidator phoneValidator,
      GetFamilyUseCase getFamilyUseCase, FeatureControlProvider featureControlProvider,
      AppMainData appMainData) {
    return new LoginWithPasswordOrCodeUseCase(api, authAnalytics, finishAuthUseCase, phoneNormalizer, phoneValidator, getFamilyUseCase, featureControlProvider, appMainData);
  }
}

/*
 * Builds TrialInfoUseCase for Dagger from an anonymous-user check, a SubscriptionDetailsUseCase, a
 * SchoolProductsInfoUseCase and a ProfileDevicePreference. get() resolves all four providers and
 * newInstance passes them to the constructor. As SubscriptionDetailsUseCase_Factory shows, the
 * subscription use case needs four dependencies of its own, so building a TrialInfoUseCase can
 * pull in that whole chain.
 */
package velbeno.words.profilestudent.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilecore.data.preferences.ProfileDevicePreference;
import velbeno.words.profilecore.domain.VelbenoCheckAnonymousUseCase;
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase;

public final class TrialInfoUseCase_Factory implements Factory<TrialInfoUseCase> {
  private final Provider<VelbenoCheckAnonymousUseCase> checkAnonymousUseCaseProvider;

  /**
   * Resolving this provider builds or fetches a SubscriptionDetailsUseCase, which carries
   * AppMainData, profile and web client preferences, and the API.
   */
  private final Provider<SubscriptionDetailsUseCase> subscriptionUseCaseProvider;

  private final Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider;

  /**
   * This is ProfileDevicePreference from the profile core package. It is a different type from the
   * WebClientPreference that SubscriptionDetailsUseCase receives under a similarly named field.
   */
  private final Provider<ProfileDevicePreference> devicePreferenceProvider;

  public TrialInfoUseCase_Factory(
      Provider<VelbenoCheckAnonymousUseCase> checkAnonymousUseCaseProvider,
      Provider<SubscriptionDetailsUseCase> subscriptionUseCaseProvider,
      Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider,
      Provider<ProfileDevicePreference> devicePreferenceProvider) {
    this.checkAnonymousUseCaseProvider = checkAnonymousUseCaseProvider;
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
    this.productsInfoUseCaseProvider = productsInfoUseCaseProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
  }

  @Override
  public TrialInfoUseCase get() {
    // The four values are resolved in constructor order. Every call yields a separate
    // TrialInfoUseCase unless the wrapping binding is scoped.
    return newInstance(checkAnonymousUseCaseProvider.get(), subscriptionUseCaseProvider.get(), productsInfoUseCaseProvider.get(), devicePreferenceProvider.get());
  }

  public static TrialInfoUseCase_Factory create(
      Provider<VelbenoCheckAnonymousUseCase> checkAnonymousUseCaseProvider,
      Provider<SubscriptionDetailsUseCase> subscriptionUseCaseProvider,
      Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider,
      Provider<ProfileDevicePreference> devicePreferenceProvider) {
    return new TrialInfoUseCase_Factory(checkAnonymousUseCaseProvider, subscriptionUseCaseProvider, productsInfoUseCaseProvider, devicePreferenceProvider);
  }

  /**
   * The parameter types must stay aligned with the TrialInfoUseCase constructor and with the
   * argument order in get().
   */
  public static TrialInfoUseCase newInstance(VelbenoCheckAnonymousUseCase checkAnonymousUseCase,
      SubscriptionDetailsUseCase subscriptionUseCase, SchoolProductsInfoUseCase productsInfoUseCase,
      ProfileDevicePreference devicePreference) {
    return new TrialInfoUseCase(checkAnonymousUseCase, subscriptionUseCase, productsInfoUseCase, devicePreference);
  }
}

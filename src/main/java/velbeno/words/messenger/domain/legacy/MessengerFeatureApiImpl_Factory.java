/*
 * Supplies MessengerFeatureApiImpl instances through Dagger's Factory interface. get treats its
 * five stored providers in two ways. It resolves the user preferences, API and account manager
 * providers at once. It passes the edit-profile check and FCM token update providers to
 * MessengerFeatureApiImpl unresolved. Building a MessengerFeatureApiImpl therefore does not build
 * those two use cases; they are created only if and when the instance calls get on the providers
 * it receives.
 */
package velbeno.words.messenger.domain.legacy;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.messenger.data.network.MessengerApi;
import velbeno.words.messenger.data.preferences.UserPreferencesM;
import velbeno.words.messenger.domain.firebase.FcmTokenUpdateUseCase;
import velbeno.words.messenger.domain.user.CheckIfCanEditProfileUseCase;

public final class MessengerFeatureApiImpl_Factory implements Factory<MessengerFeatureApiImpl> {
  private final Provider<UserPreferencesM> userPreferencesProvider;

  private final Provider<CheckIfCanEditProfileUseCase> checkIfCanEditProvider;

  private final Provider<FcmTokenUpdateUseCase> providerFcmTokenUpdateUseCaseProvider;

  private final Provider<MessengerApi> apiProvider;

  private final Provider<UserAccountManager> userAccountManagerProvider;

  public MessengerFeatureApiImpl_Factory(
      Provider<UserPreferencesM> userPreferencesProvider,
      Provider<CheckIfCanEditProfileUseCase> checkIfCanEditProvider,
      Provider<FcmTokenUpdateUseCase> providerFcmTokenUpdateUseCaseProvider,
      Provider<MessengerApi> apiProvider,
      Provider<UserAccountManager> userAccountManagerProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.checkIfCanEditProvider = checkIfCanEditProvider;
    this.providerFcmTokenUpdateUseCaseProvider = providerFcmTokenUpdateUseCaseProvider;
    this.apiProvider = apiProvider;
    this.userAccountManagerProvider = userAccountManagerProvider;
  }

  @Override
  public MessengerFeatureApiImpl get() {
    // The second and third arguments are the Provider objects themselves, not their values, to
    // match newInstance's signature. Resolving them here would change when, and how many times,
    // those use cases are constructed.
    return newInstance(userPreferencesProvider.get(), checkIfCanEditProvider, providerFcmTokenUpdateUseCaseProvider, apiProvider.get(), userAccountManagerProvider.get());
  }

  public static MessengerFeatureApiImpl_Factory create(
      Provider<UserPreferencesM> userPreferencesProvider,
      Provider<CheckIfCanEditProfileUseCase> checkIfCanEditProvider,
      Provider<FcmTokenUpdateUseCase> providerFcmTokenUpdateUseCaseProvider,
      Provider<MessengerApi> apiProvider,
      Provider<UserAccountManager> userAccountManagerProvider) {
    return new MessengerFeatureApiImpl_Factory(userPreferencesProvider, checkIfCanEditProvider, providerFcmTokenUpdateUseCaseProvider, apiProvider, userAccountManagerProvider);
  }

  /**
   * Callers wiring this by hand must supply providers, not instances, for the two deferred
   * dependencies.
   */
  public static MessengerFeatureApiImpl newInstance(UserPreferencesM userPreferences,
      Provider<CheckIfCanEditProfileUseCase> checkIfCanEditProvider,
      Provider<FcmTokenUpdateUseCase> providerFcmTokenUpdateUseCase, MessengerApi api,
      UserAccountManager userAccountManager) {
    return new MessengerFeatureApiImpl(userPreferences, checkIfCanEditProvider, providerFcmTokenUpdateUseCase, api, userAccountManager);
  }
}

/*
 * Dagger Factory that builds LogoutUseCase from an AuthApi, AuthDevicePreferences, the
 * VelbenoAccountManager and an AuthModuleFeatureRequest. get() takes one instance from each of the
 * four Providers and hands them in order to newInstance, which calls the constructor directly.
 * create() is the static way to build the factory from Providers.
 */
package velbeno.words.auth.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.auth.AuthModuleFeatureRequest;
import velbeno.words.auth.data.network.AuthApi;
import velbeno.words.auth.data.preferences.AuthDevicePreferences;
import velbeno.words.auth.domain.account.VelbenoAccountManager;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  /**
   * The field supplies an AuthApi; the "settings" in its name does not match the type.
   */
  private final Provider<AuthApi> settingsApiProvider;

  private final Provider<AuthDevicePreferences> preferencesProvider;

  private final Provider<VelbenoAccountManager> accountManagerProvider;

  private final Provider<AuthModuleFeatureRequest> featureRequestProvider;

  public LogoutUseCase_Factory(Provider<AuthApi> settingsApiProvider,
      Provider<AuthDevicePreferences> preferencesProvider,
      Provider<VelbenoAccountManager> accountManagerProvider,
      Provider<AuthModuleFeatureRequest> featureRequestProvider) {
    this.settingsApiProvider = settingsApiProvider;
    this.preferencesProvider = preferencesProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.featureRequestProvider = featureRequestProvider;
  }

  @Override
  public LogoutUseCase get() {
    // All four Providers are resolved on every call. The API client and account manager are fixed
    // when the use case is created, not looked up again when logout runs.
    return newInstance(settingsApiProvider.get(), preferencesProvider.get(), accountManagerProvider.get(), featureRequestProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider<AuthApi> settingsApiProvider,
      Provider<AuthDevicePreferences> preferencesProvider,
      Provider<VelbenoAccountManager> accountManagerProvider,
      Provider<AuthModuleFeatureRequest> featureRequestProvider) {
    return new LogoutUseCase_Factory(settingsApiProvider, preferencesProvider, accountManagerProvider, featureRequestProvider);
  }

  public static LogoutUseCase newInstance(AuthApi settingsApi,
      AuthDevicePreferences preferences, VelbenoAccountManager accountManager,
      AuthModuleFeatureRequest featureRequest) {
    // The four parameter types are distinct, so swapping arguments is a compile error, not a
    // silent miswiring.
    return new LogoutUseCase(settingsApi, preferences, accountManager, featureRequest);
  }
}

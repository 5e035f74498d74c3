/*
 * Constructs PopupManager objects on demand for Dagger from five Providers captured once in the
 * constructor. Each get() call asks every provider for a value and passes the five results, in
 * fixed order, to newInstance, which calls the PopupManager constructor. This class keeps no built
 * instance, so every get() yields a new PopupManager. create is the static way to wrap the
 * providers, while newInstance builds a PopupManager from dependencies that are already resolved.
 */
package velbeno.words.ui.popupupdate;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.data.preferences.DevicePreference;
import velbeno.words.data.preferences.UserPreferences;
import velbeno.words.profilestudent.domain.SubscriptionDetailsUseCase;
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase;

public final class PopupManager_Factory implements Factory<PopupManager> {
  private final Provider<SubscriptionDetailsUseCase> subscriptionUseCaseProvider;

  private final Provider<SchoolProductsInfoUseCase> schoolProductsInfoProvider;

  private final Provider<DevicePreference> devicePreferenceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<MvpRouter> routerProvider;

  public PopupManager_Factory(
      Provider<SubscriptionDetailsUseCase> subscriptionUseCaseProvider,
      Provider<SchoolProductsInfoUseCase> schoolProductsInfoProvider,
      Provider<DevicePreference> devicePreferenceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<MvpRouter> routerProvider) {
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
    this.schoolProductsInfoProvider = schoolProductsInfoProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public PopupManager get() {
    // Providers are resolved in argument order on every call, so whether a dependency is shared or
    // fresh is decided by its Provider, not here. Reordering these arguments must be mirrored in
    // newInstance and in the PopupManager constructor.
    return newInstance(
        subscriptionUseCaseProvider.get(),
        schoolProductsInfoProvider.get(),
        devicePreferenceProvider.get(),
        userPreferencesProvider.get(),
        routerProvider.get());
  }

  public static PopupManager_Factory create(
      Provider<SubscriptionDetailsUseCase> subscriptionUseCaseProvider,
      Provider<SchoolProductsInfoUseCase> schoolProductsInfoProvider,
      Provider<DevicePreference> devicePreferenceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<MvpRouter> routerProvider) {
    return new PopupManager_Factory(
        subscriptionUseCaseProvider,
        schoolProductsInfoProvider,
        devicePreferenceProvider,
        userPreferencesProvider,
        routerProvider);
  }

  public static PopupManager newInstance(
      SubscriptionDetailsUseCase sduc,
      SchoolProductsInfoUseCase spiuc,
      DevicePreference preference,
      UserPreferences preferences,
      MvpRouter router) {
    // DevicePreference and UserPreferences are distinct types, so swapping these two similarly
    // named arguments fails to compile rather than misbehaving at runtime.
    return new PopupManager(sduc, spiuc, preference, preferences, router);
  }
}

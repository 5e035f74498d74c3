/*
 * Builds MainInteractorImpl objects from five stored providers: user preferences, device
 * preference, school products info, social controller and popup checker. Construction, or create,
 * only stores the providers. Each get() reads all five in that order and passes the values to
 * newInstance, which calls the interactor's constructor, so every call produces a new interactor.
 */
package velbeno.words.domain.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.util.ui.UserSocialController;
import velbeno.words.data.preferences.DevicePreference;
import velbeno.words.data.preferences.UserPreferences;
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase;
import velbeno.words.ui.popupupdate.PopupChecker;

public final class MainInteractorImpl_Factory implements Factory<MainInteractorImpl> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DevicePreference> devicePreferenceProvider;

  /**
   * Provides the SchoolProductsInfoUseCase that becomes the interactor's third constructor
   * argument.
   */
  private final Provider<SchoolProductsInfoUseCase> schoolProductsInfoProvider;

  private final Provider<UserSocialController> userSocialControllerProvider;

  private final Provider<PopupChecker> popupCheckerProvider;

  public MainInteractorImpl_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<DevicePreference> devicePreferenceProvider,
      Provider<SchoolProductsInfoUseCase> schoolProductsInfoProvider,
      Provider<UserSocialController> userSocialControllerProvider,
      Provider<PopupChecker> popupCheckerProvider) {
    // The providers are kept as given without null checks, so a missing one only shows up when
    // get() calls it.
    this.userPreferencesProvider = userPreferencesProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
    this.schoolProductsInfoProvider = schoolProductsInfoProvider;
    this.userSocialControllerProvider = userSocialControllerProvider;
    this.popupCheckerProvider = popupCheckerProvider;
  }

  @Override
  public MainInteractorImpl get() {
    // The five lookups happen left to right, starting with user preferences. Each parameter type
    // is distinct, so a misordered argument fails to type-check.
    return newInstance(userPreferencesProvider.get(), devicePreferenceProvider.get(), schoolProductsInfoProvider.get(), userSocialControllerProvider.get(), popupCheckerProvider.get());
  }

  public static MainInteractorImpl_Factory create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DevicePreference> devicePreferenceProvider,
      Provider<SchoolProductsInfoUseCase> schoolProductsInfoProvider,
      Provider<UserSocialController> userSocialControllerProvider,
      Provider<PopupChecker> popupCheckerProvider) {
    // Same result as the public constructor, kept as a static entry point alongside newInstance.
    return new MainInteractorImpl_Factory(userPreferencesProvider, devicePreferenceProvider, schoolProductsInfoProvider, userSocialControllerProvider, popupCheckerProvider);
  }

  /**
   * Builds the interactor directly from values the caller already holds, skipping all providers.
   * The argument order must match MainInteractorImpl's constructor.
   */
  public static MainInteractorImpl newInstance(UserPreferences userPreferences,
      DevicePreference devicePreference, SchoolProductsInfoUseCase schoolProductsInfoUseCase,
      UserSocialController userSocialController, PopupChecker popupChecker) {
    return new MainInteractorImpl(userPreferences, devicePreference, schoolProductsInfoUseCase, userSocialController, popupChecker);
  }
}

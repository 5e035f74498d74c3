/*
 * Builds SubscriptionDetailsUseCase for Dagger from four dependencies: AppMainData,
 * ProfilePreferences, a WebClientPreference and the ProfileStudentApi. get() resolves each
 * provider once per call and newInstance forwards the values to the constructor in the same order.
 * create() wraps the four providers without resolving any of them.
 */
package velbeno.words.profilestudent.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.model.AppMainData;
import velbeno.words.core.data.network.WebClientPreference;
import velbeno.words.profilestudent.data.network.ProfileStudentApi;
import velbeno.words.profilestudent.data.preferences.ProfilePreferences;

public final class SubscriptionDetailsUseCase_Factory implements Factory<SubscriptionDetailsUseCase> {
  private final Provider<AppMainData> appMainDataProvider;

  /**
   * The declared type, not the field name, fixes what is injected. This field supplies
   * ProfilePreferences, and devicePreferenceProvider supplies a WebClientPreference.
   */
  private final Provider<ProfilePreferences> userPreferencesProvider;

  private final Provider<WebClientPreference> devicePreferenceProvider;

  private final Provider<ProfileStudentApi> profileStudentApiProvider;

  public SubscriptionDetailsUseCase_Factory(Provider<AppMainData> appMainDataProvider,
      Provider<ProfilePreferences> userPreferencesProvider,
      Provider<WebClientPreference> devicePreferenceProvider,
      Provider<ProfileStudentApi> profileStudentApiProvider) {
    this.appMainDataProvider = appMainDataProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
    this.profileStudentApiProvider = profileStudentApiProvider;
  }

  @Override
  public SubscriptionDetailsUseCase get() {
    // All four providers are resolved before the constructor runs. If any of them fails, no use
    // case is built.
    return newInstance(appMainDataProvider.get(), userPreferencesProvider.get(), devicePreferenceProvider.get(), profileStudentApiProvider.get());
  }

  public static SubscriptionDetailsUseCase_Factory create(
      Provider<AppMainData> appMainDataProvider,
      Provider<ProfilePreferences> userPreferencesProvider,
      Provider<WebClientPreference> devicePreferenceProvider,
      Provider<ProfileStudentApi> profileStudentApiProvider) {
    return new SubscriptionDetailsUseCase_Factory(appMainDataProvider, userPreferencesProvider, devicePreferenceProvider, profileStudentApiProvider);
  }

  /**
   * The order is app data, profile preferences, web client preference, API. Reordering parameters
   * of the same kind here without matching the constructor would misroute values only if their
   * types matched, which these four do not.
   */
  public static SubscriptionDetailsUseCase newInstance(AppMainData appMainData,
      ProfilePreferences userPreferences, WebClientPreference devicePreference,
      ProfileStudentApi profileStudentApi) {
    return new SubscriptionDetailsUseCase(appMainData, userPreferences, devicePreference, profileStudentApi);
  }
}

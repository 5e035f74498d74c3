/*
 * Fills the api and devicePreference fields of a NotificationsSettingsManager that has already
 * been constructed. injectMembers() resolves both providers and delegates to the static setters.
 * The manager's factory calls those same setters directly, so both paths write the fields the same
 * way.
 */
package velbeno.words.settings.domain.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.settings.data.network.SettingsApi;
import velbeno.words.settings.data.preferences.SettingsUserPreferences;

public final class NotificationsSettingsManager_MembersInjector implements MembersInjector<NotificationsSettingsManager> {
  private final Provider<SettingsApi> apiProvider;

  private final Provider<SettingsUserPreferences> devicePreferenceProvider;

  public NotificationsSettingsManager_MembersInjector(Provider<SettingsApi> apiProvider,
      Provider<SettingsUserPreferences> devicePreferenceProvider) {
    this.apiProvider = apiProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
  }

  public static MembersInjector<NotificationsSettingsManager> create(
      Provider<SettingsApi> apiProvider,
      Provider<SettingsUserPreferences> devicePreferenceProvider) {
    return new NotificationsSettingsManager_MembersInjector(apiProvider, devicePreferenceProvider);
  }

  @Override
  public void injectMembers(NotificationsSettingsManager instance) {
    injectApi(instance, apiProvider.get());
    injectDevicePreference(instance, devicePreferenceProvider.get());
  }

  public static void injectApi(NotificationsSettingsManager instance, SettingsApi api) {
    // A direct field write, so api must stay visible to this package; the value is stored as
    // given.
    instance.api = api;
  }

  public static void injectDevicePreference(NotificationsSettingsManager instance,
      SettingsUserPreferences devicePreference) {
    instance.devicePreference = devicePreference;
  }
}

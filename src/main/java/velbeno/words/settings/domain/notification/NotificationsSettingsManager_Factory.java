/*
 * Builds NotificationsSettingsManager in two stages. The constructor receives only the Context,
 * and then NotificationsSettingsManager_MembersInjector writes the settings API and the user
 * preferences into the instance's fields. Because those fields are filled after construction, the
 * manager's constructor sees them unset, so any code that needs api or devicePreference must run
 * later.
 */
package velbeno.words.settings.domain.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.settings.data.network.SettingsApi;
import velbeno.words.settings.data.preferences.SettingsUserPreferences;

public final class NotificationsSettingsManager_Factory implements Factory<NotificationsSettingsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsApi> apiProvider;

  private final Provider<SettingsUserPreferences> devicePreferenceProvider;

  public NotificationsSettingsManager_Factory(Provider<Context> contextProvider,
      Provider<SettingsApi> apiProvider,
      Provider<SettingsUserPreferences> devicePreferenceProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
  }

  @Override
  public NotificationsSettingsManager get() {
    // newInstance covers only constructor injection; without the two lines below, api and
    // devicePreference would stay unset.
    NotificationsSettingsManager instance = newInstance(contextProvider.get());
    NotificationsSettingsManager_MembersInjector.injectApi(instance, apiProvider.get());
    // The two field writes are independent of each other, and both finish before the instance is
    // returned.
    NotificationsSettingsManager_MembersInjector.injectDevicePreference(instance, devicePreferenceProvider.get());
    return instance;
  }

  public static NotificationsSettingsManager_Factory create(Provider<Context> contextProvider,
      Provider<SettingsApi> apiProvider,
      Provider<SettingsUserPreferences> devicePreferenceProvider) {
    return new NotificationsSettingsManager_Factory(contextProvider, apiProvider, devicePreferenceProvider);
  }

  public static NotificationsSettingsManager newInstance(Context context) {
    return new NotificationsSettingsManager(context);
  }
}

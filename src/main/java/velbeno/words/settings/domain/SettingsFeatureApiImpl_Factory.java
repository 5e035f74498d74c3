/*
 * Builds SettingsFeatureApiImpl for Dagger from three providers. The feature-control provider and
 * the user preferences are resolved when get() runs. The SettingListUnwidget provider is passed on
 * unresolved, so the impl decides when and how often it obtains unwidget instances. create() wraps
 * the providers in a factory, and newInstance() holds the single constructor call.
 */
package velbeno.words.settings.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.settings.data.preferences.SettingsUserPreferences;
import velbeno.words.settings.ui.main.SettingListUnwidget;

public final class SettingsFeatureApiImpl_Factory implements Factory<SettingsFeatureApiImpl> {
  /**
   * Kept as a Provider because it is forwarded as is to the impl's constructor, not resolved here.
   */
  private final Provider<SettingListUnwidget> settingsCategoryUnwidgetProvider;

  private final Provider<FeatureControlProvider> featureControlProvider;

  private final Provider<SettingsUserPreferences> settingsUserPreferencesProvider;

  public SettingsFeatureApiImpl_Factory(
      Provider<SettingListUnwidget> settingsCategoryUnwidgetProvider,
      Provider<FeatureControlProvider> featureControlProvider,
      Provider<SettingsUserPreferences> settingsUserPreferencesProvider) {
    this.settingsCategoryUnwidgetProvider = settingsCategoryUnwidgetProvider;
    this.featureControlProvider = featureControlProvider;
    this.settingsUserPreferencesProvider = settingsUserPreferencesProvider;
  }

  @Override
  public SettingsFeatureApiImpl get() {
    // Only two of the three providers are called here; the first is handed over untouched.
    return newInstance(settingsCategoryUnwidgetProvider, featureControlProvider.get(), settingsUserPreferencesProvider.get());
  }

  public static SettingsFeatureApiImpl_Factory create(
      Provider<SettingListUnwidget> settingsCategoryUnwidgetProvider,
      Provider<FeatureControlProvider> featureControlProvider,
      Provider<SettingsUserPreferences> settingsUserPreferencesProvider) {
    return new SettingsFeatureApiImpl_Factory(settingsCategoryUnwidgetProvider, featureControlProvider, settingsUserPreferencesProvider);
  }

  public static SettingsFeatureApiImpl newInstance(
      Provider<SettingListUnwidget> settingsCategoryUnwidgetProvider,
      FeatureControlProvider featureControlProvider,
      SettingsUserPreferences settingsUserPreferences) {
    return new SettingsFeatureApiImpl(settingsCategoryUnwidgetProvider, featureControlProvider, settingsUserPreferences);
  }
}

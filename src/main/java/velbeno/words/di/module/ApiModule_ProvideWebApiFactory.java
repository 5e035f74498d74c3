/*
 * Builds the WebClient by gathering seven dependencies from separate providers and passing them,
 * with the held ApiModule, to ApiModule.provideWebApi. get() resolves all of them on every call in
 * a fixed order, then the static provideWebApi method forwards them and rejects a null result. The
 * OkHttpClient factories in this package take a WebClient of this type as their input.
 */
package velbeno.words.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.appcommon.data.debug.AppCommonDebugSettings;
import velbeno.words.core.data.BaseUrlProvider;
import velbeno.words.core.data.model.AppMainData;
import velbeno.words.core.domain.ContentLanguageManager;
import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.data.network.WebClient;
import velbeno.words.data.preferences.DevicePreference;

public final class ApiModule_ProvideWebApiFactory implements Factory<WebClient> {
  private final ApiModule module;

  private final Provider<AppMainData> mainDataProvider;

  private final Provider<UserAccountManager> velbenoAccountManagerProvider;

  /**
   * Supplies the DevicePreference that provideWebApi receives as its userPreferences argument.
   */
  private final Provider<DevicePreference> userPreferencesProvider;

  private final Provider<ContentLanguageManager> contentLanguageManagerProvider;

  private final Provider<AppCommonDebugSettings> debugPanelSettingsProvider;

  /**
   * This field shares its name with the BaseUrlProvider type it supplies, so inside this class
   * baseUrlProvider.get() returns a BaseUrlProvider, not a URL.
   */
  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<Context> contextProvider;

  public ApiModule_ProvideWebApiFactory(
      ApiModule module,
      Provider<AppMainData> mainDataProvider,
      Provider<UserAccountManager> velbenoAccountManagerProvider,
      Provider<DevicePreference> userPreferencesProvider,
      Provider<ContentLanguageManager> contentLanguageManagerProvider,
      Provider<AppCommonDebugSettings> debugPanelSettingsProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.mainDataProvider = mainDataProvider;
    this.velbenoAccountManagerProvider = velbenoAccountManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.contentLanguageManagerProvider = contentLanguageManagerProvider;
    this.debugPanelSettingsProvider = debugPanelSettingsProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WebClient get() {
    // The eight get() calls run left to right in declaration order. Each one may construct its
    // dependency, so reordering them changes the order in which those objects are created.
    return provideWebApi(
        module,
        mainDataProvider.get(),
        velbenoAccountManagerProvider.get(),
        userPreferencesProvider.get(),
        contentLanguageManagerProvider.get(),
        debugPanelSettingsProvider.get(),
        baseUrlProvider.get(),
        contextProvider.get());
  }

  /**
   * create only stores the module and the providers; nothing is resolved until get() is called.
   */
  public static ApiModule_ProvideWebApiFactory create(
      ApiModule module,
      Provider<AppMainData> mainDataProvider,
      Provider<UserAccountManager> velbenoAccountManagerProvider,
      Provider<DevicePreference> userPreferencesProvider,
      Provider<ContentLanguageManager> contentLanguageManagerProvider,
      Provider<AppCommonDebugSettings> debugPanelSettingsProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideWebApiFactory(
        module,
        mainDataProvider,
        velbenoAccountManagerProvider,
        userPreferencesProvider,
        contentLanguageManagerProvider,
        debugPanelSettingsProvider,
        baseUrlProvider,
        contextProvider);
  }

  public static WebClient provideWebApi(
      ApiModule instance,
      AppMainData mainData,
      UserAccountManager velbenoAccountManager,
      DevicePreference userPreferences,
      ContentLanguageManager contentLanguageManager,
      AppCommonDebugSettings debugPanelSettings,
      BaseUrlProvider baseUrlProvider,
      Context context) {
    // A null from the module method raises NullPointerException here, before any caller receives
    // the WebClient.
    return Preconditions.checkNotNullFromProvides(instance.provideWebApi(mainData, velbenoAccountManager, userPreferences, contentLanguageManager, debugPanelSettings, baseUrlProvider, context));
  }
}

/*
 * Fills the injectable fields of a WordsApplication instance from eight providers held by one
 * injector. The constructor and create only store the providers, and nothing is resolved until
 * injectMembers runs. injectMembers calls get() on each provider and hands the result to the
 * matching static setter, which writes one field directly. Because get() runs on every
 * injectMembers call, whether the application receives fresh or shared objects depends on how each
 * provider was bound.
 */
package velbeno.words;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import skeyng.words.debug_panel.domain.DebugPanelInitializer;

import velbeno.words.appcommon.util.activity.ActivityLifecycleCallback;
import velbeno.words.appcommon.util.application.AppLifecycleObserver;
import velbeno.words.auth.AuthFeatureApi;
import velbeno.words.core.data.UserLanguageProvider;
import velbeno.words.core.util.logging.CrashlyticsWrapper;
import velbeno.words.settings.SettingsFeatureApi;

public final class WordsApplication_MembersInjector implements MembersInjector<WordsApplication> {
  /**
   * Providers are kept rather than values, so each dependency is created only when injectMembers
   * runs, not when this injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<CrashlyticsWrapper> crashlyticsWrapperProvider;

  private final Provider<ActivityLifecycleCallback> activityLifecycleCallbackProvider;

  private final Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  private final Provider<DebugPanelInitializer> debugPanelInitializerProvider;

  private final Provider<AuthFeatureApi> authFeatureApiProvider;

  private final Provider<SettingsFeatureApi> settingsFeatureApiProvider;

  /**
   * Despite its name, this field holds a Provider; the UserLanguageProvider itself comes from its
   * get().
   */
  private final Provider<UserLanguageProvider> userLanguageProvider;

  /**
   * Only stores the eight providers and calls get() on none of them, so building the injector
   * creates none of the dependencies.
   */
  public WordsApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<CrashlyticsWrapper> crashlyticsWrapperProvider,
      Provider<ActivityLifecycleCallback> activityLifecycleCallbackProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<DebugPanelInitializer> debugPanelInitializerProvider,
      Provider<AuthFeatureApi> authFeatureApiProvider,
      Provider<SettingsFeatureApi> settingsFeatureApiProvider,
      Provider<UserLanguageProvider> userLanguageProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.crashlyticsWrapperProvider = crashlyticsWrapperProvider;
    this.activityLifecycleCallbackProvider = activityLifecycleCallbackProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
    this.debugPanelInitializerProvider = debugPanelInitializerProvider;
    this.authFeatureApiProvider = authFeatureApiProvider;
    this.settingsFeatureApiProvider = settingsFeatureApiProvider;
    this.userLanguageProvider = userLanguageProvider;
  }

  /**
   * Static factory that takes the same arguments in the same order as the constructor and does
   * nothing beyond calling it.
   */
  public static MembersInjector<WordsApplication> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<CrashlyticsWrapper> crashlyticsWrapperProvider,
      Provider<ActivityLifecycleCallback> activityLifecycleCallbackProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<DebugPanelInitializer> debugPanelInitializerProvider,
      Provider<AuthFeatureApi> authFeatureApiProvider,
      Provider<SettingsFeatureApi> settingsFeatureApiProvider,
      Provider<UserLanguageProvider> userLanguageProvider) {
    return new WordsApplication_MembersInjector(dispatchingAndroidInjectorProvider, crashlyticsWrapperProvider, activityLifecycleCallbackProvider, appLifecycleObserverProvider, debugPanelInitializerProvider, authFeatureApiProvider, settingsFeatureApiProvider, userLanguageProvider);
  }

  @Override
  public void injectMembers(WordsApplication instance) {
    // Fields are set in this fixed order, with one get() per provider per call. If any get()
    // throws, the fields earlier in the list are already assigned and the later ones keep their
    // previous values: for example, a failure in the auth provider leaves crashlyticsWrapper set,
    // while settingsFeatureApi and userLanguageProvider stay untouched.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectCrashlyticsWrapper(instance, crashlyticsWrapperProvider.get());
    injectActivityLifecycleCallback(instance, activityLifecycleCallbackProvider.get());
    injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
    injectDebugPanelInitializer(instance, debugPanelInitializerProvider.get());
    injectAuthFeatureApi(instance, authFeatureApiProvider.get());
    injectSettingsFeatureApi(instance, settingsFeatureApiProvider.get());
    injectUserLanguageProvider(instance, userLanguageProvider.get());
  }

  /**
   * Each static setter assigns the field directly, so these fields in WordsApplication must stay
   * non-private and in package velbeno.words. The setters also let one field be set without holding
   * any providers.
   */
  public static void injectDispatchingAndroidInjector(WordsApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // These setters make no null check of their own, so whatever is passed, including null,
    // replaces the current field value.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectCrashlyticsWrapper(WordsApplication instance,
      CrashlyticsWrapper crashlyticsWrapper) {
    instance.crashlyticsWrapper = crashlyticsWrapper;
  }

  public static void injectActivityLifecycleCallback(WordsApplication instance,
      ActivityLifecycleCallback activityLifecycleCallback) {
    instance.activityLifecycleCallback = activityLifecycleCallback;
  }

  public static void injectAppLifecycleObserver(WordsApplication instance,
      AppLifecycleObserver appLifecycleObserver) {
    instance.appLifecycleObserver = appLifecycleObserver;
  }

  public static void injectDebugPanelInitializer(WordsApplication instance,
      DebugPanelInitializer debugPanelInitializer) {
    instance.debugPanelInitializer = debugPanelInitializer;
  }

  public static void injectAuthFeatureApi(WordsApplication instance, AuthFeatureApi authFeatureApi) {
    instance.authFeatureApi = authFeatureApi;
  }

  public static void injectSettingsFeatureApi(WordsApplication instance,
      SettingsFeatureApi settingsFeatureApi) {
    instance.settingsFeatureApi = settingsFeatureApi;
  }

  public static void injectUserLanguageProvider(WordsApplication instance,
      UserLanguageProvider userLanguageProvider) {
    instance.userLanguageProvider = userLanguageProvider;
  }
}

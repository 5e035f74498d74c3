/*
 * Builds ContentLanguageManagerImpl objects for Dagger from four sources: the content language
 * list, the system locale, the stored content locale preferences and an Android Context. Dagger
 * obtains the factory through create and keeps it. It calls get whenever a manager is needed; get
 * resolves each provider at that moment and hands the results to newInstance, the only place the
 * constructor is called.
 */
package velbeno.words.appcommon.domain.language;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.appcommon.data.preferences.ContentLocalePreferences;
import velbeno.words.core.util.ui.SystemLocaleProvider;

public final class ContentLanguageManagerImpl_Factory implements Factory<ContentLanguageManagerImpl> {
  /**
   * Providers are stored unresolved, so building the factory creates none of the dependencies;
   * that work waits until get runs.
   */
  private final Provider<ContentLanguagesProvider> languagesProvider;

  private final Provider<SystemLocaleProvider> localeProvider;

  private final Provider<ContentLocalePreferences> userPreferencesProvider;

  private final Provider<Context> contextProvider;

  public ContentLanguageManagerImpl_Factory(
      Provider<ContentLanguagesProvider> languagesProvider,
      Provider<SystemLocaleProvider> localeProvider,
      Provider<ContentLocalePreferences> userPreferencesProvider,
      Provider<Context> contextProvider) {
    this.languagesProvider = languagesProvider;
    this.localeProvider = localeProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentLanguageManagerImpl get() {
    // Provider calls follow the constructor's parameter order, and each get repeats them, so
    // whether two managers share a dependency depends on how that provider is scoped, not on this
    // factory.
    return newInstance(languagesProvider.get(), localeProvider.get(), userPreferencesProvider.get(), contextProvider.get());
  }

  public static ContentLanguageManagerImpl_Factory create(
      Provider<ContentLanguagesProvider> languagesProvider,
      Provider<SystemLocaleProvider> localeProvider,
      Provider<ContentLocalePreferences> userPreferencesProvider,
      Provider<Context> contextProvider) {
    return new ContentLanguageManagerImpl_Factory(languagesProvider, localeProvider, userPreferencesProvider, contextProvider);
  }

  public static ContentLanguageManagerImpl newInstance(
      ContentLanguagesProvider languagesProvider, SystemLocaleProvider localeProvider,
      ContentLocalePreferences userPreferencesProvider, Context contextProvider) {
    // Despite the parameter names these are already resolved objects, which lets code outside
    // Dagger build a manager directly with values it chooses.
    return new ContentLanguageManagerImpl(languagesProvider, localeProvider, userPreferencesProvider, contextProvider);
  }
}

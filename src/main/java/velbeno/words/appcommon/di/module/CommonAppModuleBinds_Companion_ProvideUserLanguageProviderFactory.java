/*
 * Supplies the UserLanguageProvider binding by resolving a ContentLanguageManager and passing it
 * to CommonAppModuleBinds.Companion.provideUserLanguageProvider.
 */
package velbeno.words.appcommon.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.core.data.UserLanguageProvider;
import velbeno.words.core.domain.ContentLanguageManager;

public final class CommonAppModuleBinds_Companion_ProvideUserLanguageProviderFactory implements Factory<UserLanguageProvider> {
  private final Provider<ContentLanguageManager> implProvider;

  public CommonAppModuleBinds_Companion_ProvideUserLanguageProviderFactory(
      Provider<ContentLanguageManager> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public UserLanguageProvider get() {
    // No result is kept, so each get() resolves the manager again and asks the companion for a new
    // result.
    return provideUserLanguageProvider(implProvider.get());
  }

  public static CommonAppModuleBinds_Companion_ProvideUserLanguageProviderFactory create(
      Provider<ContentLanguageManager> implProvider) {
    return new CommonAppModuleBinds_Companion_ProvideUserLanguageProviderFactory(implProvider);
  }

  public static UserLanguageProvider provideUserLanguageProvider(ContentLanguageManager impl) {
    // A null result from the companion method makes checkNotNullFromProvides throw a
    // NullPointerException here, so a null UserLanguageProvider is never handed on. Callers that
    // already hold a ContentLanguageManager can use this static method without a provider.
    return Preconditions.checkNotNullFromProvides(CommonAppModuleBinds.Companion.provideUserLanguageProvider(impl));
  }
}

/*
 * Supplies the String bound for injection by resolving AppCommonFeatureApi from its provider and
 * passing it to CommonAppModuleBinds.Companion.provideAppsflyerId.
 */
package velbeno.words.appcommon.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.appcommon.AppCommonFeatureApi;

public final class CommonAppModuleBinds_Companion_ProvideAppsflyerIdFactory implements Factory<String> {
  private final Provider<AppCommonFeatureApi> appCommonFeatureRequestProvider;

  public CommonAppModuleBinds_Companion_ProvideAppsflyerIdFactory(
      Provider<AppCommonFeatureApi> appCommonFeatureRequestProvider) {
    this.appCommonFeatureRequestProvider = appCommonFeatureRequestProvider;
  }

  @Override
  public String get() {
    // Nothing is cached here, so each get() resolves the feature API again and calls the companion
    // method anew.
    return provideAppsflyerId(appCommonFeatureRequestProvider.get());
  }

  public static CommonAppModuleBinds_Companion_ProvideAppsflyerIdFactory create(
      Provider<AppCommonFeatureApi> appCommonFeatureRequestProvider) {
    return new CommonAppModuleBinds_Companion_ProvideAppsflyerIdFactory(appCommonFeatureRequestProvider);
  }

  public static String provideAppsflyerId(AppCommonFeatureApi appCommonFeatureRequest) {
    // checkNotNullFromProvides throws a NullPointerException if the companion returns null, so a
    // null String fails here instead of reaching the injected field. Code without a provider can
    // call this static method directly.
    return Preconditions.checkNotNullFromProvides(CommonAppModuleBinds.Companion.provideAppsflyerId(appCommonFeatureRequest));
  }
}

/*
 * Builds SelfStudyFeatureRequestImpl from four providers: the router, profile preferences, school
 * products info and the anonymous-user check use case. create or the constructor stores them, and
 * get resolves each in that order. The resolved values go to newInstance, which calls the target
 * constructor.
 */
package velbeno.words.domain.mediator;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.profilecore.domain.VelbenoCheckAnonymousUseCase;
import velbeno.words.profilestudent.data.preferences.ProfilePreferences;
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase;

public final class SelfStudyFeatureRequestImpl_Factory implements Factory<SelfStudyFeatureRequestImpl> {
  private final Provider<MvpRouter> routerProvider;

  private final Provider<ProfilePreferences> profilePreferencesProvider;

  private final Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider;

  private final Provider<VelbenoCheckAnonymousUseCase> checkAnonymousUseCaseProvider;

  public SelfStudyFeatureRequestImpl_Factory(Provider<MvpRouter> routerProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider,
      Provider<VelbenoCheckAnonymousUseCase> checkAnonymousUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.productsInfoUseCaseProvider = productsInfoUseCaseProvider;
    this.checkAnonymousUseCaseProvider = checkAnonymousUseCaseProvider;
  }

  @Override
  public SelfStudyFeatureRequestImpl get() {
    // Every call asks all four providers again and builds a new target. If one provider throws,
    // the later providers are skipped and nothing is returned.
    return newInstance(routerProvider.get(), profilePreferencesProvider.get(), productsInfoUseCaseProvider.get(), checkAnonymousUseCaseProvider.get());
  }

  public static SelfStudyFeatureRequestImpl_Factory create(Provider<MvpRouter> routerProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider,
      Provider<VelbenoCheckAnonymousUseCase> checkAnonymousUseCaseProvider) {
    return new SelfStudyFeatureRequestImpl_Factory(routerProvider, profilePreferencesProvider, productsInfoUseCaseProvider, checkAnonymousUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the four values. It bypasses the providers and adds
   * no checks.
   */
  public static SelfStudyFeatureRequestImpl newInstance(MvpRouter router,
      ProfilePreferences profilePreferences, SchoolProductsInfoUseCase productsInfoUseCase,
      VelbenoCheckAnonymousUseCase checkAnonymousUseCase) {
    return new SelfStudyFeatureRequestImpl(router, profilePreferences, productsInfoUseCase, checkAnonymousUseCase);
  }
}

/*
 * Builds AuthModuleFeatureRequestImpl objects for Dagger's graph. create captures nine providers
 * once. get resolves seven of them immediately and passes the last two, for
 * LeadGenerationFeatureApi and AuthFeatureApi, through as Provider objects rather than values.
 * newInstance mirrors that split in its signature, so the constructed object receives those two
 * feature APIs as deferred lookups that it resolves later, if at all.
 */
package velbeno.words.domain.mediator;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.auth.AuthFeatureApi;
import velbeno.words.core.data.uuid.UuidHolder;
import velbeno.words.core.domain.ContentLanguageManager;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.core.util.ui.UserSocialController;
import velbeno.words.data.preferences.UserPreferences;
import velbeno.words.leadgeneration.LeadGenerationFeatureApi;
import velbeno.words.profilecore.domain.VelbenoCheckAnonymousUseCase;
import velbeno.words.profilestudent.data.preferences.ProfilePreferences;

public final class AuthModuleFeatureRequestImpl_Factory implements Factory<AuthModuleFeatureRequestImpl> {
  private final Provider<MvpRouter> routerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ProfilePreferences> profilePreferencesProvider;

  private final Provider<UserSocialController> userSocialControllerProvider;

  private final Provider<ContentLanguageManager> contentLanguageManagerProvider;

  private final Provider<UuidHolder> uuidHolderProvider;

  private final Provider<VelbenoCheckAnonymousUseCase> checkAnonymousUseCaseProvider;

  /**
   * This provider and settingsFeatureApiProvider are handed on unresolved, so nothing in this
   * class causes those feature APIs to be obtained; the instance that receives them decides when
   * to call get.
   */
  private final Provider<LeadGenerationFeatureApi> leadGenerationFeatureApiProvider;

  private final Provider<AuthFeatureApi> settingsFeatureApiProvider;

  /**
   * Stores all providers as given. A null among the first seven fails with NullPointerException in
   * get, while a null among the last two is simply passed on to the constructed object.
   */
  public AuthModuleFeatureRequestImpl_Factory(Provider<MvpRouter> routerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<UserSocialController> userSocialControllerProvider,
      Provider<ContentLanguageManager> contentLanguageManagerProvider,
      Provider<UuidHolder> uuidHolderProvider,
      Provider<VelbenoCheckAnonymousUseCase> checkAnonymousUseCaseProvider,
      Provider<LeadGenerationFeatureApi> leadGenerationFeatureApiProvider,
      Provider<AuthFeatureApi> settingsFeatureApiProvider) {
    this.routerProvider = routerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.userSocialControllerProvider = userSocialControllerProvider;
    this.contentLanguageManagerProvider = contentLanguageManagerProvider;
    this.uuidHolderProvider = uuidHolderProvider;
    this.checkAnonymousUseCaseProvider = checkAnonymousUseCaseProvider;
    this.leadGenerationFeatureApiProvider = leadGenerationFeatureApiProvider;
    this.settingsFeatureApiProvider = settingsFeatureApiProvider;
  }

  /**
   * Resolution happens in parameter order, so an exception from an earlier provider prevents later
   * ones from being resolved. The two deferred providers are the same Provider instances on every
   * call, so every object built here shares them.
   */
  @Override
  public AuthModuleFeatureRequestImpl get() {
    return newInstance(routerProvider.get(), userPreferencesProvider.get(), profilePreferencesProvider.get(), userSocialControllerProvider.get(), contentLanguageManagerProvider.get(), uuidHolderProvider.get(), checkAnonymousUseCaseProvider.get(), leadGenerationFeatureApiProvider, settingsFeatureApiProvider);
  }

  public static AuthModuleFeatureRequestImpl_Factory create(Provider<MvpRouter> routerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<UserSocialController> userSocialControllerProvider,
      Provider<ContentLanguageManager> contentLanguageManagerProvider,
      Provider<UuidHolder> uuidHolderProvider,
      Provider<VelbenoCheckAnonymousUseCase> checkAnonymousUseCaseProvider,
      Provider<LeadGenerationFeatureApi> leadGenerationFeatureApiProvider,
      Provider<AuthFeatureApi> settingsFeatureApiProvider) {
    return new AuthModuleFeatureRequestImpl_Factory(routerProvider, userPreferencesProvider, profilePreferencesProvider, userSocialControllerProvider, contentLanguageManagerProvider, uuidHolderProvider, checkAnonymousUseCaseProvider, leadGenerationFeatureApiProvider, settingsFeatureApiProvider);
  }

  /**
   * Direct construction path that takes seven ready values plus the two deferred providers,
   * matching the constructor's parameter order one to one.
   */
  public static AuthModuleFeatureRequestImpl newInstance(MvpRouter router,
      UserPreferences userPreferences, ProfilePreferences profilePreferences,
      UserSocialController userSocialController, ContentLanguageManager contentLanguageManager,
      UuidHolder uuidHolder, VelbenoCheckAnonymousUseCase checkAnonymousUseCase,
      Provider<LeadGenerationFeatureApi> leadGenerationFeatureApiProvider,
      Provider<AuthFeatureApi> settingsFeatureApiProvider) {
    return new AuthModuleFeatureRequestImpl(router, userPreferences, profilePreferences, userSocialController, contentLanguageManager, uuidHolder, checkAnonymousUseCase, leadGenerationFeatureApiProvider, settingsFeatureApiProvider);
  }
}

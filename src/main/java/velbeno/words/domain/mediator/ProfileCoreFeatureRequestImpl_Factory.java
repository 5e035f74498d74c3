/*
 * Builds ProfileCoreFeatureRequestImpl from six providers. On each get call it resolves five of
 * them and forwards the sixth, the UserSocialController provider, unchanged. The resolved context,
 * content language manager, user preferences and school products info, then that provider, then
 * the resolved router go to newInstance in constructor order. Because the provider is passed
 * through rather than resolved, building the target never obtains a UserSocialController itself;
 * the target holds the Provider and can request one later.
 */
package velbeno.words.domain.mediator;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.ContentLanguageManager;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.core.util.ui.UserSocialController;
import velbeno.words.data.preferences.UserPreferences;
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase;

public final class ProfileCoreFeatureRequestImpl_Factory implements Factory<ProfileCoreFeatureRequestImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ContentLanguageManager> contentLanguageManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<SchoolProductsInfoUseCase> schoolProductsInfoProvider;

  /**
   * Unlike the other fields, this Provider is handed to the target as it is rather than resolved
   * here.
   */
  private final Provider<UserSocialController> userSocialControllerProvider;

  private final Provider<MvpRouter> routerProvider;

  public ProfileCoreFeatureRequestImpl_Factory(Provider<Context> contextProvider,
      Provider<ContentLanguageManager> contentLanguageManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SchoolProductsInfoUseCase> schoolProductsInfoProvider,
      Provider<UserSocialController> userSocialControllerProvider,
      Provider<MvpRouter> routerProvider) {
    this.contextProvider = contextProvider;
    this.contentLanguageManagerProvider = contentLanguageManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.schoolProductsInfoProvider = schoolProductsInfoProvider;
    this.userSocialControllerProvider = userSocialControllerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ProfileCoreFeatureRequestImpl get() {
    // userSocialControllerProvider is passed without get(), which matches the Provider parameter
    // of newInstance. A resolved UserSocialController would not compile against that signature.
    return newInstance(contextProvider.get(), contentLanguageManagerProvider.get(), userPreferencesProvider.get(), schoolProductsInfoProvider.get(), userSocialControllerProvider, routerProvider.get());
  }

  public static ProfileCoreFeatureRequestImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<ContentLanguageManager> contentLanguageManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SchoolProductsInfoUseCase> schoolProductsInfoProvider,
      Provider<UserSocialController> userSocialControllerProvider,
      Provider<MvpRouter> routerProvider) {
    return new ProfileCoreFeatureRequestImpl_Factory(contextProvider, contentLanguageManagerProvider, userPreferencesProvider, schoolProductsInfoProvider, userSocialControllerProvider, routerProvider);
  }

  /**
   * Takes the UserSocialController as a Provider, so a direct caller must also supply a Provider
   * rather than a ready instance.
   */
  public static ProfileCoreFeatureRequestImpl newInstance(Context context,
      ContentLanguageManager contentLanguageManager, UserPreferences userPreferences,
      SchoolProductsInfoUseCase schoolProductsInfo,
      Provider<UserSocialController> userSocialControllerProvider, MvpRouter router) {
    return new ProfileCoreFeatureRequestImpl(context, contentLanguageManager, userPreferences, schoolProductsInfo, userSocialControllerProvider, router);
  }
}

/*
 * Builds LeadGenerationFeatureRequestImpl for Dagger's graph from twelve providers: an Android
 * Context, the router, the auth, talks and stories feature APIs, user preferences, the account
 * manager and five profile-related use cases. create captures the providers once. get resolves all
 * twelve at call time and passes the values by position to newInstance, which calls the
 * constructor with them in the same order. No dependency is forwarded as a deferred Provider, so
 * building one instance forces every collaborator, including the three feature APIs, to be
 * obtained up front.
 */
package velbeno.words.domain.mediator;

import android.content.Context;

import com.velbeno.talks.TalksFeatureApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.appcommon.data.preferences.AppCommonUserPreferences;
import velbeno.words.auth.AuthFeatureApi;
import velbeno.words.auth.domain.account.VelbenoAccountManager;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.profilecore.domain.VelbenoCheckAnonymousUseCase;
import velbeno.words.profilecore.domain.UserMobileProfileInfoUseCase;
import velbeno.words.profilestudent.domain.student.MultiProductStatusProducerUseCase;
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase;
import velbeno.words.profilestudent.domain.student.UpdateFullUserInfoUseCase;
import velbeno.words.stories.StoriesFeatureApi;

public final class LeadGenerationFeatureRequestImpl_Factory implements Factory<LeadGenerationFeatureRequestImpl> {
  /**
   * All twelve provider fields are final and are read only in get.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<AuthFeatureApi> authFeatureApiProvider;

  private final Provider<TalksFeatureApi> talksFeatureApiProvider;

  private final Provider<StoriesFeatureApi> storiesFeatureApiProvider;

  private final Provider<AppCommonUserPreferences> prefsProvider;

  private final Provider<VelbenoAccountManager> userAccountManagerProvider;

  /**
   * Field and parameter names differ for some pairs: updateFullUserInfoProvider feeds the
   * updateFullUserInfoUseCase parameter, userAccountManagerProvider feeds userAccountManager, and
   * productsInfoUseCaseProvider feeds productsInfoUseCase. Each pair is matched by position, not
   * by name.
   */
  private final Provider<UpdateFullUserInfoUseCase> updateFullUserInfoProvider;

  private final Provider<UserMobileProfileInfoUseCase> userMobileProfileInfoUseCaseProvider;

  private final Provider<MultiProductStatusProducerUseCase> multiProductStatusProducerUseCaseProvider;

  private final Provider<VelbenoCheckAnonymousUseCase> checkAnonymousUseCaseProvider;

  private final Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider;

  /**
   * Keeps every provider unchecked; a null provider fails with NullPointerException only when get
   * dereferences it.
   */
  public LeadGenerationFeatureRequestImpl_Factory(Provider<Context> contextProvider,
      Provider<MvpRouter> routerProvider, Provider<AuthFeatureApi> authFeatureApiProvider,
      Provider<TalksFeatureApi> talksFeatureApiProvider,
      Provider<StoriesFeatureApi> storiesFeatureApiProvider,
      Provider<AppCommonUserPreferences> prefsProvider,
      Provider<VelbenoAccountManager> userAccountManagerProvider,
      Provider<UpdateFullUserInfoUseCase> updateFullUserInfoProvider,
      Provider<UserMobileProfileInfoUseCase> userMobileProfileInfoUseCaseProvider,
      Provider<MultiProductStatusProducerUseCase> multiProductStatusProducerUseCaseProvider,
      Provider<VelbenoCheckAnonymousUseCase> checkAnonymousUseCaseProvider,
      Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.authFeatureApiProvider = authFeatureApiProvider;
    this.talksFeatureApiProvider = talksFeatureApiProvider;
    this.storiesFeatureApiProvider = storiesFeatureApiProvider;
    this.prefsProvider = prefsProvider;
    this.userAccountManagerProvider = userAccountManagerProvider;
    this.updateFullUserInfoProvider = updateFullUserInfoProvider;
    this.userMobileProfileInfoUseCaseProvider = userMobileProfileInfoUseCaseProvider;
    this.multiProductStatusProducerUseCaseProvider = multiProductStatusProducerUseCaseProvider;
    this.checkAnonymousUseCaseProvider = checkAnonymousUseCaseProvider;
    this.productsInfoUseCaseProvider = productsInfoUseCaseProvider;
  }

  /**
   * Resolution runs left to right from contextProvider to productsInfoUseCaseProvider. If, say,
   * the fourth provider (the talks feature API) throws, the context, router and auth API have
   * already been obtained, while the stories API and everything after it have not. A new
   * LeadGenerationFeatureRequestImpl is made on each call.
   */
  @Override
  public LeadGenerationFeatureRequestImpl get() {
    return newInstance(contextProvider.get(), routerProvider.get(), authFeatureApiProvider.get(), talksFeatureApiProvider.get(), storiesFeatureApiProvider.get(), prefsProvider.get(), userAccountManagerProvider.get(), updateFullUserInfoProvider.get(), userMobileProfileInfoUseCaseProvider.get(), multiProductStatusProducerUseCaseProvider.get(), checkAnonymousUseCaseProvider.get(), productsInfoUseCaseProvider.get());
  }

  /**
   * Performs no resolution: no collaborator is obtained until get is called on the returned
   * factory.
   */
  public static LeadGenerationFeatureRequestImpl_Factory create(Provider<Context> contextProvider,
      Provider<MvpRouter> routerProvider, Provider<AuthFeatureApi> authFeatureApiProvider,
      Provider<TalksFeatureApi> talksFeatureApiProvider,
      Provider<StoriesFeatureApi> storiesFeatureApiProvider,
      Provider<AppCommonUserPreferences> prefsProvider,
      Provider<VelbenoAccountManager> userAccountManagerProvider,
      Provider<UpdateFullUserInfoUseCase> updateFullUserInfoProvider,
      Provider<UserMobileProfileInfoUseCase> userMobileProfileInfoUseCaseProvider,
      Provider<MultiProductStatusProducerUseCase> multiProductStatusProducerUseCaseProvider,
      Provider<VelbenoCheckAnonymousUseCase> checkAnonymousUseCaseProvider,
      Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider) {
    return new LeadGenerationFeatureRequestImpl_Factory(contextProvider, routerProvider, authFeatureApiProvider, talksFeatureApiProvider, storiesFeatureApiProvider, prefsProvider, userAccountManagerProvider, updateFullUserInfoProvider, userMobileProfileInfoUseCaseProvider, multiProductStatusProducerUseCaseProvider, checkAnonymousUseCaseProvider, productsInfoUseCaseProvider);
  }

  /**
   * Takes the twelve values already resolved, so it can build an instance without any providers;
   * it passes them through unchanged and in order.
   */
  public static LeadGenerationFeatureRequestImpl newInstance(Context context, MvpRouter router,
      AuthFeatureApi authFeatureApi, TalksFeatureApi talksFeatureApi,
      StoriesFeatureApi storiesFeatureApi, AppCommonUserPreferences prefs,
      VelbenoAccountManager userAccountManager,
      UpdateFullUserInfoUseCase updateFullUserInfoUseCase,
      UserMobileProfileInfoUseCase userMobileProfileInfoUseCase,
      MultiProductStatusProducerUseCase multiProductStatusProducerUseCase,
      VelbenoCheckAnonymousUseCase checkAnonymousUseCase,
      SchoolProductsInfoUseCase productsInfoUseCase) {
    return new LeadGenerationFeatureRequestImpl(context, router, authFeatureApi, talksFeatureApi, storiesFeatureApi, prefs, userAccountManager, updateFullUserInfoUseCase, userMobileProfileInfoUseCase, multiProductStatusProducerUseCase, checkAnonymousUseCase, productsInfoUseCase);
  }
}

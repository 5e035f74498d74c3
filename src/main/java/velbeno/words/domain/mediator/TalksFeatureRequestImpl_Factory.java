/*
 * Builds TalksFeatureRequestImpl objects for Dagger from seven providers covering navigation, user
 * profile info, school products info, lead generation, messenger requests, settings and
 * anonymous-user checks. create and the constructor only capture the providers. get() resolves
 * every one and forwards the instances to newInstance, which calls the TalksFeatureRequestImpl
 * constructor in the same parameter order. Unlike the settings and training factories, this one
 * passes no dependency on as a Provider, so all are obtained at construction time.
 */
package velbeno.words.domain.mediator;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.leadgeneration.LeadGenerationFeatureApi;
import velbeno.words.messenger.MessengerFeatureRequest;
import velbeno.words.profilecore.domain.VelbenoCheckAnonymousUseCase;
import velbeno.words.profilecore.domain.UserMobileProfileInfoUseCase;
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase;
import velbeno.words.settings.SettingsFeatureApi;

public final class TalksFeatureRequestImpl_Factory implements Factory<TalksFeatureRequestImpl> {
  /**
   * Each field keeps one injected provider for the factory's lifetime; the fields are final, so
   * the sources cannot change after construction.
   */
  private final Provider<MvpRouter> routerProvider;

  private final Provider<UserMobileProfileInfoUseCase> userMobileProfileInfoUseCaseProvider;

  private final Provider<SchoolProductsInfoUseCase> schoolProductsInfoProvider;

  private final Provider<LeadGenerationFeatureApi> leadGenerationModuleApiProvider;

  private final Provider<MessengerFeatureRequest> mobileFeatureRequestProvider;

  private final Provider<SettingsFeatureApi> settingsFeatureApiProvider;

  /**
   * Last in parameter order, so it is the final provider resolved in get().
   */
  private final Provider<VelbenoCheckAnonymousUseCase> checkAnonymousUseCaseProvider;

  public TalksFeatureRequestImpl_Factory(Provider<MvpRouter> routerProvider,
      Provider<UserMobileProfileInfoUseCase> userMobileProfileInfoUseCaseProvider,
      Provider<SchoolProductsInfoUseCase> schoolProductsInfoProvider,
      Provider<LeadGenerationFeatureApi> leadGenerationModuleApiProvider,
      Provider<MessengerFeatureRequest> mobileFeatureRequestProvider,
      Provider<SettingsFeatureApi> settingsFeatureApiProvider,
      Provider<VelbenoCheckAnonymousUseCase> checkAnonymousUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.userMobileProfileInfoUseCaseProvider = userMobileProfileInfoUseCaseProvider;
    this.schoolProductsInfoProvider = schoolProductsInfoProvider;
    this.leadGenerationModuleApiProvider = leadGenerationModuleApiProvider;
    this.mobileFeatureRequestProvider = mobileFeatureRequestProvider;
    this.settingsFeatureApiProvider = settingsFeatureApiProvider;
    this.checkAnonymousUseCaseProvider = checkAnonymousUseCaseProvider;
  }

  @Override
  public TalksFeatureRequestImpl get() {
    // Resolves all seven providers left to right. If any of them throws, the later ones are not
    // called and no object is built. Each call yields a new TalksFeatureRequestImpl.
    return newInstance(routerProvider.get(), userMobileProfileInfoUseCaseProvider.get(), schoolProductsInfoProvider.get(), leadGenerationModuleApiProvider.get(), mobileFeatureRequestProvider.get(), settingsFeatureApiProvider.get(), checkAnonymousUseCaseProvider.get());
  }

  /**
   * Static entry point the component uses to obtain the factory; it stores the providers and
   * resolves none of them.
   */
  public static TalksFeatureRequestImpl_Factory create(Provider<MvpRouter> routerProvider,
      Provider<UserMobileProfileInfoUseCase> userMobileProfileInfoUseCaseProvider,
      Provider<SchoolProductsInfoUseCase> schoolProductsInfoProvider,
      Provider<LeadGenerationFeatureApi> leadGenerationModuleApiProvider,
      Provider<MessengerFeatureRequest> mobileFeatureRequestProvider,
      Provider<SettingsFeatureApi> settingsFeatureApiProvider,
      Provider<VelbenoCheckAnonymousUseCase> checkAnonymousUseCaseProvider) {
    return new TalksFeatureRequestImpl_Factory(routerProvider, userMobileProfileInfoUseCaseProvider, schoolProductsInfoProvider, leadGenerationModuleApiProvider, mobileFeatureRequestProvider, settingsFeatureApiProvider, checkAnonymousUseCaseProvider);
  }

  /**
   * Lets callers build the object from ready instances; the seven parameters must be given in the
   * constructor's order.
   */
  public static TalksFeatureRequestImpl newInstance(MvpRouter router,
      UserMobileProfileInfoUseCase userMobileProfileInfoUseCase,
      SchoolProductsInfoUseCase schoolProductsInfo, LeadGenerationFeatureApi leadGenerationModuleApi,
      MessengerFeatureRequest mobileFeatureRequest, SettingsFeatureApi settingsFeatureApi,
      VelbenoCheckAnonymousUseCase checkAnonymousUseCase) {
    return new TalksFeatureRequestImpl(router, userMobileProfileInfoUseCase, schoolProductsInfo, leadGenerationModuleApi, mobileFeatureRequest, settingsFeatureApi, checkAnonymousUseCase);
  }
}

/*
 * Builds PunchSocialMFRImpl from three providers: a CheckFillingAimsUseCase, the router and the
 * core profile feature API. get resolves them in that order and passes them to newInstance, which
 * calls the constructor. create and the constructor only store the providers.
 */
package velbeno.words.domain.mediator;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.profilecore.CoreProfileFeatureApi;
import velbeno.words.profilecore.domain.interestedit.CheckFillingAimsUseCase;

public final class PunchSocialMFRImpl_Factory implements Factory<PunchSocialMFRImpl> {
  private final Provider<CheckFillingAimsUseCase> checkFillingAimsUseCaseProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<CoreProfileFeatureApi> profileFeatureApiProvider;

  public PunchSocialMFRImpl_Factory(Provider<CheckFillingAimsUseCase> checkFillingAimsUseCaseProvider,
      Provider<MvpRouter> routerProvider, Provider<CoreProfileFeatureApi> profileFeatureApiProvider) {
    this.checkFillingAimsUseCaseProvider = checkFillingAimsUseCaseProvider;
    this.routerProvider = routerProvider;
    this.profileFeatureApiProvider = profileFeatureApiProvider;
  }

  @Override
  public PunchSocialMFRImpl get() {
    // Nothing is cached, so every call produces a new PunchSocialMFRImpl and asks each provider
    // again.
    return newInstance(checkFillingAimsUseCaseProvider.get(), routerProvider.get(), profileFeatureApiProvider.get());
  }

  public static PunchSocialMFRImpl_Factory create(
      Provider<CheckFillingAimsUseCase> checkFillingAimsUseCaseProvider,
      Provider<MvpRouter> routerProvider, Provider<CoreProfileFeatureApi> profileFeatureApiProvider) {
    return new PunchSocialMFRImpl_Factory(checkFillingAimsUseCaseProvider, routerProvider, profileFeatureApiProvider);
  }

  /**
   * Can be called directly with resolved values, skipping the providers entirely, and adds no
   * checks of its own.
   */
  public static PunchSocialMFRImpl newInstance(CheckFillingAimsUseCase checkFillingAimsUseCase,
      MvpRouter router, CoreProfileFeatureApi profileFeatureApi) {
    return new PunchSocialMFRImpl(checkFillingAimsUseCase, router, profileFeatureApi);
  }
}

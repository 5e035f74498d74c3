/*
 * Creates LandingPresenter instances in two steps. The constructor receives the landing code, the
 * RequestLandingUseCase and the StartAppInteractor, and the MvpRouter is set afterwards through
 * the base presenter's members injector. Because the router arrives only after construction, the
 * LandingPresenter constructor cannot use it.
 */
package velbeno.words.leadgeneration.ui.landing;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.domain.StartAppInteractor;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.leadgeneration.domain.RequestLandingUseCase;

public final class LandingPresenter_Factory implements Factory<LandingPresenter> {
  private final Provider<String> landingCodeProvider;

  private final Provider<RequestLandingUseCase> useCaseProvider;

  private final Provider<StartAppInteractor> startAppInteractorProvider;

  private final Provider<MvpRouter> routerProvider;

  public LandingPresenter_Factory(Provider<String> landingCodeProvider,
      Provider<RequestLandingUseCase> useCaseProvider,
      Provider<StartAppInteractor> startAppInteractorProvider,
      Provider<MvpRouter> routerProvider) {
    this.landingCodeProvider = landingCodeProvider;
    this.useCaseProvider = useCaseProvider;
    this.startAppInteractorProvider = startAppInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public LandingPresenter get() {
    // Providers are resolved in constructor-argument order, and every get() call builds a new
    // presenter.
    LandingPresenter instance = newInstance(landingCodeProvider.get(), useCaseProvider.get(), startAppInteractorProvider.get());
    // The router injection has to come after construction; without this line, the router that
    // MoxyBasePresenter_MembersInjector sets would stay unassigned.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static LandingPresenter_Factory create(Provider<String> landingCodeProvider,
      Provider<RequestLandingUseCase> useCaseProvider,
      Provider<StartAppInteractor> startAppInteractorProvider,
      Provider<MvpRouter> routerProvider) {
    return new LandingPresenter_Factory(landingCodeProvider, useCaseProvider, startAppInteractorProvider, routerProvider);
  }

  /**
   * Unlike get(), newInstance injects no router, so a caller using it directly must set the router
   * itself, for example through LandingPresenter_MembersInjector.
   */
  public static LandingPresenter newInstance(String landingCode, RequestLandingUseCase useCase,
      StartAppInteractor startAppInteractor) {
    return new LandingPresenter(landingCode, useCase, startAppInteractor);
  }
}

/*
 * Builds the PaymentFlowProvider from five inputs: the launch mode, the local
 * LocalCiceroneManager, a global MvpRouter, the SchoolPaymentFeatureRequest and a
 * StartAppInteractor. get() resolves all five eagerly and passes them to the module's
 * providePaymentFlowController. A failure resolving any input surfaces before the module runs. The
 * router container and the global router are separate inputs, so the returned provider has both
 * local and global navigation available.
 */
package velbeno.words.schoolpayment.di.module.flow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.core.domain.StartAppInteractor;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest;
import velbeno.words.schoolpayment.ui.flow.SchoolPaymentLaunchMode;
import velbeno.words.schoolpayment.ui.flow.controller.PaymentFlowProvider;
import velbeno.words.schoolpayment.util.LocalCiceroneManager;

public final class PreSelectedPriceModule_ProvidePaymentFlowControllerFactory implements Factory<PaymentFlowProvider> {
  private final PreSelectedPriceModule module;

  private final Provider<SchoolPaymentLaunchMode> launchModeProvider;

  /**
   * Local container from LocalRouterPaymentInLessonModule_RouterContainerFactory's binding type,
   * distinct from the global router below.
   */
  private final Provider<LocalCiceroneManager> routerContainerProvider;

  /**
   * A plain MvpRouter, kept separate from the local container above.
   */
  private final Provider<MvpRouter> globalRouterProvider;

  private final Provider<SchoolPaymentFeatureRequest> featureRequestProvider;

  private final Provider<StartAppInteractor> startAppInteractorProvider;

  public PreSelectedPriceModule_ProvidePaymentFlowControllerFactory(
      PreSelectedPriceModule module, Provider<SchoolPaymentLaunchMode> launchModeProvider,
      Provider<LocalCiceroneManager> routerContainerProvider,
      Provider<MvpRouter> globalRouterProvider,
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider,
      Provider<StartAppInteractor> startAppInteractorProvider) {
    this.module = module;
    this.launchModeProvider = launchModeProvider;
    this.routerContainerProvider = routerContainerProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.startAppInteractorProvider = startAppInteractorProvider;
  }

  @Override
  public PaymentFlowProvider get() {
    // Resolution happens in argument order on each call: launch mode, router container, global
    // router, feature request, start-app interactor. Nothing is cached, so each call yields a
    // fresh module result.
    return providePaymentFlowController(module, launchModeProvider.get(), routerContainerProvider.get(), globalRouterProvider.get(), featureRequestProvider.get(), startAppInteractorProvider.get());
  }

  public static PreSelectedPriceModule_ProvidePaymentFlowControllerFactory create(
      PreSelectedPriceModule module, Provider<SchoolPaymentLaunchMode> launchModeProvider,
      Provider<LocalCiceroneManager> routerContainerProvider,
      Provider<MvpRouter> globalRouterProvider,
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider,
      Provider<StartAppInteractor> startAppInteractorProvider) {
    return new PreSelectedPriceModule_ProvidePaymentFlowControllerFactory(module, launchModeProvider, routerContainerProvider, globalRouterProvider, featureRequestProvider, startAppInteractorProvider);
  }

  public static PaymentFlowProvider providePaymentFlowController(PreSelectedPriceModule instance,
      SchoolPaymentLaunchMode launchMode, LocalCiceroneManager routerContainer, MvpRouter globalRouter,
      SchoolPaymentFeatureRequest featureRequest, StartAppInteractor startAppInteractor) {
    // The module's result must be non-null, or a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentFlowController(launchMode, routerContainer, globalRouter, featureRequest, startAppInteractor));
  }
}

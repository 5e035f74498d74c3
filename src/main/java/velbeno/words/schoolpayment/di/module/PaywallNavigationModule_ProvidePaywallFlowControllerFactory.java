/*
 * Supplies the PaywallFlowController. get() resolves an MvpRouter, a type
 * PaywallNavigationModule_RouterFactory also supplies, and passes it to the module's
 * providePaywallFlowController method. The controller is thus built around whichever router the
 * provider returns. The static create method builds the factory, and the static provide method
 * lets callers invoke the module without a factory instance.
 */
package velbeno.words.schoolpayment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.paywall.ui.flow.controller.PaywallFlowController;

public final class PaywallNavigationModule_ProvidePaywallFlowControllerFactory implements Factory<PaywallFlowController> {
  private final PaywallNavigationModule module;

  private final Provider<MvpRouter> mvpRouterProvider;

  public PaywallNavigationModule_ProvidePaywallFlowControllerFactory(PaywallNavigationModule module,
      Provider<MvpRouter> mvpRouterProvider) {
    this.module = module;
    this.mvpRouterProvider = mvpRouterProvider;
  }

  @Override
  public PaywallFlowController get() {
    // A new router lookup and module call happen on every get(); no controller is cached here.
    return providePaywallFlowController(module, mvpRouterProvider.get());
  }

  public static PaywallNavigationModule_ProvidePaywallFlowControllerFactory create(
      PaywallNavigationModule module, Provider<MvpRouter> mvpRouterProvider) {
    return new PaywallNavigationModule_ProvidePaywallFlowControllerFactory(module, mvpRouterProvider);
  }

  public static PaywallFlowController providePaywallFlowController(
      PaywallNavigationModule instance, MvpRouter mvpRouter) {
    // If the module returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providePaywallFlowController(mvpRouter));
  }
}

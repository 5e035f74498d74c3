/*
 * Supplies an MvpRouter from the module's router method, which takes no inputs. The
 * Provider<MvpRouter> parameters of the other paywall factories here can be fed from this binding.
 */
package velbeno.words.schoolpayment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import velbeno.words.core.navigation.MvpRouter;

public final class PaywallNavigationModule_RouterFactory implements Factory<MvpRouter> {
  private final PaywallNavigationModule module;

  public PaywallNavigationModule_RouterFactory(PaywallNavigationModule module) {
    this.module = module;
  }

  @Override
  public MvpRouter get() {
    return router(module);
  }

  public static PaywallNavigationModule_RouterFactory create(PaywallNavigationModule module) {
    return new PaywallNavigationModule_RouterFactory(module);
  }

  public static MvpRouter router(PaywallNavigationModule instance) {
    // A null router is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.router());
  }
}

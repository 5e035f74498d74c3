/*
 * Supplies the Cicerone<Router> for paywall navigation. get() pulls an MvpRouter from its provider
 * and hands it to the module's cicerone method, and the static cicerone method rejects a null
 * result. The create and static helpers let callers build the factory or call the module directly.
 */
package velbeno.words.schoolpayment.di.module;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;

public final class PaywallNavigationModule_CiceroneFactory implements Factory<Cicerone<Router>> {
  private final PaywallNavigationModule module;

  private final Provider<MvpRouter> routerProvider;

  public PaywallNavigationModule_CiceroneFactory(PaywallNavigationModule module,
      Provider<MvpRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public Cicerone<Router> get() {
    // A router is fetched on every call and this class caches nothing, so whether callers share
    // one Cicerone depends on how the binding is scoped.
    return cicerone(module, routerProvider.get());
  }

  public static PaywallNavigationModule_CiceroneFactory create(PaywallNavigationModule module,
      Provider<MvpRouter> routerProvider) {
    return new PaywallNavigationModule_CiceroneFactory(module, routerProvider);
  }

  public static Cicerone<Router> cicerone(PaywallNavigationModule instance, MvpRouter router) {
    // A null return from the module method throws a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.cicerone(router));
  }
}

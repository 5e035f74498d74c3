/*
 * Supplies the NavigatorHolder for paywall navigation. get() takes a Cicerone<Router> from its
 * provider, the same type PaywallNavigationModule_CiceroneFactory produces, and asks the module's
 * navigatorHolder method to derive the holder from it. The holder therefore belongs to whichever
 * Cicerone that provider returns.
 */
package velbeno.words.schoolpayment.di.module;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaywallNavigationModule_NavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final PaywallNavigationModule module;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public PaywallNavigationModule_NavigatorHolderFactory(PaywallNavigationModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public NavigatorHolder get() {
    // The Cicerone is resolved on each call; nothing is cached here.
    return navigatorHolder(module, ciceroneProvider.get());
  }

  public static PaywallNavigationModule_NavigatorHolderFactory create(PaywallNavigationModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new PaywallNavigationModule_NavigatorHolderFactory(module, ciceroneProvider);
  }

  public static NavigatorHolder navigatorHolder(PaywallNavigationModule instance,
      Cicerone<Router> cicerone) {
    // A null holder from the module fails fast with a NullPointerException rather than reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.navigatorHolder(cicerone));
  }
}

/*
 * Supplies a Cicerone<Router> by calling SelfStudyTabModule.cicerone with an MvpRouter taken from
 * a provider. get() serves the component graph, while the static cicerone method lets a caller
 * pass a router it already holds.
 */
package velbeno.words.selfstudy.di;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;

public final class SelfStudyTabModule_CiceroneFactory implements Factory<Cicerone<Router>> {
  private final SelfStudyTabModule module;

  private final Provider<MvpRouter> routerProvider;

  public SelfStudyTabModule_CiceroneFactory(SelfStudyTabModule module,
      Provider<MvpRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public Cicerone<Router> get() {
    // Nothing is cached here: the router is fetched on each call, so whether instances are shared
    // depends on how the component wraps this factory.
    return cicerone(module, routerProvider.get());
  }

  public static SelfStudyTabModule_CiceroneFactory create(SelfStudyTabModule module,
      Provider<MvpRouter> routerProvider) {
    return new SelfStudyTabModule_CiceroneFactory(module, routerProvider);
  }

  public static Cicerone<Router> cicerone(SelfStudyTabModule instance, MvpRouter router) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.cicerone(router));
  }
}

/*
 * Supplies the Cicerone<Router> for exercise navigation by passing an MvpRouter from its provider
 * to SelfStudyExerciseNavigationModule.cicerone. It mirrors the tab-level Cicerone factory but
 * reads from a different module, so the exercise flow and the tab each have their own Cicerone
 * binding.
 */
package velbeno.words.selfstudy.di.module;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;

public final class SelfStudyExerciseNavigationModule_CiceroneFactory implements Factory<Cicerone<Router>> {
  private final SelfStudyExerciseNavigationModule module;

  private final Provider<MvpRouter> routerProvider;

  public SelfStudyExerciseNavigationModule_CiceroneFactory(SelfStudyExerciseNavigationModule module,
      Provider<MvpRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public Cicerone<Router> get() {
    // No instance is kept here; each call asks the provider for a router and runs the module
    // method again.
    return cicerone(module, routerProvider.get());
  }

  public static SelfStudyExerciseNavigationModule_CiceroneFactory create(
      SelfStudyExerciseNavigationModule module, Provider<MvpRouter> routerProvider) {
    return new SelfStudyExerciseNavigationModule_CiceroneFactory(module, routerProvider);
  }

  public static Cicerone<Router> cicerone(SelfStudyExerciseNavigationModule instance,
      MvpRouter router) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.cicerone(router));
  }
}

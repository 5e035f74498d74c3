/*
 * Supplies a NavigatorHolder for the exercise flow from
 * SelfStudyExerciseNavigationModule.navigatorHolder, given a Cicerone<Router> from its provider.
 * Data flows from router to Cicerone to holder: an MvpRouter feeds the Cicerone factory, and its
 * result feeds this one. A navigator set on this holder receives commands only from routers of the
 * same Cicerone.
 */
package velbeno.words.selfstudy.di.module;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfStudyExerciseNavigationModule_NavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final SelfStudyExerciseNavigationModule module;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public SelfStudyExerciseNavigationModule_NavigatorHolderFactory(
      SelfStudyExerciseNavigationModule module, Provider<Cicerone<Router>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public NavigatorHolder get() {
    return navigatorHolder(module, ciceroneProvider.get());
  }

  public static SelfStudyExerciseNavigationModule_NavigatorHolderFactory create(
      SelfStudyExerciseNavigationModule module, Provider<Cicerone<Router>> ciceroneProvider) {
    return new SelfStudyExerciseNavigationModule_NavigatorHolderFactory(module, ciceroneProvider);
  }

  public static NavigatorHolder navigatorHolder(SelfStudyExerciseNavigationModule instance,
      Cicerone<Router> cicerone) {
    // Throws NullPointerException rather than letting a null holder into the graph.
    return Preconditions.checkNotNullFromProvides(instance.navigatorHolder(cicerone));
  }
}

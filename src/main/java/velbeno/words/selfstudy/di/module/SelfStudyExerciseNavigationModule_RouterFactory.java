/*
 * Supplies the exercise flow's MvpRouter from SelfStudyExerciseNavigationModule.router(), which
 * takes no inputs. The Cicerone factory in this package consumes an MvpRouter binding, and this
 * factory can satisfy it.
 */
package velbeno.words.selfstudy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import velbeno.words.core.navigation.MvpRouter;

public final class SelfStudyExerciseNavigationModule_RouterFactory implements Factory<MvpRouter> {
  private final SelfStudyExerciseNavigationModule module;

  public SelfStudyExerciseNavigationModule_RouterFactory(SelfStudyExerciseNavigationModule module) {
    this.module = module;
  }

  @Override
  public MvpRouter get() {
    return router(module);
  }

  public static SelfStudyExerciseNavigationModule_RouterFactory create(
      SelfStudyExerciseNavigationModule module) {
    return new SelfStudyExerciseNavigationModule_RouterFactory(module);
  }

  public static MvpRouter router(SelfStudyExerciseNavigationModule instance) {
    // A null router fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.router());
  }
}

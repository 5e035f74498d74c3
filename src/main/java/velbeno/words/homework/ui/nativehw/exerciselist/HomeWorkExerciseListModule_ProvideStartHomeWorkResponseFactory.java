/*
 * Exposes the module's provideStartHomeWorkResponse method as a Dagger factory for the homework
 * start payload. It uses the module instance supplied at creation and takes the fragment from a
 * provider.
 */
package velbeno.words.homework.ui.nativehw.exerciselist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeWorkExerciseListModule_ProvideStartHomeWorkResponseFactory implements Factory<HomeWorkExerciseListFragment.HomeworkStartPayload> {
  private final HomeWorkExerciseListModule module;

  /**
   * The fragment is fetched from this provider on each get(), not when the factory is created.
   */
  private final Provider<HomeWorkExerciseListFragment> fragmentProvider;

  public HomeWorkExerciseListModule_ProvideStartHomeWorkResponseFactory(
      HomeWorkExerciseListModule module, Provider<HomeWorkExerciseListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HomeWorkExerciseListFragment.HomeworkStartPayload get() {
    return provideStartHomeWorkResponse(module, fragmentProvider.get());
  }

  public static HomeWorkExerciseListModule_ProvideStartHomeWorkResponseFactory create(
      HomeWorkExerciseListModule module, Provider<HomeWorkExerciseListFragment> fragmentProvider) {
    return new HomeWorkExerciseListModule_ProvideStartHomeWorkResponseFactory(module, fragmentProvider);
  }

  public static HomeWorkExerciseListFragment.HomeworkStartPayload provideStartHomeWorkResponse(
      HomeWorkExerciseListModule instance, HomeWorkExerciseListFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing payload fails here instead of reaching whatever depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideStartHomeWorkResponse(fragment));
  }
}

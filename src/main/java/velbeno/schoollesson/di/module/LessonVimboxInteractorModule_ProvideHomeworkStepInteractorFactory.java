/*
 * Supplies a HomeworkStepInteractor to Dagger through LessonVimboxInteractorModule. get() takes a
 * HomeworkInteractor from its provider and passes it to the static provide method, which calls the
 * module and rejects a null result.
 */
package velbeno.schoollesson.di.module;

import com.velbeno.vimbox_hw.domain.interactor.HomeworkInteractor;
import com.velbeno.vimbox_hw.domain.interactor.HomeworkStepInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonVimboxInteractorModule_ProvideHomeworkStepInteractorFactory implements Factory<HomeworkStepInteractor> {
  private final LessonVimboxInteractorModule module;

  private final Provider<HomeworkInteractor> homeworkInteractorProvider;

  public LessonVimboxInteractorModule_ProvideHomeworkStepInteractorFactory(
      LessonVimboxInteractorModule module,
      Provider<HomeworkInteractor> homeworkInteractorProvider) {
    this.module = module;
    this.homeworkInteractorProvider = homeworkInteractorProvider;
  }

  @Override
  public HomeworkStepInteractor get() {
    // Reads the provider on each call, so no instance is cached here, and any reuse comes from
    // scoping on the provider or in the module.
    return provideHomeworkStepInteractor(module, homeworkInteractorProvider.get());
  }

  public static LessonVimboxInteractorModule_ProvideHomeworkStepInteractorFactory create(
      LessonVimboxInteractorModule module,
      Provider<HomeworkInteractor> homeworkInteractorProvider) {
    return new LessonVimboxInteractorModule_ProvideHomeworkStepInteractorFactory(module, homeworkInteractorProvider);
  }

  public static HomeworkStepInteractor provideHomeworkStepInteractor(
      LessonVimboxInteractorModule instance, HomeworkInteractor homeworkInteractor) {
    // A null from the module method raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeworkStepInteractor(homeworkInteractor));
  }
}

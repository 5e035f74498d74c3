/*
 * Supplies a HomeworkStepContainerInteractor typed on HomeworkData to Dagger by delegating to
 * LessonVimboxInteractorModule. Each get() first asks the provider for a HomeworkInteractor. It
 * then hands that value, with the module, to the static provide method, which calls the module and
 * rejects a null result.
 */
package velbeno.schoollesson.di.module;

import com.velbeno.vimbox_hw.domain.interactor.HomeworkData;
import com.velbeno.vimbox_hw.domain.interactor.HomeworkInteractor;
import com.velbeno.vimbox_hw.domain.interactor.HomeworkStepContainerInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonVimboxInteractorModule_ProvideHomeworkStepContainerInteractorFactory implements Factory<HomeworkStepContainerInteractor<HomeworkData>> {
  private final LessonVimboxInteractorModule module;

  private final Provider<HomeworkInteractor> hwInteractorProvider;

  public LessonVimboxInteractorModule_ProvideHomeworkStepContainerInteractorFactory(
      LessonVimboxInteractorModule module,
      Provider<HomeworkInteractor> hwInteractorProvider) {
    this.module = module;
    this.hwInteractorProvider = hwInteractorProvider;
  }

  @Override
  public HomeworkStepContainerInteractor<HomeworkData> get() {
    // The HomeworkInteractor is fetched anew on every call, and whether the same instance comes
    // back depends on how its provider is scoped.
    return provideHomeworkStepContainerInteractor(module, hwInteractorProvider.get());
  }

  public static LessonVimboxInteractorModule_ProvideHomeworkStepContainerInteractorFactory create(
      LessonVimboxInteractorModule module,
      Provider<HomeworkInteractor> hwInteractorProvider) {
    return new LessonVimboxInteractorModule_ProvideHomeworkStepContainerInteractorFactory(module, hwInteractorProvider);
  }

  public static HomeworkStepContainerInteractor<HomeworkData> provideHomeworkStepContainerInteractor(
      LessonVimboxInteractorModule instance, HomeworkInteractor hwInteractor) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // caller of get() never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeworkStepContainerInteractor(hwInteractor));
  }
}

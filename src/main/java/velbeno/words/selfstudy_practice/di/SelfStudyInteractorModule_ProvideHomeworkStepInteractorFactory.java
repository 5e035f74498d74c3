/*
 * Provides a HomeworkStepInteractor by handing the SefStudyRenderInteractor from its provider to
 * SelfStudyInteractorModule.provideHomeworkStepInteractor; get repeats that call each time it is
 * invoked.
 */
package velbeno.words.selfstudy_practice.di;

import com.velbeno.vimbox_hw.domain.interactor.HomeworkStepInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.selfstudy_practice.domain.interactor.SefStudyRenderInteractor;

public final class SelfStudyInteractorModule_ProvideHomeworkStepInteractorFactory implements Factory<HomeworkStepInteractor> {
  private final SelfStudyInteractorModule module;

  /**
   * This is the same interactor type the container-interactor factory consumes, so when the
   * provider returns one shared object, both step interfaces sit on top of it.
   */
  private final Provider<SefStudyRenderInteractor> homeworkInteractorProvider;

  public SelfStudyInteractorModule_ProvideHomeworkStepInteractorFactory(
      SelfStudyInteractorModule module,
      Provider<SefStudyRenderInteractor> homeworkInteractorProvider) {
    this.module = module;
    this.homeworkInteractorProvider = homeworkInteractorProvider;
  }

  @Override
  public HomeworkStepInteractor get() {
    // The provider is asked for the interactor on every get.
    return provideHomeworkStepInteractor(module, homeworkInteractorProvider.get());
  }

  public static SelfStudyInteractorModule_ProvideHomeworkStepInteractorFactory create(
      SelfStudyInteractorModule module,
      Provider<SefStudyRenderInteractor> homeworkInteractorProvider) {
    return new SelfStudyInteractorModule_ProvideHomeworkStepInteractorFactory(module, homeworkInteractorProvider);
  }

  public static HomeworkStepInteractor provideHomeworkStepInteractor(
      SelfStudyInteractorModule instance, SefStudyRenderInteractor homeworkInteractor) {
    // The module's result is checked with checkNotNullFromProvides, which throws a
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeworkStepInteractor(homeworkInteractor));
  }
}

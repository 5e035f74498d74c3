/*
 * Exposes a SefStudyRenderInteractor as a HomeworkStepContainerInteractor parameterized with
 * HomeworkData by passing the interactor from its provider to
 * SelfStudyInteractorModule.provideHomeworkStepContainerInteractor. The step-interactor factory in
 * this package takes the same interactor type, so both interfaces are served from one render
 * interactor whenever its provider returns the same instance.
 */
package velbeno.words.selfstudy_practice.di;

import com.velbeno.vimbox_hw.domain.interactor.HomeworkData;
import com.velbeno.vimbox_hw.domain.interactor.HomeworkStepContainerInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.selfstudy_practice.domain.interactor.SefStudyRenderInteractor;

public final class SelfStudyInteractorModule_ProvideHomeworkStepContainerInteractorFactory implements Factory<HomeworkStepContainerInteractor<HomeworkData>> {
  private final SelfStudyInteractorModule module;

  /**
   * Only the interactor instance is needed; the module decides how it is turned into the container
   * interface.
   */
  private final Provider<SefStudyRenderInteractor> hwInteractorProvider;

  public SelfStudyInteractorModule_ProvideHomeworkStepContainerInteractorFactory(
      SelfStudyInteractorModule module, Provider<SefStudyRenderInteractor> hwInteractorProvider) {
    this.module = module;
    this.hwInteractorProvider = hwInteractorProvider;
  }

  @Override
  public HomeworkStepContainerInteractor<HomeworkData> get() {
    return provideHomeworkStepContainerInteractor(module, hwInteractorProvider.get());
  }

  public static SelfStudyInteractorModule_ProvideHomeworkStepContainerInteractorFactory create(
      SelfStudyInteractorModule module, Provider<SefStudyRenderInteractor> hwInteractorProvider) {
    return new SelfStudyInteractorModule_ProvideHomeworkStepContainerInteractorFactory(module, hwInteractorProvider);
  }

  public static HomeworkStepContainerInteractor<HomeworkData> provideHomeworkStepContainerInteractor(
      SelfStudyInteractorModule instance, SefStudyRenderInteractor hwInteractor) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeworkStepContainerInteractor(hwInteractor));
  }
}

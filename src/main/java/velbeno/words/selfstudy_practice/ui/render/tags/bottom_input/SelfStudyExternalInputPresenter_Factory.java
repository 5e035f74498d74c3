/*
 * Creates SelfStudyExternalInputPresenter objects from a Provider of the input presenter delegate
 * and a Provider of the external input use case. get resolves both Providers and passes the values
 * to newInstance, which calls the presenter constructor with the delegate first and the use case
 * second. Nothing is cached, so every get makes a new presenter.
 */
package velbeno.words.selfstudy_practice.ui.render.tags.bottom_input;

import com.velbeno.vimbox_hw.ui.renderer.blocks.input.InputPresenterDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy_practice.domain.usecases.SelfStudyExternalInputUseCase;

public final class SelfStudyExternalInputPresenter_Factory implements Factory<SelfStudyExternalInputPresenter> {
  private final Provider<InputPresenterDelegate> inputDelegateProvider;

  private final Provider<SelfStudyExternalInputUseCase> useCaseProvider;

  public SelfStudyExternalInputPresenter_Factory(
      Provider<InputPresenterDelegate> inputDelegateProvider,
      Provider<SelfStudyExternalInputUseCase> useCaseProvider) {
    this.inputDelegateProvider = inputDelegateProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SelfStudyExternalInputPresenter get() {
    // Both Providers are asked on each call, so two presenters share a delegate or a use case only
    // if those Providers return the same object.
    return newInstance(inputDelegateProvider.get(), useCaseProvider.get());
  }

  public static SelfStudyExternalInputPresenter_Factory create(
      Provider<InputPresenterDelegate> inputDelegateProvider,
      Provider<SelfStudyExternalInputUseCase> useCaseProvider) {
    return new SelfStudyExternalInputPresenter_Factory(inputDelegateProvider, useCaseProvider);
  }

  public static SelfStudyExternalInputPresenter newInstance(InputPresenterDelegate inputDelegate,
      SelfStudyExternalInputUseCase useCase) {
    return new SelfStudyExternalInputPresenter(inputDelegate, useCase);
  }
}

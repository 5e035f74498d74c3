/*
 * Supplies ObserveFillProfileAttentionUseCase to Dagger from a provider of ObserveTodoStepUseCase,
 * which sits in the same package and so needs no import. The provider is only queried when get()
 * runs. The resulting observer is passed through newInstance to the constructor, giving a new
 * ObserveFillProfileAttentionUseCase on every call.
 */
package velbeno.words.punchsocial.domain.user;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveFillProfileAttentionUseCase_Factory implements Factory<ObserveFillProfileAttentionUseCase> {
  private final Provider<ObserveTodoStepUseCase> observeTodoStepUseCaseProvider;

  public ObserveFillProfileAttentionUseCase_Factory(
      Provider<ObserveTodoStepUseCase> observeTodoStepUseCaseProvider) {
    this.observeTodoStepUseCaseProvider = observeTodoStepUseCaseProvider;
  }

  @Override
  public ObserveFillProfileAttentionUseCase get() {
    return newInstance(observeTodoStepUseCaseProvider.get());
  }

  public static ObserveFillProfileAttentionUseCase_Factory create(
      Provider<ObserveTodoStepUseCase> observeTodoStepUseCaseProvider) {
    return new ObserveFillProfileAttentionUseCase_Factory(observeTodoStepUseCaseProvider);
  }

  public static ObserveFillProfileAttentionUseCase newInstance(ObserveTodoStepUseCase observeTodoStepUseCase) {
    return new ObserveFillProfileAttentionUseCase(observeTodoStepUseCase);
  }
}

/*
 * Builds SelfStudyLogOutListener objects for Dagger by taking a SelfStudyExternalInputUseCase from
 * the held provider and passing it to the listener's constructor.
 */
package velbeno.words.selfstudy_practice.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy_practice.domain.usecases.SelfStudyExternalInputUseCase;

public final class SelfStudyLogOutListener_Factory implements Factory<SelfStudyLogOutListener> {
  private final Provider<SelfStudyExternalInputUseCase> useCaseProvider;

  public SelfStudyLogOutListener_Factory(
      Provider<SelfStudyExternalInputUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SelfStudyLogOutListener get() {
    // The provider is asked again on every call, so whether listeners share one use case depends
    // on how that provider is scoped.
    return newInstance(useCaseProvider.get());
  }

  public static SelfStudyLogOutListener_Factory create(
      Provider<SelfStudyExternalInputUseCase> useCaseProvider) {
    return new SelfStudyLogOutListener_Factory(useCaseProvider);
  }

  public static SelfStudyLogOutListener newInstance(SelfStudyExternalInputUseCase useCase) {
    return new SelfStudyLogOutListener(useCase);
  }
}

/*
 * Builds GetSelfStudyExercisesUseCase objects for Dagger from a single SelfStudyApi. create only
 * wraps the provider, while get resolves it and constructs a new use case on each call.
 */
package velbeno.words.selfstudy.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy.data.network.SelfStudyApi;

public final class GetSelfStudyExercisesUseCase_Factory implements Factory<GetSelfStudyExercisesUseCase> {
  private final Provider<SelfStudyApi> apiProvider;

  public GetSelfStudyExercisesUseCase_Factory(Provider<SelfStudyApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
public GetSelfStudyExercisesUseCase get() {
    return newInstance(apiProvider.get());
  }

  public static GetSelfStudyExercisesUseCase_Factory create(Provider<SelfStudyApi> apiProvider) {
    return new GetSelfStudyExercisesUseCase_Factory(apiProvider);
  }

  /**
   * No null check happens here; the argument goes straight to the constructor.
   */
  public static GetSelfStudyExercisesUseCase newInstance(SelfStudyApi api) {
    return new GetSelfStudyExercisesUseCase(api);
  }
}

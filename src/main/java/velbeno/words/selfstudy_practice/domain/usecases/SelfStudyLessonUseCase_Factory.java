/*
 * Builds SelfStudyLessonUseCase objects around a SelfStudyPracticeApi obtained from its provider.
 * create wires the factory, and get produces a use case on demand.
 */
package velbeno.words.selfstudy_practice.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy_practice.network.SelfStudyPracticeApi;

public final class SelfStudyLessonUseCase_Factory implements Factory<SelfStudyLessonUseCase> {
  private final Provider<SelfStudyPracticeApi> apiProvider;

  public SelfStudyLessonUseCase_Factory(Provider<SelfStudyPracticeApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SelfStudyLessonUseCase get() {
    // The API is resolved on each call, not at construction, so the factory can be created before
    // the SelfStudyPracticeApi binding is able to produce a value.
    return newInstance(apiProvider.get());
  }

  public static SelfStudyLessonUseCase_Factory create(
      Provider<SelfStudyPracticeApi> apiProvider) {
    return new SelfStudyLessonUseCase_Factory(apiProvider);
  }

  /** Proxies {@link SelfStudyLessonUseCase#SelfStudyLessonUseCase(SelfStudyPracticeApi)}. */
  public static SelfStudyLessonUseCase newInstance(SelfStudyPracticeApi api) {
    return new SelfStudyLessonUseCase(api);
  }
}

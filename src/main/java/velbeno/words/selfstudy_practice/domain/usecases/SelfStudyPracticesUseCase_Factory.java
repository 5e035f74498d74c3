/*
 * Creates SelfStudyPracticesUseCase objects, each given the SelfStudyPracticeApi that its provider
 * yields.
 */
package velbeno.words.selfstudy_practice.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy_practice.network.SelfStudyPracticeApi;

public final class SelfStudyPracticesUseCase_Factory implements Factory<SelfStudyPracticesUseCase> {
  private final Provider<SelfStudyPracticeApi> apiProvider;

  public SelfStudyPracticesUseCase_Factory(Provider<SelfStudyPracticeApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SelfStudyPracticesUseCase get() {
    // Every call returns a distinct use case. If the API provider yields one shared instance, all
    // such use cases work through the same API object.
    return newInstance(apiProvider.get());
  }

  public static SelfStudyPracticesUseCase_Factory create(
      Provider<SelfStudyPracticeApi> apiProvider) {
    return new SelfStudyPracticesUseCase_Factory(apiProvider);
  }

  /** Proxies {@link SelfStudyPracticesUseCase#SelfStudyPracticesUseCase(SelfStudyPracticeApi)}. */
  public static SelfStudyPracticesUseCase newInstance(SelfStudyPracticeApi api) {
    return new SelfStudyPracticesUseCase(api);
  }
}

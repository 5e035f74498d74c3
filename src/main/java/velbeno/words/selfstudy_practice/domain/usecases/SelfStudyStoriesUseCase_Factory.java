/*
 * Supplies SelfStudyStoriesUseCase instances built around the SelfStudyPracticeApi taken from its
 * provider.
 */
package velbeno.words.selfstudy_practice.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy_practice.network.SelfStudyPracticeApi;

public final class SelfStudyStoriesUseCase_Factory implements Factory<SelfStudyStoriesUseCase> {
  private final Provider<SelfStudyPracticeApi> apiProvider;

  public SelfStudyStoriesUseCase_Factory(Provider<SelfStudyPracticeApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SelfStudyStoriesUseCase get() {
    // An exception thrown by the API provider propagates out of get, and no use case is created.
    // Otherwise a new SelfStudyStoriesUseCase is returned on every call.
    return newInstance(apiProvider.get());
  }

  public static SelfStudyStoriesUseCase_Factory create(
      Provider<SelfStudyPracticeApi> apiProvider) {
    return new SelfStudyStoriesUseCase_Factory(apiProvider);
  }

  /** Proxies {@link SelfStudyStoriesUseCase#SelfStudyStoriesUseCase(SelfStudyPracticeApi)}. */
  public static SelfStudyStoriesUseCase newInstance(SelfStudyPracticeApi api) {
    return new SelfStudyStoriesUseCase(api);
  }
}

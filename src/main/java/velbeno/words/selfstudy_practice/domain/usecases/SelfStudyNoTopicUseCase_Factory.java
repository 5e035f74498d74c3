/*
 * Supplies SelfStudyNoTopicUseCase instances, each wrapping the SelfStudyPracticeApi that the
 * provider returns at the moment of the call.
 */
package velbeno.words.selfstudy_practice.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy_practice.network.SelfStudyPracticeApi;

public final class SelfStudyNoTopicUseCase_Factory implements Factory<SelfStudyNoTopicUseCase> {
  private final Provider<SelfStudyPracticeApi> apiProvider;

  public SelfStudyNoTopicUseCase_Factory(Provider<SelfStudyPracticeApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SelfStudyNoTopicUseCase get() {
    // get resolves the dependency and newInstance only calls the constructor. Other code can
    // therefore build the use case from an existing API instance without going through a provider.
    return newInstance(apiProvider.get());
  }

  public static SelfStudyNoTopicUseCase_Factory create(
      Provider<SelfStudyPracticeApi> apiProvider) {
    return new SelfStudyNoTopicUseCase_Factory(apiProvider);
  }

  /** Proxies {@link SelfStudyNoTopicUseCase#SelfStudyNoTopicUseCase(SelfStudyPracticeApi)}. */
  public static SelfStudyNoTopicUseCase newInstance(SelfStudyPracticeApi api) {
    return new SelfStudyNoTopicUseCase(api);
  }
}

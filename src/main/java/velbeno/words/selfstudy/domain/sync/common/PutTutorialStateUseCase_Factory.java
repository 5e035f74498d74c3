/*
 * Supplies PutTutorialStateUseCase instances. Each get() pulls a self-study API from the held
 * provider and passes it to newInstance, which calls the constructor.
 */
package velbeno.words.selfstudy.domain.sync.common;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy.data.network.SelfStudyApi;

public final class PutTutorialStateUseCase_Factory implements Factory<PutTutorialStateUseCase> {
  private final Provider<SelfStudyApi> apiProvider;

  public PutTutorialStateUseCase_Factory(Provider<SelfStudyApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PutTutorialStateUseCase get() {
    // The provider is queried only when this method runs, so building the factory does not create
    // an API.
    return newInstance(apiProvider.get());
  }

  public static PutTutorialStateUseCase_Factory create(Provider<SelfStudyApi> apiProvider) {
    return new PutTutorialStateUseCase_Factory(apiProvider);
  }

  /**
   * Constructs the use case straight from a resolved API, with no provider lookup involved.
   */
  public static PutTutorialStateUseCase newInstance(SelfStudyApi api) {
    return new PutTutorialStateUseCase(api);
  }
}

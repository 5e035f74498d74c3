/*
 * Supplies PutContentStateUseCase objects. Each get() fetches the self-study API from the stored
 * provider and wraps it in a new use case.
 */
package velbeno.words.selfstudy.domain.sync.common;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy.data.network.SelfStudyApi;

public final class PutContentStateUseCase_Factory implements Factory<PutContentStateUseCase> {
  private final Provider<SelfStudyApi> apiProvider;

  public PutContentStateUseCase_Factory(Provider<SelfStudyApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PutContentStateUseCase get() {
    // The API is resolved on every call, not once when the factory is built.
    return newInstance(apiProvider.get());
  }

  public static PutContentStateUseCase_Factory create(Provider<SelfStudyApi> apiProvider) {
    return new PutContentStateUseCase_Factory(apiProvider);
  }

  /**
   * Takes the API directly for callers that do not go through a provider.
   */
  public static PutContentStateUseCase newInstance(SelfStudyApi api) {
    return new PutContentStateUseCase(api);
  }
}

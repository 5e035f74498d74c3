/*
 * Creates PutStreakUseCase objects. The self-study API is fetched from the stored provider on each
 * get() and handed to the constructor through newInstance.
 */
package velbeno.words.selfstudy.domain.sync.common;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy.data.network.SelfStudyApi;

public final class PutStreakUseCase_Factory implements Factory<PutStreakUseCase> {
  private final Provider<SelfStudyApi> apiProvider;

  public PutStreakUseCase_Factory(Provider<SelfStudyApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PutStreakUseCase get() {
    // A new use case is returned each time, even if the provider returns the same API object.
    return newInstance(apiProvider.get());
  }

  public static PutStreakUseCase_Factory create(Provider<SelfStudyApi> apiProvider) {
    return new PutStreakUseCase_Factory(apiProvider);
  }

  /**
   * Lets a caller that already holds the API skip the provider.
   */
  public static PutStreakUseCase newInstance(SelfStudyApi api) {
    return new PutStreakUseCase(api);
  }
}

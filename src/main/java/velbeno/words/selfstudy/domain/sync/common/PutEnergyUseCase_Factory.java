/*
 * Produces PutEnergyUseCase instances, each built around a self-study API taken from the injected
 * provider whenever get() is called.
 */
package velbeno.words.selfstudy.domain.sync.common;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy.data.network.SelfStudyApi;

public final class PutEnergyUseCase_Factory implements Factory<PutEnergyUseCase> {
  private final Provider<SelfStudyApi> apiProvider;

  public PutEnergyUseCase_Factory(Provider<SelfStudyApi> apiProvider) {
    // Stored without a null check, so a null provider surfaces only later, as a
    // NullPointerException in get().
    this.apiProvider = apiProvider;
  }

  @Override
  public PutEnergyUseCase get() {
    return newInstance(apiProvider.get());
  }

  public static PutEnergyUseCase_Factory create(Provider<SelfStudyApi> apiProvider) {
    return new PutEnergyUseCase_Factory(apiProvider);
  }

  /**
   * Bypasses the provider and constructs the use case directly around the given API.
   */
  public static PutEnergyUseCase newInstance(SelfStudyApi api) {
    return new PutEnergyUseCase(api);
  }
}

/*
 * Creates SelfStudyVideoUseCase objects around a SelfStudyVideoApi: get() resolves the api
 * provider, and newInstance constructs a new use case with the result. Every get() yields a
 * distinct use case, while the api may be shared, depending on its provider.
 */
package com.velbeno.selfstudy_video.ui.showcase;

import com.velbeno.selfstudy_video.network.SelfStudyVideoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfStudyVideoUseCase_Factory implements Factory<SelfStudyVideoUseCase> {
  private final Provider<SelfStudyVideoApi> apiProvider;

  public SelfStudyVideoUseCase_Factory(Provider<SelfStudyVideoApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SelfStudyVideoUseCase get() {
    return newInstance(apiProvider.get());
  }

  public static SelfStudyVideoUseCase_Factory create(Provider<SelfStudyVideoApi> apiProvider) {
    return new SelfStudyVideoUseCase_Factory(apiProvider);
  }

  public static SelfStudyVideoUseCase newInstance(SelfStudyVideoApi api) {
    return new SelfStudyVideoUseCase(api);
  }
}

/*
 * Produces the SelfStudyVideoApi from a Retrofit.Builder via
 * SelfStudyVideoModule.provideSelfStudyVideoApi. Each get() resolves a builder from its provider
 * and passes it to the module. Any configuration the API needs is applied inside the module
 * method, not here. The resulting API object is null-checked and not cached by the factory.
 */
package com.velbeno.selfstudy_video.di;

import com.velbeno.selfstudy_video.network.SelfStudyVideoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SelfStudyVideoModule_ProvideSelfStudyVideoApiFactory implements Factory<SelfStudyVideoApi> {
  private final SelfStudyVideoModule module;

  /**
   * Whether each get() sees a fresh or a shared Retrofit.Builder depends on the binding behind
   * this provider.
   */
  private final Provider<Retrofit.Builder> restBuilderProvider;

  public SelfStudyVideoModule_ProvideSelfStudyVideoApiFactory(SelfStudyVideoModule module,
      Provider<Retrofit.Builder> restBuilderProvider) {
    this.module = module;
    this.restBuilderProvider = restBuilderProvider;
  }

  @Override
  public SelfStudyVideoApi get() {
    return provideSelfStudyVideoApi(module, restBuilderProvider.get());
  }

  public static SelfStudyVideoModule_ProvideSelfStudyVideoApiFactory create(
      SelfStudyVideoModule module, Provider<Retrofit.Builder> restBuilderProvider) {
    return new SelfStudyVideoModule_ProvideSelfStudyVideoApiFactory(module, restBuilderProvider);
  }

  public static SelfStudyVideoApi provideSelfStudyVideoApi(SelfStudyVideoModule instance,
      Retrofit.Builder restBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelfStudyVideoApi(restBuilder));
  }
}

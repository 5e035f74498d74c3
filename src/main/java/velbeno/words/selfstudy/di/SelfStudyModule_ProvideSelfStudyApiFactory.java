/*
 * Supplies SelfStudyApi by giving a Retrofit.Builder from its provider to
 * SelfStudyModule.provideSelfStudyApi. How the builder becomes the API object is decided inside
 * the module. A null result is rejected with a NullPointerException.
 */
package velbeno.words.selfstudy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import velbeno.words.selfstudy.data.network.SelfStudyApi;

public final class SelfStudyModule_ProvideSelfStudyApiFactory implements Factory<SelfStudyApi> {
  private final SelfStudyModule module;

  private final Provider<Retrofit.Builder> restBuilderProvider;

  public SelfStudyModule_ProvideSelfStudyApiFactory(SelfStudyModule module,
      Provider<Retrofit.Builder> restBuilderProvider) {
    this.module = module;
    this.restBuilderProvider = restBuilderProvider;
  }

  @Override
  public SelfStudyApi get() {
    // A fresh lookup of the builder happens on every get(), and the API object is not cached here.
    return provideSelfStudyApi(module, restBuilderProvider.get());
  }

  public static SelfStudyModule_ProvideSelfStudyApiFactory create(SelfStudyModule module,
      Provider<Retrofit.Builder> restBuilderProvider) {
    return new SelfStudyModule_ProvideSelfStudyApiFactory(module, restBuilderProvider);
  }

  public static SelfStudyApi provideSelfStudyApi(SelfStudyModule instance,
      Retrofit.Builder restBuilder) {
    // The module receives the builder exactly as the provider or caller supplied it.
    return Preconditions.checkNotNullFromProvides(instance.provideSelfStudyApi(restBuilder));
  }
}

/*
 * Turns a Retrofit.Builder into the SelfStudyPracticeApi service by passing the builder from its
 * provider to SelfStudyPracticeModule.provideSelfStudyPracticeApi; the result must not be null.
 */
package velbeno.words.selfstudy_practice.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import velbeno.words.selfstudy_practice.network.SelfStudyPracticeApi;

public final class SelfStudyPracticeModule_ProvideSelfStudyPracticeApiFactory implements Factory<SelfStudyPracticeApi> {
  private final SelfStudyPracticeModule module;

  /**
   * The module receives a builder, not a finished Retrofit instance; whatever it sets on the
   * builder is up to the module.
   */
  private final Provider<Retrofit.Builder> restBuilderProvider;

  public SelfStudyPracticeModule_ProvideSelfStudyPracticeApiFactory(
      SelfStudyPracticeModule module, Provider<Retrofit.Builder> restBuilderProvider) {
    this.module = module;
    this.restBuilderProvider = restBuilderProvider;
  }

  @Override
  public SelfStudyPracticeApi get() {
    // Every get looks up a builder and calls the module again; nothing is cached in this factory.
    return provideSelfStudyPracticeApi(module, restBuilderProvider.get());
  }

  public static SelfStudyPracticeModule_ProvideSelfStudyPracticeApiFactory create(
      SelfStudyPracticeModule module, Provider<Retrofit.Builder> restBuilderProvider) {
    return new SelfStudyPracticeModule_ProvideSelfStudyPracticeApiFactory(module, restBuilderProvider);
  }

  public static SelfStudyPracticeApi provideSelfStudyPracticeApi(SelfStudyPracticeModule instance,
      Retrofit.Builder restBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelfStudyPracticeApi(restBuilder));
  }
}

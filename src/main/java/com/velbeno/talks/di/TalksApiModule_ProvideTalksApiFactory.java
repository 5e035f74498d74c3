/*
 * Builds the TalksApi for Dagger. get() resolves a Retrofit.Builder and a base-URL string from
 * their providers, then provideTalksApi passes both to the module method and null-checks what it
 * returns.
 */
package com.velbeno.talks.di;

import com.velbeno.talks.data.TalksApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TalksApiModule_ProvideTalksApiFactory implements Factory<TalksApi> {
  private final TalksApiModule module;

  private final Provider<Retrofit.Builder> restBuilderProvider;

  private final Provider<String> baseUrlProvider;

  public TalksApiModule_ProvideTalksApiFactory(TalksApiModule module,
      Provider<Retrofit.Builder> restBuilderProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.restBuilderProvider = restBuilderProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public TalksApi get() {
    // Java evaluates arguments left to right, so the builder provider is resolved before the URL
    // provider, and both are resolved before the module method runs.
    return provideTalksApi(module, restBuilderProvider.get(), baseUrlProvider.get());
  }

  public static TalksApiModule_ProvideTalksApiFactory create(TalksApiModule module,
      Provider<Retrofit.Builder> restBuilderProvider, Provider<String> baseUrlProvider) {
    return new TalksApiModule_ProvideTalksApiFactory(module, restBuilderProvider, baseUrlProvider);
  }

  public static TalksApi provideTalksApi(TalksApiModule instance, Retrofit.Builder restBuilder,
      String baseUrl) {
    // A null TalksApi from the module ends injection with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTalksApi(restBuilder, baseUrl));
  }
}

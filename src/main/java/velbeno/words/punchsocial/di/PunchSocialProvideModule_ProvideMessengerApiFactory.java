/*
 * Wraps the module's provideMessengerApi method as a Dagger Factory for PunchApi. get() fetches a
 * Retrofit.Builder and lets the module build the API from it. The module method runs on every
 * call, so keeping one PunchApi instance depends on scoping in the component.
 */
package velbeno.words.punchsocial.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import velbeno.words.punchsocial.data.network.PunchApi;

public final class PunchSocialProvideModule_ProvideMessengerApiFactory implements Factory<PunchApi> {
  private final PunchSocialProvideModule module;

  private final Provider<Retrofit.Builder> restBuilderProvider;

  public PunchSocialProvideModule_ProvideMessengerApiFactory(PunchSocialProvideModule module,
      Provider<Retrofit.Builder> restBuilderProvider) {
    this.module = module;
    this.restBuilderProvider = restBuilderProvider;
  }

  @Override
  public PunchApi get() {
    // A fresh builder is taken from the provider on each call before the module builds the API
    // from it.
    return provideMessengerApi(module, restBuilderProvider.get());
  }

  public static PunchSocialProvideModule_ProvideMessengerApiFactory create(
      PunchSocialProvideModule module, Provider<Retrofit.Builder> restBuilderProvider) {
    return new PunchSocialProvideModule_ProvideMessengerApiFactory(module, restBuilderProvider);
  }

  public static PunchApi provideMessengerApi(PunchSocialProvideModule module,
      Retrofit.Builder restBuilder) {
    // A null result from the module method causes a NullPointerException rather than a null
    // PunchApi.
    return Preconditions.checkNotNullFromProvides(module.provideMessengerApi(restBuilder));
  }
}

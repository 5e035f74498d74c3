/*
 * Exposes the ReferralLinkApi binding declared by ReferralProvideModule.provideApi. On each get it
 * takes a Retrofit.Builder and an OkHttpClient from their providers and hands them to the module
 * method through the static provideApi. The module is held directly rather than through a
 * provider, so every call goes to the same module object.
 */
package velbeno.words.referral_share.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import velbeno.words.referral_share.data.network.ReferralLinkApi;

public final class ReferralProvideModule_ProvideApiFactory implements Factory<ReferralLinkApi> {
  private final ReferralProvideModule module;

  private final Provider<Retrofit.Builder> restBuilderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ReferralProvideModule_ProvideApiFactory(ReferralProvideModule module,
      Provider<Retrofit.Builder> restBuilderProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.restBuilderProvider = restBuilderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ReferralLinkApi get() {
    return provideApi(module, restBuilderProvider.get(), clientProvider.get());
  }

  public static ReferralProvideModule_ProvideApiFactory create(ReferralProvideModule module,
      Provider<Retrofit.Builder> restBuilderProvider, Provider<OkHttpClient> clientProvider) {
    return new ReferralProvideModule_ProvideApiFactory(module, restBuilderProvider, clientProvider);
  }

  public static ReferralLinkApi provideApi(ReferralProvideModule instance, Retrofit.Builder restBuilder,
      OkHttpClient client) {
    // If the module method returns null, checkNotNullFromProvides throws at this point instead of
    // letting the null reach objects that depend on the API.
    return Preconditions.checkNotNullFromProvides(instance.provideApi(restBuilder, client));
  }
}

/*
 * Builds the LeadgenApi by passing a Retrofit.Builder from its provider to
 * LeadgenApiModuleProvider.provideAuthApi. A null result is rejected.
 */
package velbeno.words.leadgeneration.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import velbeno.words.leadgeneration.data.network.LeadgenApi;

public final class LeadgenApiModuleProvider_ProvideAuthApiFactory implements Factory<LeadgenApi> {
  private final LeadgenApiModuleProvider module;

  /**
   * The builder is fetched only inside get, so it is obtained only when the API is actually
   * requested.
   */
  private final Provider<Retrofit.Builder> restBuilderProvider;

  public LeadgenApiModuleProvider_ProvideAuthApiFactory(LeadgenApiModuleProvider module,
      Provider<Retrofit.Builder> restBuilderProvider) {
    this.module = module;
    this.restBuilderProvider = restBuilderProvider;
  }

  @Override
  public LeadgenApi get() {
    // Every call asks for a builder and runs the module method again, so this factory never reuses
    // an API instance.
    return provideAuthApi(module, restBuilderProvider.get());
  }

  public static LeadgenApiModuleProvider_ProvideAuthApiFactory create(
      LeadgenApiModuleProvider module, Provider<Retrofit.Builder> restBuilderProvider) {
    return new LeadgenApiModuleProvider_ProvideAuthApiFactory(module, restBuilderProvider);
  }

  public static LeadgenApi provideAuthApi(LeadgenApiModuleProvider instance,
      Retrofit.Builder restBuilder) {
    // A null API from the module throws NullPointerException here instead of reaching its
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApi(restBuilder));
  }
}

/*
 * Dagger Factory for AuthApi: it takes a Retrofit.Builder from its Provider and passes it to
 * provideAuthApi on the stored AuthApiModuleProvider instance.
 */
package velbeno.words.auth.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import velbeno.words.auth.data.network.AuthApi;

public final class AuthApiModuleProvider_ProvideAuthApiFactory implements Factory<AuthApi> {
  private final AuthApiModuleProvider module;

  private final Provider<Retrofit.Builder> restBuilderProvider;

  public AuthApiModuleProvider_ProvideAuthApiFactory(AuthApiModuleProvider module,
      Provider<Retrofit.Builder> restBuilderProvider) {
    this.module = module;
    this.restBuilderProvider = restBuilderProvider;
  }

  @Override
  public AuthApi get() {
    // A Retrofit.Builder is requested on every call, and the module method runs again each time.
    return provideAuthApi(module, restBuilderProvider.get());
  }

  public static AuthApiModuleProvider_ProvideAuthApiFactory create(
      AuthApiModuleProvider module, Provider<Retrofit.Builder> restBuilderProvider) {
    return new AuthApiModuleProvider_ProvideAuthApiFactory(module, restBuilderProvider);
  }

  public static AuthApi provideAuthApi(AuthApiModuleProvider instance, Retrofit.Builder restBuilder) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApi(restBuilder));
  }
}

/*
 * Supplies the SchoolPaymentApi used by the school payment flow. get() obtains a Retrofit.Builder
 * from its provider and passes it to the module's provideApi method, which returns the API.
 * PaywallNavigationModule-style create and static helpers mirror the other factories here.
 */
package velbeno.words.schoolpayment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import velbeno.words.schoolpayment.data.network.SchoolPaymentApi;

public final class SchoolPaymentInnerProviderModule_ProvideApiFactory implements Factory<SchoolPaymentApi> {
  private final SchoolPaymentInnerProviderModule module;

  private final Provider<Retrofit.Builder> restBuilderProvider;

  public SchoolPaymentInnerProviderModule_ProvideApiFactory(SchoolPaymentInnerProviderModule module,
      Provider<Retrofit.Builder> restBuilderProvider) {
    this.module = module;
    this.restBuilderProvider = restBuilderProvider;
  }

  @Override
  public SchoolPaymentApi get() {
    // A builder is requested on each call, and the API object is not cached by this class.
    return provideApi(module, restBuilderProvider.get());
  }

  public static SchoolPaymentInnerProviderModule_ProvideApiFactory create(
      SchoolPaymentInnerProviderModule module, Provider<Retrofit.Builder> restBuilderProvider) {
    return new SchoolPaymentInnerProviderModule_ProvideApiFactory(module, restBuilderProvider);
  }

  public static SchoolPaymentApi provideApi(SchoolPaymentInnerProviderModule instance,
      Retrofit.Builder restBuilder) {
    // The module's result must be non-null; null throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideApi(restBuilder));
  }
}

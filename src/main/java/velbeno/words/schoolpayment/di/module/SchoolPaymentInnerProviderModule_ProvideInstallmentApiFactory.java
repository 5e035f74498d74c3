/*
 * Supplies the InstallmentApi. get() obtains a Retrofit.Builder from its provider and passes it to
 * the module's provideInstallmentApi method. It needs the same builder type as
 * SchoolPaymentInnerProviderModule_ProvideApiFactory, so both APIs can be made from one builder
 * binding.
 */
package velbeno.words.schoolpayment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import velbeno.words.schoolpayment.data.network.InstallmentApi;

public final class SchoolPaymentInnerProviderModule_ProvideInstallmentApiFactory implements Factory<InstallmentApi> {
  private final SchoolPaymentInnerProviderModule module;

  private final Provider<Retrofit.Builder> restBuilderProvider;

  public SchoolPaymentInnerProviderModule_ProvideInstallmentApiFactory(
      SchoolPaymentInnerProviderModule module, Provider<Retrofit.Builder> restBuilderProvider) {
    this.module = module;
    this.restBuilderProvider = restBuilderProvider;
  }

  @Override
  public InstallmentApi get() {
    // The builder is resolved and the module called on every get(); nothing is kept between calls.
    return provideInstallmentApi(module, restBuilderProvider.get());
  }

  public static SchoolPaymentInnerProviderModule_ProvideInstallmentApiFactory create(
      SchoolPaymentInnerProviderModule module, Provider<Retrofit.Builder> restBuilderProvider) {
    return new SchoolPaymentInnerProviderModule_ProvideInstallmentApiFactory(module, restBuilderProvider);
  }

  public static InstallmentApi provideInstallmentApi(SchoolPaymentInnerProviderModule instance,
      Retrofit.Builder restBuilder) {
    // A null InstallmentApi from the module fails fast here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInstallmentApi(restBuilder));
  }
}

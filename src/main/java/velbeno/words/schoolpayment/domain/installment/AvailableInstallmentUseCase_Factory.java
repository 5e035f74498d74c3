/*
 * Creates AvailableInstallmentUseCase objects whose only dependency is an InstallmentApi. get()
 * fetches the API from its provider on each call and hands it to newInstance.
 */
package velbeno.words.schoolpayment.domain.installment;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.schoolpayment.data.network.InstallmentApi;

public final class AvailableInstallmentUseCase_Factory
    implements Factory<AvailableInstallmentUseCase> {
  private final Provider<InstallmentApi> installmentApiProvider;

  public AvailableInstallmentUseCase_Factory(
      Provider<InstallmentApi> installmentApiProvider) {
    this.installmentApiProvider = installmentApiProvider;
  }

  @Override
  public AvailableInstallmentUseCase get() {
    // A new use case is built on every get(), because this factory caches nothing.
    return newInstance(installmentApiProvider.get());
  }

  public static AvailableInstallmentUseCase_Factory create(
      Provider<InstallmentApi> installmentApiProvider) {
    return new AvailableInstallmentUseCase_Factory(installmentApiProvider);
  }

  public static AvailableInstallmentUseCase newInstance(InstallmentApi installmentApi) {
    return new AvailableInstallmentUseCase(installmentApi);
  }
}

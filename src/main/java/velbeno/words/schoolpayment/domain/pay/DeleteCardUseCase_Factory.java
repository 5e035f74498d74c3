/*
 * Builds DeleteCardUseCase objects around a SchoolPaymentApi taken from the injected provider.
 * Both get() and the static newInstance end in the same constructor call, and get() resolves the
 * API first.
 */
package velbeno.words.schoolpayment.domain.pay;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.schoolpayment.data.network.SchoolPaymentApi;

public final class DeleteCardUseCase_Factory implements Factory<DeleteCardUseCase> {
  private final Provider<SchoolPaymentApi> apiProvider;

  public DeleteCardUseCase_Factory(Provider<SchoolPaymentApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DeleteCardUseCase get() {
    // Nothing is cached, so each call yields a distinct use case.
    return newInstance(apiProvider.get());
  }

  public static DeleteCardUseCase_Factory create(Provider<SchoolPaymentApi> apiProvider) {
    return new DeleteCardUseCase_Factory(apiProvider);
  }

  public static DeleteCardUseCase newInstance(SchoolPaymentApi api) {
    return new DeleteCardUseCase(api);
  }
}

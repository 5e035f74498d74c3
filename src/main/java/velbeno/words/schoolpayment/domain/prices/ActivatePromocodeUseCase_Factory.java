/*
 * Supplies ActivatePromocodeUseCase objects to Dagger: get takes a SchoolPaymentApi from the
 * stored provider and passes it to newInstance, so each call builds a new use case with whatever
 * api the provider returns at that moment.
 */
package velbeno.words.schoolpayment.domain.prices;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.schoolpayment.data.network.SchoolPaymentApi;

public final class ActivatePromocodeUseCase_Factory implements Factory<ActivatePromocodeUseCase> {
  private final Provider<SchoolPaymentApi> apiProvider;

  public ActivatePromocodeUseCase_Factory(Provider<SchoolPaymentApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ActivatePromocodeUseCase get() {
    // The provider is queried here and not in the constructor, so the factory can be built before
    // any SchoolPaymentApi exists.
    return newInstance(apiProvider.get());
  }

  public static ActivatePromocodeUseCase_Factory create(Provider<SchoolPaymentApi> apiProvider) {
    return new ActivatePromocodeUseCase_Factory(apiProvider);
  }

  public static ActivatePromocodeUseCase newInstance(SchoolPaymentApi api) {
    return new ActivatePromocodeUseCase(api);
  }
}

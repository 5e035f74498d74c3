/*
 * Creates PaywallMainPresenter instances with their one dependency, a GetInAppBillingDataUseCase.
 * get() resolves the use case from the provider each time and hands it to newInstance, which
 * simply calls the constructor.
 */
package velbeno.words.paywall.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.paywall.domain.GetInAppBillingDataUseCase;

public final class PaywallMainPresenter_Factory implements Factory<PaywallMainPresenter> {
  private final Provider<GetInAppBillingDataUseCase> getInAppBillingDataUseCaseProvider;

  public PaywallMainPresenter_Factory(
      Provider<GetInAppBillingDataUseCase> getInAppBillingDataUseCaseProvider) {
    this.getInAppBillingDataUseCaseProvider = getInAppBillingDataUseCaseProvider;
  }

  @Override
  public PaywallMainPresenter get() {
    // Nothing is cached here, so each get() returns a new presenter, though the use case may be
    // shared if its provider is scoped.
    return newInstance(getInAppBillingDataUseCaseProvider.get());
  }

  public static PaywallMainPresenter_Factory create(
      Provider<GetInAppBillingDataUseCase> getInAppBillingDataUseCaseProvider) {
    return new PaywallMainPresenter_Factory(getInAppBillingDataUseCaseProvider);
  }

  public static PaywallMainPresenter newInstance(
      GetInAppBillingDataUseCase getInAppBillingDataUseCase) {
    return new PaywallMainPresenter(getInAppBillingDataUseCase);
  }
}

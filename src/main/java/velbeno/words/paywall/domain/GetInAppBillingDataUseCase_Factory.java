/*
 * Supplies GetInAppBillingDataUseCase, which needs no dependencies, so a single stateless factory
 * is shared through a holder class that is initialized on first access.
 */
package velbeno.words.paywall.domain;

import dagger.internal.Factory;

public final class GetInAppBillingDataUseCase_Factory implements Factory<GetInAppBillingDataUseCase> {
  private static final class InstanceHolder {
    private static final GetInAppBillingDataUseCase_Factory INSTANCE = new GetInAppBillingDataUseCase_Factory();
  }

  @Override
  public GetInAppBillingDataUseCase get() {
    // Returns a new use case on every call; only the factory itself is shared.
    return newInstance();
  }

  public static GetInAppBillingDataUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetInAppBillingDataUseCase newInstance() {
    return new GetInAppBillingDataUseCase();
  }
}

/*
 * Supplies ReferralShareFeatureRequestImpl by resolving its single SchoolProductsInfoUseCase
 * provider on each get and passing the value to newInstance.
 */
package velbeno.words.domain.mediator;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase;

public final class ReferralShareFeatureRequestImpl_Factory implements Factory<ReferralShareFeatureRequestImpl> {
  private final Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider;

  public ReferralShareFeatureRequestImpl_Factory(
      Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider) {
    this.productsInfoUseCaseProvider = productsInfoUseCaseProvider;
  }

  @Override
  public ReferralShareFeatureRequestImpl get() {
    // The provider is called once per get, so each returned object gets whatever instance the
    // provider yields at that time. A null provider fails here, not when the factory is
    // constructed.
    return newInstance(productsInfoUseCaseProvider.get());
  }

  public static ReferralShareFeatureRequestImpl_Factory create(
      Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider) {
    return new ReferralShareFeatureRequestImpl_Factory(productsInfoUseCaseProvider);
  }

  public static ReferralShareFeatureRequestImpl newInstance(
      SchoolProductsInfoUseCase productsInfoUseCase) {
    return new ReferralShareFeatureRequestImpl(productsInfoUseCase);
  }
}

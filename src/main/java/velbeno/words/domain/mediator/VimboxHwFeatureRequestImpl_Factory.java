/*
 * Builds a VimboxHwFeatureRequestImpl for Dagger from one SchoolProductsInfoUseCase dependency.
 * create wraps the provider in a factory, and each get call resolves that provider and passes its
 * value to the constructor through newInstance.
 */
package velbeno.words.domain.mediator;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase;

public final class VimboxHwFeatureRequestImpl_Factory implements Factory<VimboxHwFeatureRequestImpl> {
  private final Provider<SchoolProductsInfoUseCase> schoolProductsInfoUseCaseProvider;

  public VimboxHwFeatureRequestImpl_Factory(
      Provider<SchoolProductsInfoUseCase> schoolProductsInfoUseCaseProvider) {
    this.schoolProductsInfoUseCaseProvider = schoolProductsInfoUseCaseProvider;
  }

  @Override
  public VimboxHwFeatureRequestImpl get() {
    // No instance is cached here, so every call asks the provider again and constructs a new
    // object.
    return newInstance(schoolProductsInfoUseCaseProvider.get());
  }

  public static VimboxHwFeatureRequestImpl_Factory create(
      Provider<SchoolProductsInfoUseCase> schoolProductsInfoUseCaseProvider) {
    return new VimboxHwFeatureRequestImpl_Factory(schoolProductsInfoUseCaseProvider);
  }

  public static VimboxHwFeatureRequestImpl newInstance(
      SchoolProductsInfoUseCase schoolProductsInfoUseCase) {
    return new VimboxHwFeatureRequestImpl(schoolProductsInfoUseCase);
  }
}

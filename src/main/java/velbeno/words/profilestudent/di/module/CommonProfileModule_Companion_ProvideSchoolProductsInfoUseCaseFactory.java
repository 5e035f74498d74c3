/*
 * Supplies SchoolProductsInfoUseCase to the graph by taking a SchoolProductsInfoUseCaseImpl from
 * its provider and passing it to CommonProfileModule.Companion.provideSchoolProductsInfoUseCase.
 * Both get() and the static create and provide methods lead to that same call, so code that
 * already holds an impl can skip the factory instance.
 */
package velbeno.words.profilestudent.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase;
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCaseImpl;

public final class CommonProfileModule_Companion_ProvideSchoolProductsInfoUseCaseFactory implements Factory<SchoolProductsInfoUseCase> {
  /**
   * Queried on every get(), so whether the impl is shared is decided by that provider's binding,
   * not by this factory.
   */
  private final Provider<SchoolProductsInfoUseCaseImpl> useCaseProvider;

  public CommonProfileModule_Companion_ProvideSchoolProductsInfoUseCaseFactory(
      Provider<SchoolProductsInfoUseCaseImpl> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SchoolProductsInfoUseCase get() {
    return provideSchoolProductsInfoUseCase(useCaseProvider.get());
  }

  public static CommonProfileModule_Companion_ProvideSchoolProductsInfoUseCaseFactory create(
      Provider<SchoolProductsInfoUseCaseImpl> useCaseProvider) {
    return new CommonProfileModule_Companion_ProvideSchoolProductsInfoUseCaseFactory(useCaseProvider);
  }

  public static SchoolProductsInfoUseCase provideSchoolProductsInfoUseCase(
      SchoolProductsInfoUseCaseImpl useCase) {
    // Throws a NullPointerException at once if the module method returns null, because this
    // binding is treated as non-null.
    return Preconditions.checkNotNullFromProvides(CommonProfileModule.Companion.provideSchoolProductsInfoUseCase(useCase));
  }
}

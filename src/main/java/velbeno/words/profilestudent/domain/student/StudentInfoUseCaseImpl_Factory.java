/*
 * Produces StudentInfoUseCaseImpl objects whose only dependency is a SchoolProductsInfoUseCase,
 * obtained from the stored provider each time get() runs.
 */
package velbeno.words.profilestudent.domain.student;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentInfoUseCaseImpl_Factory implements Factory<StudentInfoUseCaseImpl> {
  private final Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider;

  public StudentInfoUseCaseImpl_Factory(
      Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider) {
    this.productsInfoUseCaseProvider = productsInfoUseCaseProvider;
  }

  @Override
  public StudentInfoUseCaseImpl get() {
    // Whether the same SchoolProductsInfoUseCase is shared across calls depends on how the
    // injected provider behaves; this factory adds no caching of its own.
    return newInstance(productsInfoUseCaseProvider.get());
  }

  public static StudentInfoUseCaseImpl_Factory create(
      Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider) {
    return new StudentInfoUseCaseImpl_Factory(productsInfoUseCaseProvider);
  }

  public static StudentInfoUseCaseImpl newInstance(SchoolProductsInfoUseCase productsInfoUseCase) {
    return new StudentInfoUseCaseImpl(productsInfoUseCase);
  }
}

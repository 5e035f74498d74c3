/*
 * Assembles TriggersUseCase from three collaborators: SchoolProductsInfoUseCase,
 * TriggersVisibilityUseCase and TriggerInfoMapper. Each get() resolves the three providers from
 * left to right and hands them to newInstance, which runs the constructor, so every call returns a
 * fresh use case. TriggersVisibilityUseCase_Factory and TriggerInfoMapper_Factory in this package
 * are Provider implementations, so they can be passed in as the second and third arguments.
 */
package velbeno.words.profilestudent.domain.triggers;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase;

public final class TriggersUseCase_Factory implements Factory<TriggersUseCase> {
  private final Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider;

  private final Provider<TriggersVisibilityUseCase> triggersVisibilityUseCaseProvider;

  private final Provider<TriggerInfoMapper> mapperProvider;

  public TriggersUseCase_Factory(Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider,
      Provider<TriggersVisibilityUseCase> triggersVisibilityUseCaseProvider,
      Provider<TriggerInfoMapper> mapperProvider) {
    this.productsInfoUseCaseProvider = productsInfoUseCaseProvider;
    this.triggersVisibilityUseCaseProvider = triggersVisibilityUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TriggersUseCase get() {
    // Arguments must match the constructor order: products info, visibility, mapper. The three
    // types differ, so swapping two providers would not compile.
    return newInstance(productsInfoUseCaseProvider.get(), triggersVisibilityUseCaseProvider.get(), mapperProvider.get());
  }

  public static TriggersUseCase_Factory create(
      Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider,
      Provider<TriggersVisibilityUseCase> triggersVisibilityUseCaseProvider,
      Provider<TriggerInfoMapper> mapperProvider) {
    return new TriggersUseCase_Factory(productsInfoUseCaseProvider, triggersVisibilityUseCaseProvider, mapperProvider);
  }

  public static TriggersUseCase newInstance(SchoolProductsInfoUseCase schoolProductsInfoUseCase,
      TriggersVisibilityUseCase triggersVisibilityUseCase, TriggerInfoMapper mapper) {
    return new TriggersUseCase(schoolProductsInfoUseCase, triggersVisibilityUseCase, mapper);
  }
}

/*
 * Builds MyWordsScreenUseCase objects for Dagger from an ActualSortTypeUseCase, a WordsetDbRepo
 * and a CurrentCategoryUseCase. Providers are captured at construction and read only inside get(),
 * so creating the dependencies waits until an instance is requested. newInstance is the single
 * place the constructor is called, and get() and direct callers both go through it.
 */
package velbeno.words.mywords.domain.wordslist;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.training.data.db.WordsetDbRepo;

public final class MyWordsScreenUseCase_Factory implements Factory<MyWordsScreenUseCase> {
  private final Provider<ActualSortTypeUseCase> sortTypeUseCaseProvider;

  private final Provider<WordsetDbRepo> wordsetDbRepoProvider;

  private final Provider<CurrentCategoryUseCase> categoriesUseCaseProvider;

  public MyWordsScreenUseCase_Factory(
      Provider<ActualSortTypeUseCase> sortTypeUseCaseProvider,
      Provider<WordsetDbRepo> wordsetDbRepoProvider,
      Provider<CurrentCategoryUseCase> categoriesUseCaseProvider) {
    this.sortTypeUseCaseProvider = sortTypeUseCaseProvider;
    this.wordsetDbRepoProvider = wordsetDbRepoProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
  }

  @Override
  public MyWordsScreenUseCase get() {
    // Each call yields a fresh MyWordsScreenUseCase. Whether the three dependencies are shared
    // between calls depends on how their providers are scoped, not on this factory.
    return newInstance(sortTypeUseCaseProvider.get(), wordsetDbRepoProvider.get(), categoriesUseCaseProvider.get());
  }

  public static MyWordsScreenUseCase_Factory create(
      Provider<ActualSortTypeUseCase> sortTypeUseCaseProvider,
      Provider<WordsetDbRepo> wordsetDbRepoProvider,
      Provider<CurrentCategoryUseCase> categoriesUseCaseProvider) {
    return new MyWordsScreenUseCase_Factory(sortTypeUseCaseProvider, wordsetDbRepoProvider, categoriesUseCaseProvider);
  }

  /**
   * Direct construction path with no providers; keep its parameter order matching the
   * MyWordsScreenUseCase constructor, since get() passes its values positionally.
   */
  public static MyWordsScreenUseCase newInstance(ActualSortTypeUseCase sortTypeUseCase, WordsetDbRepo wordsetDbRepo, CurrentCategoryUseCase categoriesUseCase) {
    return new MyWordsScreenUseCase(sortTypeUseCase, wordsetDbRepo, categoriesUseCase);
  }
}

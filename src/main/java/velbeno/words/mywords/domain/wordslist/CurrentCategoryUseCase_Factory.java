/*
 * Builds CurrentCategoryUseCase objects for Dagger from three providers: a String holding the
 * default selected category, a WordsetDbRepo and a CategoriesProvider. The constructor and
 * create() only store the providers, so nothing is resolved until get() is called. get() then
 * takes one value from each provider and hands them to newInstance, which calls the constructor.
 */
package velbeno.words.mywords.domain.wordslist;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.training.data.db.WordsetDbRepo;

public final class CurrentCategoryUseCase_Factory implements Factory<CurrentCategoryUseCase> {
  private final Provider<String> defaultSelectedCategoryProvider;

  private final Provider<WordsetDbRepo> wordsetDbRepoProvider;

  private final Provider<CategoriesProvider> categoriesProvider;

  public CurrentCategoryUseCase_Factory(
      Provider<String> defaultSelectedCategoryProvider,
      Provider<WordsetDbRepo> wordsetDbRepoProvider,
      Provider<CategoriesProvider> categoriesProvider) {
    this.defaultSelectedCategoryProvider = defaultSelectedCategoryProvider;
    this.wordsetDbRepoProvider = wordsetDbRepoProvider;
    this.categoriesProvider = categoriesProvider;
  }

  @Override
  public CurrentCategoryUseCase get() {
    // Providers are read in constructor-argument order: default category, repository, categories.
    // Every call returns a new use case because newInstance always uses new.
    return newInstance(defaultSelectedCategoryProvider.get(), wordsetDbRepoProvider.get(), categoriesProvider.get());
  }

  public static CurrentCategoryUseCase_Factory create(
      Provider<String> defaultSelectedCategoryProvider,
      Provider<WordsetDbRepo> wordsetDbRepoProvider,
      Provider<CategoriesProvider> categoriesProvider) {
    return new CurrentCategoryUseCase_Factory(defaultSelectedCategoryProvider, wordsetDbRepoProvider, categoriesProvider);
  }

  /**
   * Builds the use case from values that are already resolved, without touching any provider; the
   * parameter order must stay in step with the CurrentCategoryUseCase constructor.
   */
  public static CurrentCategoryUseCase newInstance(String defaultSelectedCategory, WordsetDbRepo wordsetDbRepo, CategoriesProvider categoriesProvider) {
    return new CurrentCategoryUseCase(defaultSelectedCategory, wordsetDbRepo, categoriesProvider);
  }
}

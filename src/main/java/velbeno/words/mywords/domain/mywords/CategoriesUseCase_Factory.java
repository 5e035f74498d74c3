/*
 * Builds CategoriesUseCase instances from two injected providers, one for WordsetDbRepo and one
 * for CategoriesProvider. The create method wraps the providers in a factory, while newInstance
 * builds the use case directly from values already at hand.
 */
package velbeno.words.mywords.domain.mywords;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.mywords.domain.wordslist.CategoriesProvider;
import velbeno.words.training.data.db.WordsetDbRepo;

public final class CategoriesUseCase_Factory implements Factory<CategoriesUseCase> {
  private final Provider<WordsetDbRepo> wordsetDbRepoProvider;

  private final Provider<CategoriesProvider> categoriesProvider;

  public CategoriesUseCase_Factory(Provider<WordsetDbRepo> wordsetDbRepoProvider,
      Provider<CategoriesProvider> categoriesProvider) {
    this.wordsetDbRepoProvider = wordsetDbRepoProvider;
    this.categoriesProvider = categoriesProvider;
  }

  @Override
  public CategoriesUseCase get() {
    // Each call reads both providers again and returns a new CategoriesUseCase. Whether the
    // dependencies are shared across calls depends on how those providers are scoped.
    return newInstance(wordsetDbRepoProvider.get(), categoriesProvider.get());
  }

  public static CategoriesUseCase_Factory create(
      Provider<WordsetDbRepo> wordsetDbRepoProvider,
      Provider<CategoriesProvider> categoriesProvider) {
    return new CategoriesUseCase_Factory(wordsetDbRepoProvider, categoriesProvider);
  }

  public static CategoriesUseCase newInstance(WordsetDbRepo wordsetDbRepo,
      CategoriesProvider categoriesProvider) {
    return new CategoriesUseCase(wordsetDbRepo, categoriesProvider);
  }
}

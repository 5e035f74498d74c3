/*
 * Fills an already created MyWordsFragment with its presenter source and four list adapters.
 * injectMembers first hands the presenter provider to MoxyBaseFragment_MembersInjector. It then
 * resolves each adapter provider once and assigns the result to the matching fragment field
 * through the static inject methods. Those static methods can also be called on their own to set a
 * single adapter.
 */
package velbeno.words.mywords.ui.wordslist;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.mywords.ui.wordsetview.adapter.WordsetViewerAdapter;
import velbeno.words.mywords.ui.wordslist.list.CategoriesAdapter;
import velbeno.words.mywords.ui.wordslist.list.SortTypesAdapter;
import velbeno.words.mywords.ui.wordslist.list.WordsetAdapter;

public final class MyWordsFragment_MembersInjector implements MembersInjector<MyWordsFragment> {
  private final Provider<MyWordsPresenter> presenterProvider;

  private final Provider<WordsetAdapter> adapterWordsetsProvider;

  private final Provider<WordsetViewerAdapter> adapterWordsProvider;

  private final Provider<CategoriesAdapter> categoryAdapterProvider;

  private final Provider<SortTypesAdapter> sortAdapterProvider;

  public MyWordsFragment_MembersInjector(Provider<MyWordsPresenter> presenterProvider,
      Provider<WordsetAdapter> adapterWordsetsProvider,
      Provider<WordsetViewerAdapter> adapterWordsProvider,
      Provider<CategoriesAdapter> categoryAdapterProvider,
      Provider<SortTypesAdapter> sortAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterWordsetsProvider = adapterWordsetsProvider;
    this.adapterWordsProvider = adapterWordsProvider;
    this.categoryAdapterProvider = categoryAdapterProvider;
    this.sortAdapterProvider = sortAdapterProvider;
  }

  public static MembersInjector<MyWordsFragment> create(
      Provider<MyWordsPresenter> presenterProvider,
      Provider<WordsetAdapter> adapterWordsetsProvider,
      Provider<WordsetViewerAdapter> adapterWordsProvider,
      Provider<CategoriesAdapter> categoryAdapterProvider,
      Provider<SortTypesAdapter> sortAdapterProvider) {
    return new MyWordsFragment_MembersInjector(presenterProvider, adapterWordsetsProvider,
        adapterWordsProvider, categoryAdapterProvider, sortAdapterProvider);
  }

  /**
   * Each call takes adapter objects from the providers again, so calling it a second time on the
   * same fragment assigns whatever the providers return then.
   */
  @Override
  public void injectMembers(MyWordsFragment instance) {
    // The presenter is passed as a Provider rather than as an instance, which leaves it to the
    // fragment side to decide when a presenter is obtained.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectAdapterWordsets(instance, adapterWordsetsProvider.get());
    injectAdapterWords(instance, adapterWordsProvider.get());
    injectCategoryAdapter(instance, categoryAdapterProvider.get());
    injectSortAdapter(instance, sortAdapterProvider.get());
  }

  /**
   * Direct writes like this one, and the three below, need adapterWordsets, adapterWords,
   * categoryAdapter and sortAdapter to be non-private on MyWordsFragment, which sits in this
   * package.
   */
  public static void injectAdapterWordsets(MyWordsFragment instance,
      WordsetAdapter adapterWordsets) {
    instance.adapterWordsets = adapterWordsets;
  }

  public static void injectAdapterWords(MyWordsFragment instance,
      WordsetViewerAdapter adapterWords) {
    instance.adapterWords = adapterWords;
  }

  public static void injectCategoryAdapter(MyWordsFragment instance,
      CategoriesAdapter categoryAdapter) {
    instance.categoryAdapter = categoryAdapter;
  }

  public static void injectSortAdapter(MyWordsFragment instance, SortTypesAdapter sortAdapter) {
    instance.sortAdapter = sortAdapter;
  }
}

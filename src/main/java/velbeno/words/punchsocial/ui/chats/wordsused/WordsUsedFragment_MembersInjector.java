/*
 * Fills the injectable fields of a WordsUsedFragment. injectMembers hands the presenter provider
 * itself to the base fragment injector, then resolves one adapter and writes it into the
 * fragment's adapter field.
 */
package velbeno.words.punchsocial.ui.chats.wordsused;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;

public final class WordsUsedFragment_MembersInjector implements MembersInjector<WordsUsedFragment> {
  private final Provider<WordsUsedPresenter> presenterProvider;

  private final Provider<WordsUsedAdapter> adapterProvider;

  public WordsUsedFragment_MembersInjector(
      Provider<WordsUsedPresenter> presenterProvider,
      Provider<WordsUsedAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<WordsUsedFragment> create(
      Provider<WordsUsedPresenter> presenterProvider,
      Provider<WordsUsedAdapter> adapterProvider) {
    return new WordsUsedFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(WordsUsedFragment instance) {
    // The provider is passed unresolved, so the base fragment decides when, and how often, a
    // presenter is obtained.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * This is a plain field write with no checks, so a null adapter is stored as it is.
   */
  public static void injectAdapter(WordsUsedFragment instance, WordsUsedAdapter adapter) {
    instance.adapter = adapter;
  }
}

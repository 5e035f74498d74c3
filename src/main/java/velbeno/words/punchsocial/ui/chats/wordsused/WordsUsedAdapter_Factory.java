/*
 * Builds WordsUsedAdapter instances for the injection graph. The constructor and create only store
 * the three providers, so nothing is resolved until get runs. get then takes one formatter, one
 * image loader and one presenter and passes them to newInstance, which calls the adapter
 * constructor in that fixed order.
 */
package velbeno.words.punchsocial.ui.chats.wordsused;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.util.image.ImageLoader;
import velbeno.words.messenger.util.ui.MsgTextFormatter;

public final class WordsUsedAdapter_Factory implements Factory<WordsUsedAdapter> {
  private final Provider<MsgTextFormatter> formatterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<WordsUsedPresenter> presenterProvider;

  public WordsUsedAdapter_Factory(
      Provider<MsgTextFormatter> formatterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<WordsUsedPresenter> presenterProvider) {
    this.formatterProvider = formatterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WordsUsedAdapter get() {
    // Each call asks every provider again, so whether adapters share a formatter or presenter
    // depends on how those providers scope their values.
    return newInstance(formatterProvider.get(), imageLoaderProvider.get(), presenterProvider.get());
  }

  public static WordsUsedAdapter_Factory create(
      Provider<MsgTextFormatter> formatterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<WordsUsedPresenter> presenterProvider) {
    return new WordsUsedAdapter_Factory(formatterProvider, imageLoaderProvider, presenterProvider);
  }

  public static WordsUsedAdapter newInstance(
      MsgTextFormatter formatter,
      ImageLoader imageLoader,
      WordsUsedPresenter presenter) {
    return new WordsUsedAdapter(formatter, imageLoader, presenter);
  }
}

/*
 * Creates WidgetWordsetsAdapter instances for Dagger from an image loader and a wordset title
 * adapter. get() resolves both providers on every call and forwards them to newInstance, which
 * uses new, so each call yields a separate adapter.
 */
package velbeno.words.mywords.ui.catalog.catalogwidget;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.util.image.ImageLoader;
import velbeno.words.mywords.domain.WordsetTitleAdapter;

public final class WidgetWordsetsAdapter_Factory implements Factory<WidgetWordsetsAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<WordsetTitleAdapter> wordsetTitleAdapterProvider;

  public WidgetWordsetsAdapter_Factory(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<WordsetTitleAdapter> wordsetTitleAdapterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.wordsetTitleAdapterProvider = wordsetTitleAdapterProvider;
  }

  @Override
  public WidgetWordsetsAdapter get() {
    return newInstance(imageLoaderProvider.get(), wordsetTitleAdapterProvider.get());
  }

  public static WidgetWordsetsAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<WordsetTitleAdapter> wordsetTitleAdapterProvider) {
    return new WidgetWordsetsAdapter_Factory(imageLoaderProvider, wordsetTitleAdapterProvider);
  }

  /**
   * Static construction path for callers that already hold resolved dependencies and bypass the
   * providers; the argument order must match the adapter's constructor, image loader first.
   */
  public static WidgetWordsetsAdapter newInstance(
      ImageLoader imageLoader, WordsetTitleAdapter wordsetTitleAdapter) {
    return new WidgetWordsetsAdapter(imageLoader, wordsetTitleAdapter);
  }
}

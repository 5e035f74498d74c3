/*
 * Creates CatalogSearchAdapter instances from an image loader, a CatalogSearchPresenter and an
 * error message formatter. get() resolves all three providers on each call and passes them to
 * newInstance in constructor order. The adapter therefore receives a presenter instance, not a
 * provider. Whether that is the same presenter the fragment uses depends on how the presenter
 * binding is scoped.
 */
package velbeno.words.mywords.ui.catalogsearch.wordsets;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.progress.ErrorMessageFormatter;
import velbeno.words.core.util.image.ImageLoader;

public final class CatalogSearchAdapter_Factory implements Factory<CatalogSearchAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CatalogSearchPresenter> presenterProvider;

  private final Provider<ErrorMessageFormatter> errorMessageFormatterProvider;

  public CatalogSearchAdapter_Factory(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CatalogSearchPresenter> presenterProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
    this.errorMessageFormatterProvider = errorMessageFormatterProvider;
  }

  @Override
  public CatalogSearchAdapter get() {
    return newInstance(
        imageLoaderProvider.get(),
        presenterProvider.get(),
        errorMessageFormatterProvider.get());
  }

  public static CatalogSearchAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CatalogSearchPresenter> presenterProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider) {
    return new CatalogSearchAdapter_Factory(
        imageLoaderProvider, presenterProvider, errorMessageFormatterProvider);
  }

  /**
   * The argument order mirrors the adapter constructor: image loader, presenter, then formatter.
   */
  public static CatalogSearchAdapter newInstance(
      ImageLoader imageLoader,
      CatalogSearchPresenter presenter,
      ErrorMessageFormatter errorMessageFormatter) {
    return new CatalogSearchAdapter(imageLoader, presenter, errorMessageFormatter);
  }
}

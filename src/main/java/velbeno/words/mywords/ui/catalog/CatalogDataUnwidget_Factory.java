/*
 * Builds a CatalogDataUnwidget in two steps. First it passes an ImageLoader, a MembersInjector for
 * EmptyInterestsWidget and an ErrorMessageFormatter to the constructor. Then it hands a
 * CatalogDataProducer to Unwidget_MembersInjector.injectProducer. newInstance leaves the producer
 * out, so an object built by newInstance alone has no producer until injectProducer or
 * CatalogDataUnwidget_MembersInjector supplies one. get() runs both steps, so its result comes
 * back with its producer in place.
 */
package velbeno.words.mywords.ui.catalog;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.progress.ErrorMessageFormatter;
import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;
import velbeno.words.core.util.image.ImageLoader;
import velbeno.words.mywords.ui.interests.widget.EmptyInterestsWidget;

public final class CatalogDataUnwidget_Factory implements Factory<CatalogDataUnwidget> {
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Provides the injector object itself rather than a widget; the unwidget gets the
   * MembersInjector as a constructor argument.
   */
  private final Provider<MembersInjector<EmptyInterestsWidget>> injectorProvider;

  private final Provider<ErrorMessageFormatter> errorMessageFormatterProvider;

  private final Provider<CatalogDataProducer> producerProvider;

  public CatalogDataUnwidget_Factory(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MembersInjector<EmptyInterestsWidget>> injectorProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider,
      Provider<CatalogDataProducer> producerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.injectorProvider = injectorProvider;
    this.errorMessageFormatterProvider = errorMessageFormatterProvider;
    this.producerProvider = producerProvider;
  }

  @Override
  public CatalogDataUnwidget get() {
    CatalogDataUnwidget instance = newInstance(imageLoaderProvider.get(), injectorProvider.get(), errorMessageFormatterProvider.get());
    // This must run after construction because it acts on the finished instance. The constructor
    // never receives the producer, so code run inside the constructor cannot rely on it.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  public static CatalogDataUnwidget_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MembersInjector<EmptyInterestsWidget>> injectorProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider,
      Provider<CatalogDataProducer> producerProvider) {
    return new CatalogDataUnwidget_Factory(imageLoaderProvider, injectorProvider, errorMessageFormatterProvider, producerProvider);
  }

  /**
   * Returns an instance whose producer has not been injected; a caller using this directly must
   * inject the producer itself.
   */
  public static CatalogDataUnwidget newInstance(ImageLoader imageLoader, MembersInjector<EmptyInterestsWidget> injector, ErrorMessageFormatter errorMessageFormatter) {
    return new CatalogDataUnwidget(imageLoader, injector, errorMessageFormatter);
  }
}

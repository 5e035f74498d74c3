/*
 * Builds a RecommendationsDataUnwidget in two steps. The constructor receives an ImageLoader and
 * an ErrorMessageFormatter, and Unwidget_MembersInjector.injectProducer then injects a
 * RecommendationsDataProducer. Unlike CatalogDataUnwidget_Factory, this factory passes no
 * MembersInjector to the constructor. Only get() performs both steps.
 */
package velbeno.words.mywords.ui.catalog;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.progress.ErrorMessageFormatter;
import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;
import velbeno.words.core.util.image.ImageLoader;

public final class RecommendationsDataUnwidget_Factory implements Factory<RecommendationsDataUnwidget> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ErrorMessageFormatter> errorMessageFormatterProvider;

  private final Provider<RecommendationsDataProducer> producerProvider;

  public RecommendationsDataUnwidget_Factory(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider,
      Provider<RecommendationsDataProducer> producerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.errorMessageFormatterProvider = errorMessageFormatterProvider;
    this.producerProvider = producerProvider;
  }

  @Override
  public RecommendationsDataUnwidget get() {
    RecommendationsDataUnwidget instance = newInstance(imageLoaderProvider.get(), errorMessageFormatterProvider.get());
    // Runs after the constructor has returned, so the producer is not available to code inside the
    // constructor; leaving this call out would return an unwidget without a producer.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  public static RecommendationsDataUnwidget_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider,
      Provider<RecommendationsDataProducer> producerProvider) {
    return new RecommendationsDataUnwidget_Factory(imageLoaderProvider, errorMessageFormatterProvider, producerProvider);
  }

  /**
   * Returns an instance whose producer is not set; direct callers must inject it themselves, as
   * get() does.
   */
  public static RecommendationsDataUnwidget newInstance(ImageLoader imageLoader, ErrorMessageFormatter errorMessageFormatter) {
    return new RecommendationsDataUnwidget(imageLoader, errorMessageFormatter);
  }
}

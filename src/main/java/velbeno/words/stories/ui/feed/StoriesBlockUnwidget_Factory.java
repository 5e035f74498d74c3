/*
 * Builds a StoriesBlockUnwidget for Dagger in two steps. get() first passes the title flag and the
 * image loader to the constructor through newInstance. It then hands a StoriesBlockProducer to
 * Unwidget_MembersInjector.injectProducer on the new object. The producer is never a constructor
 * argument, so it reaches the widget only through that second call, after construction.
 */
package velbeno.words.stories.ui.feed;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;
import velbeno.words.core.util.image.ImageLoader;

public final class StoriesBlockUnwidget_Factory implements Factory<StoriesBlockUnwidget> {
  private final Provider<Boolean> needShowTitleProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<StoriesBlockProducer> producerProvider;

  public StoriesBlockUnwidget_Factory(
      Provider<Boolean> needShowTitleProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<StoriesBlockProducer> producerProvider) {
    this.needShowTitleProvider = needShowTitleProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.producerProvider = producerProvider;
  }

  @Override
  public StoriesBlockUnwidget get() {
    // needShowTitleProvider.get() returns a Boolean that is unboxed into the boolean parameter, so
    // a provider that yields null throws NullPointerException here.
    StoriesBlockUnwidget instance = newInstance(needShowTitleProvider.get(), imageLoaderProvider.get());
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  public static StoriesBlockUnwidget_Factory create(
      Provider<Boolean> needShowTitleProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<StoriesBlockProducer> producerProvider) {
    return new StoriesBlockUnwidget_Factory(needShowTitleProvider, imageLoaderProvider, producerProvider);
  }

  public static StoriesBlockUnwidget newInstance(boolean needShowTitle, ImageLoader imageLoader) {
    return new StoriesBlockUnwidget(needShowTitle, imageLoader);
  }
}

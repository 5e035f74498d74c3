/*
 * Builds HomeworkBlockUnwidget objects in two steps: the image loader goes into the constructor,
 * then Unwidget_MembersInjector.injectProducer sets the producer. get runs both steps in that
 * order, so its result has both dependencies. newInstance alone returns an object whose producer
 * has not been set yet.
 */
package velbeno.words.homework.ui.unwidget;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;
import velbeno.words.core.util.image.ImageLoader;

public final class HomeworkBlockUnwidget_Factory implements Factory<HomeworkBlockUnwidget> {
  private final Provider<ImageLoader> loaderProvider;

  private final Provider<HomeworkBlockProducer> producerProvider;

  public HomeworkBlockUnwidget_Factory(
      Provider<ImageLoader> loaderProvider,
      Provider<HomeworkBlockProducer> producerProvider) {
    this.loaderProvider = loaderProvider;
    this.producerProvider = producerProvider;
  }

  @Override
  public HomeworkBlockUnwidget get() {
    // Construction has to come first because injectProducer sets the producer on an instance that
    // already exists.
    HomeworkBlockUnwidget instance = newInstance(loaderProvider.get());
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  public static HomeworkBlockUnwidget_Factory create(
      Provider<ImageLoader> loaderProvider,
      Provider<HomeworkBlockProducer> producerProvider) {
    return new HomeworkBlockUnwidget_Factory(loaderProvider, producerProvider);
  }

  public static HomeworkBlockUnwidget newInstance(ImageLoader loader) {
    return new HomeworkBlockUnwidget(loader);
  }
}

/*
 * Dagger factory for LessonStatusUnwidget that wires it in two steps. The image loader goes into
 * the constructor, and the producer is then set through the base Unwidget injector. The widget
 * therefore has no producer while its constructor runs.
 */
package velbeno.words.lessonlauncher.ui.lesson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;
import velbeno.words.core.util.image.ImageLoader;

public final class LessonStatusUnwidget_Factory implements Factory<LessonStatusUnwidget> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LessonStatusProducer> producerProvider;

  public LessonStatusUnwidget_Factory(
      Provider<ImageLoader> imageLoaderProvider, Provider<LessonStatusProducer> producerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.producerProvider = producerProvider;
  }

  @Override
  public LessonStatusUnwidget get() {
    LessonStatusUnwidget instance = newInstance(imageLoaderProvider.get());
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  public static LessonStatusUnwidget_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LessonStatusProducer> producerProvider) {
    return new LessonStatusUnwidget_Factory(imageLoaderProvider, producerProvider);
  }

  /**
   * Sets only the image loader. A caller that uses this directly must also inject the producer, as
   * LessonStatusUnwidget_MembersInjector does.
   */
  public static LessonStatusUnwidget newInstance(ImageLoader imageLoader) {
    return new LessonStatusUnwidget(imageLoader);
  }
}

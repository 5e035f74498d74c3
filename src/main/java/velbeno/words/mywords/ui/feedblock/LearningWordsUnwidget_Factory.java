/*
 * Supplies LearningWordsUnwidget objects. The image loader goes into the constructor, and the
 * producer is set afterwards through Unwidget_MembersInjector.injectProducer, the same step
 * LearningWordsUnwidget_MembersInjector performs on objects built elsewhere.
 */
package velbeno.words.mywords.ui.feedblock;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;
import velbeno.words.core.util.image.ImageLoader;

public final class LearningWordsUnwidget_Factory implements Factory<LearningWordsUnwidget> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LearningWordsProducer> producerProvider;

  public LearningWordsUnwidget_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<LearningWordsProducer> producerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.producerProvider = producerProvider;
  }

  @Override
  public LearningWordsUnwidget get() {
    LearningWordsUnwidget instance = newInstance(imageLoaderProvider.get());
    // The producer is requested from its provider on every get call, after construction. Each
    // widget gets whatever the provider returns at that moment.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  public static LearningWordsUnwidget_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<LearningWordsProducer> producerProvider) {
    return new LearningWordsUnwidget_Factory(imageLoaderProvider, producerProvider);
  }

  public static LearningWordsUnwidget newInstance(ImageLoader imageLoader) {
    return new LearningWordsUnwidget(imageLoader);
  }
}

/*
 * Creates a SelfStudyBlockUnwidget by passing an ImageLoader to its constructor. It then sets the
 * producer field through Unwidget_MembersInjector, which handles the supertype that owns that
 * field.
 */
package velbeno.words.selfstudy.ui.block;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;
import velbeno.words.core.util.image.ImageLoader;

@SuppressWarnings("all")
public final class SelfStudyBlockUnwidget_Factory implements Factory<SelfStudyBlockUnwidget> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SelfStudyBlockProducer> producerProvider;

  public SelfStudyBlockUnwidget_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<SelfStudyBlockProducer> producerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.producerProvider = producerProvider;
  }

  @Override
  public SelfStudyBlockUnwidget get() {
    // The producer can only be set after construction, so for a moment a new unwidget has no
    // producer. Code run from its constructor cannot rely on the producer being there.
    SelfStudyBlockUnwidget instance = newInstance(imageLoaderProvider.get());
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  public static SelfStudyBlockUnwidget_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<SelfStudyBlockProducer> producerProvider) {
    return new SelfStudyBlockUnwidget_Factory(imageLoaderProvider, producerProvider);
  }

  public static SelfStudyBlockUnwidget newInstance(ImageLoader imageLoader) {
    return new SelfStudyBlockUnwidget(imageLoader);
  }
}

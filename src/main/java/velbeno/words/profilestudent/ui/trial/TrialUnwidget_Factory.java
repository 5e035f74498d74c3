/*
 * Builds a TrialUnwidget in two steps. It first constructs the object with an image loader and a
 * trial action presenter delegate, then sets its TrialProducer through Unwidget_MembersInjector.
 * The providers are stored when the factory is built and are resolved only inside get().
 */
package velbeno.words.profilestudent.ui.trial;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;
import velbeno.words.core.util.image.ImageLoader;
import velbeno.words.profilestudent.ui.multiproduct.action.delegate.TrialActionPresenterDelegate;

public final class TrialUnwidget_Factory implements Factory<TrialUnwidget> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<TrialActionPresenterDelegate> actionDelegateProvider;

  /**
   * This is not a constructor dependency; get() applies it after the object has been constructed.
   */
  private final Provider<TrialProducer> producerProvider;

  public TrialUnwidget_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<TrialActionPresenterDelegate> actionDelegateProvider,
      Provider<TrialProducer> producerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.actionDelegateProvider = actionDelegateProvider;
    this.producerProvider = producerProvider;
  }

  @Override
  public TrialUnwidget get() {
    // The object has to exist before injectProducer can be called on it, so construction comes
    // before the producer is resolved.
    TrialUnwidget instance = newInstance(imageLoaderProvider.get(), actionDelegateProvider.get());
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  public static TrialUnwidget_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<TrialActionPresenterDelegate> actionDelegateProvider,
      Provider<TrialProducer> producerProvider) {
    return new TrialUnwidget_Factory(imageLoaderProvider, actionDelegateProvider, producerProvider);
  }

  /**
   * Builds an instance without a producer, so callers that use this directly must inject one
   * themselves.
   */
  public static TrialUnwidget newInstance(ImageLoader imageLoader,
      TrialActionPresenterDelegate actionDelegate) {
    return new TrialUnwidget(imageLoader, actionDelegate);
  }
}

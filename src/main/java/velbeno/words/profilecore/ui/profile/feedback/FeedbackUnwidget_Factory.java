/*
 * Builds a FeedbackUnwidget with its no-argument constructor and then injects its producer, since
 * FeedbackUnwidget takes its FeedbackProducer through member injection rather than through the
 * constructor.
 */
package velbeno.words.profilecore.ui.profile.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class FeedbackUnwidget_Factory implements Factory<FeedbackUnwidget> {
  private final Provider<FeedbackProducer> producerProvider;

  public FeedbackUnwidget_Factory(Provider<FeedbackProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  @Override
  public FeedbackUnwidget get() {
    FeedbackUnwidget instance = newInstance();
    // Injection must follow construction, and the instance has no producer until this line runs.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  public static FeedbackUnwidget_Factory create(Provider<FeedbackProducer> producerProvider) {
    return new FeedbackUnwidget_Factory(producerProvider);
  }

  public static FeedbackUnwidget newInstance() {
    return new FeedbackUnwidget();
  }
}

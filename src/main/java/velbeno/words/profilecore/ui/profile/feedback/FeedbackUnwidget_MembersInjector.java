/*
 * Injects the FeedbackProducer into an already constructed FeedbackUnwidget by delegating to the
 * Unwidget base-class injector, resolving the producer afresh on every injectMembers call.
 */
package velbeno.words.profilecore.ui.profile.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class FeedbackUnwidget_MembersInjector implements MembersInjector<FeedbackUnwidget> {
  private final Provider<FeedbackProducer> producerProvider;

  public FeedbackUnwidget_MembersInjector(Provider<FeedbackProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  public static MembersInjector<FeedbackUnwidget> create(
      Provider<FeedbackProducer> producerProvider) {
    return new FeedbackUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(FeedbackUnwidget instance) {
    // This is the same step the factory performs after construction, used when the instance was
    // created elsewhere.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}

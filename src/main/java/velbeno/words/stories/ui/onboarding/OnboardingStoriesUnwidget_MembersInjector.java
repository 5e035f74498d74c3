/*
 * Injects an OnboardingStoriesProducer into an OnboardingStoriesUnwidget that already exists. It
 * uses the same Unwidget_MembersInjector.injectProducer call the factory makes after construction,
 * so both paths leave the widget holding a producer.
 */
package velbeno.words.stories.ui.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class OnboardingStoriesUnwidget_MembersInjector implements MembersInjector<OnboardingStoriesUnwidget> {
  private final Provider<OnboardingStoriesProducer> producerProvider;

  public OnboardingStoriesUnwidget_MembersInjector(
      Provider<OnboardingStoriesProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  public static MembersInjector<OnboardingStoriesUnwidget> create(
      Provider<OnboardingStoriesProducer> producerProvider) {
    return new OnboardingStoriesUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(OnboardingStoriesUnwidget instance) {
    // The provider is queried on every call, so injecting twice asks it twice.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}

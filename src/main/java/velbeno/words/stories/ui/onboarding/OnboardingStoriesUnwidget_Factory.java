/*
 * Builds an OnboardingStoriesUnwidget for Dagger. get() constructs it from a Glide
 * RequestManagerRetriever and an ExoPlayerManager through newInstance, then passes an
 * OnboardingStoriesProducer to Unwidget_MembersInjector.injectProducer on the result. The
 * constructor arguments and the producer travel separately, so the producer is set only after the
 * object exists.
 */
package velbeno.words.stories.ui.onboarding;

import com.bumptech.glide.manager.RequestManagerRetriever;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;
import velbeno.words.stories.util.player.ExoPlayerManager;

public final class OnboardingStoriesUnwidget_Factory implements Factory<OnboardingStoriesUnwidget> {
  private final Provider<RequestManagerRetriever> requestManagerRetrieverProvider;

  private final Provider<ExoPlayerManager> managerProvider;

  private final Provider<OnboardingStoriesProducer> producerProvider;

  public OnboardingStoriesUnwidget_Factory(
      Provider<RequestManagerRetriever> requestManagerRetrieverProvider,
      Provider<ExoPlayerManager> managerProvider,
      Provider<OnboardingStoriesProducer> producerProvider) {
    this.requestManagerRetrieverProvider = requestManagerRetrieverProvider;
    this.managerProvider = managerProvider;
    this.producerProvider = producerProvider;
  }

  @Override
  public OnboardingStoriesUnwidget get() {
    // Each get() call builds a fresh widget with new. Whether the retriever and the player manager
    // are shared between widgets depends on how their providers are bound.
    OnboardingStoriesUnwidget instance = newInstance(requestManagerRetrieverProvider.get(), managerProvider.get());
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  public static OnboardingStoriesUnwidget_Factory create(
      Provider<RequestManagerRetriever> requestManagerRetrieverProvider,
      Provider<ExoPlayerManager> managerProvider,
      Provider<OnboardingStoriesProducer> producerProvider) {
    return new OnboardingStoriesUnwidget_Factory(requestManagerRetrieverProvider, managerProvider, producerProvider);
  }

  /**
   * newInstance skips the producer step, so a caller that uses it directly must inject the
   * producer itself, for example through OnboardingStoriesUnwidget_MembersInjector.
   */
  public static OnboardingStoriesUnwidget newInstance(
      RequestManagerRetriever requestManagerRetriever, ExoPlayerManager manager) {
    return new OnboardingStoriesUnwidget(requestManagerRetriever, manager);
  }
}

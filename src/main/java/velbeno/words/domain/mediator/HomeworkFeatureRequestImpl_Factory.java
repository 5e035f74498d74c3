/*
 * Builds HomeworkFeatureRequestImpl for Dagger's graph from a router provider and an analytics
 * tracker provider. create captures the two providers once; on every call, get resolves both,
 * router first, and passes them to newInstance, which calls the constructor.
 */
package velbeno.words.domain.mediator;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.utils.analytics.WordsAnalyticsTracker;

public final class HomeworkFeatureRequestImpl_Factory implements Factory<HomeworkFeatureRequestImpl> {
  private final Provider<MvpRouter> routerProvider;

  private final Provider<WordsAnalyticsTracker> wordsAnalyticsTrackerProvider;

  public HomeworkFeatureRequestImpl_Factory(Provider<MvpRouter> routerProvider,
      Provider<WordsAnalyticsTracker> wordsAnalyticsTrackerProvider) {
    this.routerProvider = routerProvider;
    this.wordsAnalyticsTrackerProvider = wordsAnalyticsTrackerProvider;
  }

  /**
   * Each call yields a new HomeworkFeatureRequestImpl; whether the router and tracker are shared
   * between calls depends on how their providers are bound.
   */
  @Override
  public HomeworkFeatureRequestImpl get() {
    return newInstance(routerProvider.get(), wordsAnalyticsTrackerProvider.get());
  }

  public static HomeworkFeatureRequestImpl_Factory create(Provider<MvpRouter> routerProvider,
      Provider<WordsAnalyticsTracker> wordsAnalyticsTrackerProvider) {
    return new HomeworkFeatureRequestImpl_Factory(routerProvider, wordsAnalyticsTrackerProvider);
  }

  public static HomeworkFeatureRequestImpl newInstance(MvpRouter router,
      WordsAnalyticsTracker wordsAnalyticsTracker) {
    return new HomeworkFeatureRequestImpl(router, wordsAnalyticsTracker);
  }
}

/*
 * Creates OnboardingMainPresenter objects for Dagger. Each get() resolves a router and an
 * analytics tracker from two stored providers and passes them to newInstance.
 */
package velbeno.words.ui.onboardingmain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.utils.analytics.WordsAnalyticsTracker;

public final class OnboardingMainPresenter_Factory implements Factory<OnboardingMainPresenter> {
  private final Provider<MvpRouter> routerProvider;

  private final Provider<WordsAnalyticsTracker> wordsAnalyticsTrackerProvider;

  public OnboardingMainPresenter_Factory(Provider<MvpRouter> routerProvider,
      Provider<WordsAnalyticsTracker> wordsAnalyticsTrackerProvider) {
    this.routerProvider = routerProvider;
    this.wordsAnalyticsTrackerProvider = wordsAnalyticsTrackerProvider;
  }

  @Override
  public OnboardingMainPresenter get() {
    // The router is resolved before the tracker, which matches the parameter order of the
    // presenter constructor.
    return newInstance(routerProvider.get(), wordsAnalyticsTrackerProvider.get());
  }

  /**
   * Each call makes a new factory that wraps the given providers.
   */
  public static OnboardingMainPresenter_Factory create(Provider<MvpRouter> routerProvider,
      Provider<WordsAnalyticsTracker> wordsAnalyticsTrackerProvider) {
    return new OnboardingMainPresenter_Factory(routerProvider, wordsAnalyticsTrackerProvider);
  }

  /**
   * Direct construction path for callers that already have both dependencies; no providers are
   * involved.
   */
  public static OnboardingMainPresenter newInstance(MvpRouter router,
      WordsAnalyticsTracker wordsAnalyticsTracker) {
    return new OnboardingMainPresenter(router, wordsAnalyticsTracker);
  }
}

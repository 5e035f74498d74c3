/*
 * Creates HomeworkTabAnalyticState objects, each built from a HomeworkAnalytics value that get
 * resolves from analyticsProvider at call time, so every get returns a new state object.
 */
package velbeno.words.homework.ui.showcase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.homework.util.analytics.HomeworkAnalytics;

public final class HomeworkTabAnalyticState_Factory implements Factory<HomeworkTabAnalyticState> {
  private final Provider<HomeworkAnalytics> analyticsProvider;

  public HomeworkTabAnalyticState_Factory(Provider<HomeworkAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HomeworkTabAnalyticState get() {
    return newInstance(analyticsProvider.get());
  }

  public static HomeworkTabAnalyticState_Factory create(
      Provider<HomeworkAnalytics> analyticsProvider) {
    return new HomeworkTabAnalyticState_Factory(analyticsProvider);
  }

  /**
   * Builds the state directly from an analytics value the caller already has, bypassing the
   * provider.
   */
  public static HomeworkTabAnalyticState newInstance(HomeworkAnalytics analytics) {
    return new HomeworkTabAnalyticState(analytics);
  }
}

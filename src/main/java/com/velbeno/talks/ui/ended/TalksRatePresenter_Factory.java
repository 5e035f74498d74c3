/*
 * Creates rate presenters for Dagger from two dependencies, a lesson connection delegate and
 * analytics. get() resolves both providers on every call and passes them to newInstance, so each
 * call yields a new presenter object.
 */
package com.velbeno.talks.ui.ended;

import com.velbeno.talks.domain.TalksAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.schoollesson.util.ui.ILessonConnectionDelegate;

public final class TalksRatePresenter_Factory implements Factory<TalksRatePresenter> {
  private final Provider<ILessonConnectionDelegate> lessonConnectionDelegateProvider;

  private final Provider<TalksAnalytics> analyticsProvider;

  public TalksRatePresenter_Factory(
      Provider<ILessonConnectionDelegate> lessonConnectionDelegateProvider, 
      Provider<TalksAnalytics> analyticsProvider) {  
    this.lessonConnectionDelegateProvider = lessonConnectionDelegateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TalksRatePresenter get() {
    // The connection delegate provider is resolved before the analytics provider, matching the
    // constructor's argument order.
    return newInstance(lessonConnectionDelegateProvider.get(), analyticsProvider.get());
  }

  public static TalksRatePresenter_Factory create(
      Provider<ILessonConnectionDelegate> lessonConnectionDelegateProvider, 
      Provider<TalksAnalytics> analyticsProvider) {
    return new TalksRatePresenter_Factory(lessonConnectionDelegateProvider, analyticsProvider);
  }

  /**
   * Builds a presenter from values the caller already holds, bypassing the providers; this lets
   * code outside the graph construct one.
   */
  public static TalksRatePresenter newInstance(
      ILessonConnectionDelegate lessonConnectionDelegate, TalksAnalytics analytics) {
    return new TalksRatePresenter(lessonConnectionDelegate, analytics);
  }
}

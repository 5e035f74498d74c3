/*
 * Creates TeacherIsBusyPresenter objects. get() resolves the topic use case, analytics and the
 * router, in that order, and passes them straight to the constructor. It returns a new presenter
 * on every call.
 */
package com.velbeno.talks.ui.teachers.dialog;

import com.velbeno.talks.domain.TalksAnalytics;
import com.velbeno.talks.domain.TalksTopicUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;

public final class TeacherIsBusyPresenter_Factory implements Factory<TeacherIsBusyPresenter> {
  private final Provider<TalksTopicUseCase> talksTopicUseCaseProvider;

  private final Provider<TalksAnalytics> analyticsProvider;

  /**
   * The router is a constructor argument here, so no injection step follows construction.
   */
  private final Provider<MvpRouter> routerProvider;

  public TeacherIsBusyPresenter_Factory(Provider<TalksTopicUseCase> talksTopicUseCaseProvider,
      Provider<TalksAnalytics> analyticsProvider, Provider<MvpRouter> routerProvider) {
    this.talksTopicUseCaseProvider = talksTopicUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public TeacherIsBusyPresenter get() {
    // The resolved values reach the constructor without any null checks.
    return newInstance(talksTopicUseCaseProvider.get(), analyticsProvider.get(), routerProvider.get());
  }

  public static TeacherIsBusyPresenter_Factory create(
      Provider<TalksTopicUseCase> talksTopicUseCaseProvider,
      Provider<TalksAnalytics> analyticsProvider, Provider<MvpRouter> routerProvider) {
    return new TeacherIsBusyPresenter_Factory(talksTopicUseCaseProvider, analyticsProvider, routerProvider);
  }

  /**
   * Lets callers build the presenter from values they already hold, with no provider lookups.
   */
  public static TeacherIsBusyPresenter newInstance(TalksTopicUseCase ttuc, TalksAnalytics analytics,
      MvpRouter router) {
    return new TeacherIsBusyPresenter(ttuc, analytics, router);
  }
}

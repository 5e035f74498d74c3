/*
 * Creates TalksTeachersContainerPresenter objects. get() resolves the detail and topic use cases,
 * analytics and the router, and passes all four to the constructor, so the presenter holds every
 * dependency once construction returns. Nothing is cached, so each get() yields a new presenter.
 */
package com.velbeno.talks.ui.teachers;

import com.velbeno.talks.domain.TalksAnalytics;
import com.velbeno.talks.domain.TalksTopicUseCase;
import com.velbeno.talks.domain.teachers.TalksTeacherDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;

public final class TalksTeachersContainerPresenter_Factory implements Factory<TalksTeachersContainerPresenter> {
  private final Provider<TalksTeacherDetailUseCase> teacherDetailUseCaseProvider;

  private final Provider<TalksTopicUseCase> talksTopicUseCaseProvider;

  private final Provider<TalksAnalytics> analyticsProvider;

  /**
   * In this factory the router is a constructor argument. TalksTeacherDetailPresenter_Factory
   * instead sets its router after construction.
   */
  private final Provider<MvpRouter> routerProvider;

  public TalksTeachersContainerPresenter_Factory(
      Provider<TalksTeacherDetailUseCase> teacherDetailUseCaseProvider,
      Provider<TalksTopicUseCase> talksTopicUseCaseProvider,
      Provider<TalksAnalytics> analyticsProvider, Provider<MvpRouter> routerProvider) {
    this.teacherDetailUseCaseProvider = teacherDetailUseCaseProvider;
    this.talksTopicUseCaseProvider = talksTopicUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public TalksTeachersContainerPresenter get() {
    // The providers are queried left to right in argument order, once each per call.
    return newInstance(teacherDetailUseCaseProvider.get(), talksTopicUseCaseProvider.get(), analyticsProvider.get(), routerProvider.get());
  }

  public static TalksTeachersContainerPresenter_Factory create(
      Provider<TalksTeacherDetailUseCase> teacherDetailUseCaseProvider,
      Provider<TalksTopicUseCase> talksTopicUseCaseProvider,
      Provider<TalksAnalytics> analyticsProvider, Provider<MvpRouter> routerProvider) {
    return new TalksTeachersContainerPresenter_Factory(teacherDetailUseCaseProvider, talksTopicUseCaseProvider, analyticsProvider, routerProvider);
  }

  /**
   * Builds the presenter from values that are already resolved, with no provider lookups.
   */
  public static TalksTeachersContainerPresenter newInstance(TalksTeacherDetailUseCase ttduc, TalksTopicUseCase ttuc,
      TalksAnalytics analytics, MvpRouter router) {
    return new TalksTeachersContainerPresenter(ttduc, ttuc, analytics, router);
  }
}

/*
 * Builds a TalksTeacherDetailPresenter for one teacher. get() pulls the teacher id and both use
 * cases from their providers into the constructor, then sets the router on the finished presenter
 * through its base-class injector. Nothing is cached, so every get() call returns a new presenter.
 */
package com.velbeno.talks.ui.teachers;

import com.velbeno.talks.domain.teachers.TalksTeacherDetailUseCase;
import com.velbeno.talks.domain.teachers.TeachersVideoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class TalksTeacherDetailPresenter_Factory implements Factory<TalksTeacherDetailPresenter> {
  /**
   * newInstance unboxes this Integer to int, so a provider that returns null makes get() throw
   * NullPointerException.
   */
  private final Provider<Integer> teacherIdProvider;

  private final Provider<TalksTeacherDetailUseCase> talksTeachersUseCaseProvider;

  private final Provider<TeachersVideoUseCase> videoUseCaseProvider;

  private final Provider<MvpRouter> routerProvider;

  public TalksTeacherDetailPresenter_Factory(Provider<Integer> teacherIdProvider,
      Provider<TalksTeacherDetailUseCase> talksTeachersUseCaseProvider,
      Provider<TeachersVideoUseCase> videoUseCaseProvider,
      Provider<MvpRouter> routerProvider) {
    this.teacherIdProvider = teacherIdProvider;
    this.talksTeachersUseCaseProvider = talksTeachersUseCaseProvider;
    this.videoUseCaseProvider = videoUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public TalksTeacherDetailPresenter get() {
    // Java evaluates arguments left to right, so the id provider is queried first, then the detail
    // use case, then the video use case.
    TalksTeacherDetailPresenter instance = newInstance(teacherIdProvider.get(), talksTeachersUseCaseProvider.get(), videoUseCaseProvider.get());
    // The router is not a constructor argument here, so it is set after construction. Code that
    // calls newInstance directly gets a presenter without this step.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static TalksTeacherDetailPresenter_Factory create(Provider<Integer> teacherIdProvider,
      Provider<TalksTeacherDetailUseCase> talksTeachersUseCaseProvider,
      Provider<TeachersVideoUseCase> videoUseCaseProvider,
      Provider<MvpRouter> routerProvider) {
    return new TalksTeacherDetailPresenter_Factory(teacherIdProvider, talksTeachersUseCaseProvider, videoUseCaseProvider, routerProvider);
  }

  public static TalksTeacherDetailPresenter newInstance(int teacherId, TalksTeacherDetailUseCase ttduc,
      TeachersVideoUseCase tvuc) {
    return new TalksTeacherDetailPresenter(teacherId, ttduc, tvuc);
  }
}

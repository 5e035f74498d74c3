package com.velbeno.talks.ui.teachers;

import com.velbeno.talks.domain.teachers.TalksTeacherDetailUseCase;
import com.velbeno.talks.domain.teachers.TeachersVideoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get(). Nothing is cached here, so sharing one presenter depends
 * on whatever wraps this factory.
 */
public final class TalksTeacherDetailPresenter_Factory implements Factory<TalksTeacherDetailPresenter> {
  private final Provider<Integer> teacherIdProvider;

  private final Provider<TalksTeacherDetailUseCase> talksTeachersUseCaseProvider;

  private final Provider<TeachersVideoUseCase> videoUseCaseProvider;

  public TalksTeacherDetailPresenter_Factory(Provider<Integer> teacherIdProvider,
      Provider<TalksTeacherDetailUseCase> talksTeachersUseCaseProvider,
      Provider<TeachersVideoUseCase> videoUseCaseProvider) {
    this.teacherIdProvider = teacherIdProvider;
    this.talksTeachersUseCaseProvider = talksTeachersUseCaseProvider;
    this.videoUseCaseProvider = videoUseCaseProvider;
  }

  @Override
  public TalksTeacherDetailPresenter get() {
    // The Integer from teacherIdProvider is unboxed into an int, so a null teacher id throws
    // NullPointerException here.
    return newInstance(teacherIdProvider.get(), talksTeachersUseCaseProvider.get(), videoUseCaseProvider.get());
  }

  public static TalksTeacherDetailPresenter_Factory create(Provider<Integer> teacherIdProvider,
      Provider<TalksTeacherDetailUseCase> talksTeachersUseCaseProvider,
      Provider<TeachersVideoUseCase> videoUseCaseProvider) {
    return new TalksTeacherDetailPresenter_Factory(teacherIdProvider, talksTeachersUseCaseProvider, videoUseCaseProvider);
  }

  /**
   * Takes plain values so callers that already hold the dependencies can skip the providers.
   */
  public static TalksTeacherDetailPresenter newInstance(int teacherId, TalksTeacherDetailUseCase ttduc,
      TeachersVideoUseCase tvuc) {
    return new TalksTeacherDetailPresenter(teacherId, ttduc, tvuc);
  }
}

/*
 * Exposes LessonMainPresenter as a LessonControlView.Listener through
 * PhoneLessonModule.lessonControlsListener, so consumers depend on the listener interface rather
 * than the presenter type. get() resolves the presenter from its provider on every call. If the
 * presenter binding is scoped, every consumer shares the same presenter.
 */
package com.velbeno.lesson_2.di;

import com.velbeno.lesson_2.ui.phone.LessonMainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.schoollesson.ui.customview.LessonControlView;

public final class PhoneLessonModule_LessonControlsListenerFactory
    implements Factory<LessonControlView.Listener> {
  private final PhoneLessonModule module;

  private final Provider<LessonMainPresenter> presenterProvider;

  public PhoneLessonModule_LessonControlsListenerFactory(PhoneLessonModule module,
      Provider<LessonMainPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LessonControlView.Listener get() {
    return lessonControlsListener(module, presenterProvider.get());
  }

  public static PhoneLessonModule_LessonControlsListenerFactory create(
      PhoneLessonModule module, Provider<LessonMainPresenter> presenterProvider) {
    return new PhoneLessonModule_LessonControlsListenerFactory(module, presenterProvider);
  }

  public static LessonControlView.Listener lessonControlsListener(PhoneLessonModule instance,
      LessonMainPresenter presenter) {
    // A null listener from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.lessonControlsListener(presenter));
  }
}

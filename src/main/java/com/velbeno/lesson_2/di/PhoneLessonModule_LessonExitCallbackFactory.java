/*
 * Exposes LessonMainPresenter as an ILessonConnectionDelegate through
 * PhoneLessonModule.lessonExitCallback. The presenter is resolved from its provider on each get()
 * call and passed with the held module to the static helper, which rejects a null result.
 */
package com.velbeno.lesson_2.di;

import com.velbeno.lesson_2.ui.phone.LessonMainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.schoollesson.util.ui.ILessonConnectionDelegate;

public final class PhoneLessonModule_LessonExitCallbackFactory
    implements Factory<ILessonConnectionDelegate> {
  private final PhoneLessonModule module;

  /**
   * This provider yields a LessonMainPresenter; the name callback reflects the role the presenter
   * takes once the module method returns it.
   */
  private final Provider<LessonMainPresenter> callbackProvider;

  public PhoneLessonModule_LessonExitCallbackFactory(PhoneLessonModule module,
      Provider<LessonMainPresenter> callbackProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public ILessonConnectionDelegate get() {
    return lessonExitCallback(module, callbackProvider.get());
  }

  public static PhoneLessonModule_LessonExitCallbackFactory create(
      PhoneLessonModule module, Provider<LessonMainPresenter> callbackProvider) {
    return new PhoneLessonModule_LessonExitCallbackFactory(module, callbackProvider);
  }

  public static ILessonConnectionDelegate lessonExitCallback(PhoneLessonModule instance,
      LessonMainPresenter callback) {
    // A null return from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.lessonExitCallback(callback));
  }
}

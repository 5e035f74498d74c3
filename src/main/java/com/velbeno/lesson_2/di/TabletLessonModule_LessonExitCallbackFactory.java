/*
 * Exposes TabLessonMainPresenter as an ILessonConnectionDelegate through
 * TabletLessonModule.lessonExitCallback. It mirrors the phone exit-callback factory but is tied to
 * the tablet presenter. A new lookup happens on each get() call.
 */
package com.velbeno.lesson_2.di;

import com.velbeno.lesson_2.ui.tablet.TabLessonMainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.schoollesson.util.ui.ILessonConnectionDelegate;

public final class TabletLessonModule_LessonExitCallbackFactory
    implements Factory<ILessonConnectionDelegate> {
  private final TabletLessonModule module;

  /**
   * The provider yields the tablet presenter; the name callback reflects its role once passed
   * through the module method.
   */
  private final Provider<TabLessonMainPresenter> callbackProvider;

  public TabletLessonModule_LessonExitCallbackFactory(TabletLessonModule module,
      Provider<TabLessonMainPresenter> callbackProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public ILessonConnectionDelegate get() {
    return lessonExitCallback(module, callbackProvider.get());
  }

  public static TabletLessonModule_LessonExitCallbackFactory create(
      TabletLessonModule module, Provider<TabLessonMainPresenter> callbackProvider) {
    return new TabletLessonModule_LessonExitCallbackFactory(module, callbackProvider);
  }

  public static ILessonConnectionDelegate lessonExitCallback(TabletLessonModule instance,
      TabLessonMainPresenter callback) {
    // A null return from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.lessonExitCallback(callback));
  }
}

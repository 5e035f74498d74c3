/*
 * Tablet counterpart of the phone controls-listener factory. It exposes TabLessonMainPresenter as
 * a LessonControlView.Listener through TabletLessonModule.lessonControlsListener. The presenter is
 * resolved on every get() call, so sharing depends on the presenter binding's scope.
 */
package com.velbeno.lesson_2.di;

import com.velbeno.lesson_2.ui.tablet.TabLessonMainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.schoollesson.ui.customview.LessonControlView;

public final class TabletLessonModule_LessonControlsListenerFactory
    implements Factory<LessonControlView.Listener> {
  private final TabletLessonModule module;

  private final Provider<TabLessonMainPresenter> presenterProvider;

  public TabletLessonModule_LessonControlsListenerFactory(TabletLessonModule module,
      Provider<TabLessonMainPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LessonControlView.Listener get() {
    // The presenter is fetched first, then handed with the held module to the static helper.
    return lessonControlsListener(module, presenterProvider.get());
  }

  public static TabletLessonModule_LessonControlsListenerFactory create(
      TabletLessonModule module, Provider<TabLessonMainPresenter> presenterProvider) {
    return new TabletLessonModule_LessonControlsListenerFactory(module, presenterProvider);
  }

  public static LessonControlView.Listener lessonControlsListener(TabletLessonModule instance,
      TabLessonMainPresenter presenter) {
    // A null listener from the module method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.lessonControlsListener(presenter));
  }
}

/*
 * Provides the LessonControlView.Listener for injection. It takes a TabletTalksCallPresenter from
 * its provider and hands it to TalksTabletModule.lessonControlsListener. How the listener relates
 * to the presenter is decided by that module method, not here. A null listener is rejected before
 * injection.
 */
package com.velbeno.talks.di;

import com.velbeno.talks.ui.call.tablet.TabletTalksCallPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.schoollesson.ui.customview.LessonControlView;

public final class TalksTabletModule_LessonControlsListenerFactory implements Factory<LessonControlView.Listener> {
  private final TalksTabletModule module;

  /**
   * Each get call asks this provider for a presenter, so sharing one presenter depends on how the
   * provider is scoped.
   */
  private final Provider<TabletTalksCallPresenter> presenterProvider;

  public TalksTabletModule_LessonControlsListenerFactory(TalksTabletModule module,
      Provider<TabletTalksCallPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LessonControlView.Listener get() {
    return lessonControlsListener(module, presenterProvider.get());
  }

  /**
   * create stores the module and provider without calling either, so nothing is resolved until get
   * runs.
   */
  public static TalksTabletModule_LessonControlsListenerFactory create(TalksTabletModule module,
      Provider<TabletTalksCallPresenter> presenterProvider) {
    return new TalksTabletModule_LessonControlsListenerFactory(module, presenterProvider);
  }

  public static LessonControlView.Listener lessonControlsListener(TalksTabletModule instance,
      TabletTalksCallPresenter presenter) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.lessonControlsListener(presenter));
  }
}

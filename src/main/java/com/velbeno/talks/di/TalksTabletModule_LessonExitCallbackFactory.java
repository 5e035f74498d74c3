/*
 * Provides the ILessonConnectionDelegate for injection. It passes a TabletTalksCallPresenter from
 * its provider into TalksTabletModule.lessonExitCallback and returns the result. The presenter is
 * resolved on every get call. A null delegate from the module is turned into an exception rather
 * than injected.
 */
package com.velbeno.talks.di;

import com.velbeno.talks.ui.call.tablet.TabletTalksCallPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.schoollesson.util.ui.ILessonConnectionDelegate;

public final class TalksTabletModule_LessonExitCallbackFactory implements Factory<ILessonConnectionDelegate> {
  private final TalksTabletModule module;

  /**
   * Despite the field name, this provider yields a TabletTalksCallPresenter, which becomes the
   * argument to lessonExitCallback.
   */
  private final Provider<TabletTalksCallPresenter> callbackProvider;

  public TalksTabletModule_LessonExitCallbackFactory(TalksTabletModule module,
      Provider<TabletTalksCallPresenter> callbackProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public ILessonConnectionDelegate get() {
    return lessonExitCallback(module, callbackProvider.get());
  }

  /**
   * create only stores its arguments, and nothing is resolved until get.
   */
  public static TalksTabletModule_LessonExitCallbackFactory create(TalksTabletModule module,
      Provider<TabletTalksCallPresenter> callbackProvider) {
    return new TalksTabletModule_LessonExitCallbackFactory(module, callbackProvider);
  }

  public static ILessonConnectionDelegate lessonExitCallback(TalksTabletModule instance,
      TabletTalksCallPresenter callback) {
    // checkNotNullFromProvides throws a NullPointerException on a null return from the module.
    return Preconditions.checkNotNullFromProvides(instance.lessonExitCallback(callback));
  }
}

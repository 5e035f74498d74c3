/*
 * Supplies an ILessonConnectionDelegate for Dagger. get() resolves a TalksCallPresenter, and the
 * static lessonExitCallback passes it to TalksPhoneModule and rejects a null result.
 */
package com.velbeno.talks.di;

import com.velbeno.talks.ui.call.phone.TalksCallPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.schoollesson.util.ui.ILessonConnectionDelegate;

public final class TalksPhoneModule_LessonExitCallbackFactory implements Factory<ILessonConnectionDelegate> {
  private final TalksPhoneModule module;

  /**
   * Yields the TalksCallPresenter that the module turns into the delegate. The listener factory in
   * this package depends on the same presenter type.
   */
  private final Provider<TalksCallPresenter> callbackProvider;

  public TalksPhoneModule_LessonExitCallbackFactory(TalksPhoneModule module,
      Provider<TalksCallPresenter> callbackProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public ILessonConnectionDelegate get() {
    return lessonExitCallback(module, callbackProvider.get());
  }

  public static TalksPhoneModule_LessonExitCallbackFactory create(TalksPhoneModule module,
      Provider<TalksCallPresenter> callbackProvider) {
    return new TalksPhoneModule_LessonExitCallbackFactory(module, callbackProvider);
  }

  public static ILessonConnectionDelegate lessonExitCallback(TalksPhoneModule instance,
      TalksCallPresenter callback) {
    // checkNotNullFromProvides turns a null delegate into a NullPointerException at injection
    // time.
    return Preconditions.checkNotNullFromProvides(instance.lessonExitCallback(callback));
  }
}

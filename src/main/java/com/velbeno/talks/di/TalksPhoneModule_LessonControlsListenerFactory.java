/*
 * Supplies a LessonControlView.Listener for Dagger. It resolves a TalksCallPresenter and lets
 * TalksPhoneModule.lessonControlsListener turn it into the listener, with a null check on the
 * result.
 */
package com.velbeno.talks.di;

import com.velbeno.talks.ui.call.phone.TalksCallPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.schoollesson.ui.customview.LessonControlView;

public final class TalksPhoneModule_LessonControlsListenerFactory implements Factory<LessonControlView.Listener> {
  private final TalksPhoneModule module;

  private final Provider<TalksCallPresenter> presenterProvider;

  public TalksPhoneModule_LessonControlsListenerFactory(TalksPhoneModule module,
      Provider<TalksCallPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LessonControlView.Listener get() {
    // The presenter is requested from its provider at each get(), so whether listeners share one
    // presenter depends on that binding's scope.
    return lessonControlsListener(module, presenterProvider.get());
  }

  public static TalksPhoneModule_LessonControlsListenerFactory create(TalksPhoneModule module,
      Provider<TalksCallPresenter> presenterProvider) {
    return new TalksPhoneModule_LessonControlsListenerFactory(module, presenterProvider);
  }

  public static LessonControlView.Listener lessonControlsListener(TalksPhoneModule instance,
      TalksCallPresenter presenter) {
    // A null listener from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.lessonControlsListener(presenter));
  }
}

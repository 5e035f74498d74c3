/*
 * Derives the VimboxPlatform from LessonMainFragment through PhoneLessonModule.vimboxPlatform.
 * Within the phone subcomponent, this is the platform that LessonApiModule's rate-lesson factory
 * consumes. It is re-read from the fragment on every get() call.
 */
package com.velbeno.lesson_2.di;

import com.velbeno.lesson_2.ui.phone.LessonMainFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.core.data.model.VimboxPlatform;

public final class PhoneLessonModule_VimboxPlatformFactory
    implements Factory<VimboxPlatform> {
  private final PhoneLessonModule module;

  private final Provider<LessonMainFragment> fragmentProvider;

  public PhoneLessonModule_VimboxPlatformFactory(PhoneLessonModule module,
      Provider<LessonMainFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public VimboxPlatform get() {
    return vimboxPlatform(module, fragmentProvider.get());
  }

  public static PhoneLessonModule_VimboxPlatformFactory create(
      PhoneLessonModule module, Provider<LessonMainFragment> fragmentProvider) {
    return new PhoneLessonModule_VimboxPlatformFactory(module, fragmentProvider);
  }

  public static VimboxPlatform vimboxPlatform(PhoneLessonModule instance,
      LessonMainFragment fragment) {
    // A null platform from the module method throws a NullPointerException here, before any API is
    // built with it.
    return Preconditions.checkNotNullFromProvides(instance.vimboxPlatform(fragment));
  }
}

/*
 * Supplies a String room hash that PhoneLessonModule.roomHash derives from the LessonMainFragment
 * being injected. The fragment is fetched from its provider on each get() call, and nothing is
 * cached.
 */
package com.velbeno.lesson_2.di;

import com.velbeno.lesson_2.ui.phone.LessonMainFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneLessonModule_RoomHashFactory implements Factory<String> {
  private final PhoneLessonModule module;

  private final Provider<LessonMainFragment> fragmentProvider;

  public PhoneLessonModule_RoomHashFactory(PhoneLessonModule module,
      Provider<LessonMainFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return roomHash(module, fragmentProvider.get());
  }

  public static PhoneLessonModule_RoomHashFactory create(PhoneLessonModule module,
      Provider<LessonMainFragment> fragmentProvider) {
    return new PhoneLessonModule_RoomHashFactory(module, fragmentProvider);
  }

  public static String roomHash(PhoneLessonModule instance, LessonMainFragment fragment) {
    // If the module method yields null for this fragment, injection fails here with a
    // NullPointerException rather than passing a null hash on.
    return Preconditions.checkNotNullFromProvides(instance.roomHash(fragment));
  }
}

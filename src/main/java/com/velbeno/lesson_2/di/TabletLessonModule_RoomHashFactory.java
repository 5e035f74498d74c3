/*
 * Supplies a String room hash that TabletLessonModule.roomHash derives from the injected
 * TabletLessonMainFragment. The fragment is taken from its provider on every get() call, with no
 * caching in this class.
 */
package com.velbeno.lesson_2.di;

import com.velbeno.lesson_2.ui.tablet.TabletLessonMainFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TabletLessonModule_RoomHashFactory implements Factory<String> {
  private final TabletLessonModule module;

  private final Provider<TabletLessonMainFragment> fragmentProvider;

  public TabletLessonModule_RoomHashFactory(TabletLessonModule module,
      Provider<TabletLessonMainFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return roomHash(module, fragmentProvider.get());
  }

  public static TabletLessonModule_RoomHashFactory create(TabletLessonModule module,
      Provider<TabletLessonMainFragment> fragmentProvider) {
    return new TabletLessonModule_RoomHashFactory(module, fragmentProvider);
  }

  public static String roomHash(TabletLessonModule instance, TabletLessonMainFragment fragment) {
    // If the module method returns null for the fragment, a NullPointerException stops injection
    // here instead of handing on a null hash.
    return Preconditions.checkNotNullFromProvides(instance.roomHash(fragment));
  }
}

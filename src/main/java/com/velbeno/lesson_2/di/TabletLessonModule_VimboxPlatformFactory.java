/*
 * Supplies the VimboxPlatform for tablet lesson screens by asking TabletLessonModule to derive it
 * from the TabletLessonMainFragment. Dagger calls get() whenever a platform is needed, and the
 * static helper lets other wiring call the same module method directly.
 */
package com.velbeno.lesson_2.di;

import com.velbeno.lesson_2.ui.tablet.TabletLessonMainFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.core.data.model.VimboxPlatform;

public final class TabletLessonModule_VimboxPlatformFactory implements Factory<VimboxPlatform> {
  private final TabletLessonModule module;

  private final Provider<TabletLessonMainFragment> fragmentProvider;

  public TabletLessonModule_VimboxPlatformFactory(TabletLessonModule module,
      Provider<TabletLessonMainFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public VimboxPlatform get() {
    return vimboxPlatform(module, fragmentProvider.get());
  }

  public static TabletLessonModule_VimboxPlatformFactory create(TabletLessonModule module,
      Provider<TabletLessonMainFragment> fragmentProvider) {
    return new TabletLessonModule_VimboxPlatformFactory(module, fragmentProvider);
  }

  public static VimboxPlatform vimboxPlatform(TabletLessonModule instance,
      TabletLessonMainFragment fragment) {
    // Throws if the module method returns null, so a null platform fails here rather than later
    // where it is injected.
    return Preconditions.checkNotNullFromProvides(instance.vimboxPlatform(fragment));
  }
}

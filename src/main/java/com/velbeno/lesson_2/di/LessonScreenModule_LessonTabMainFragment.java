/*
 * Registers the injector for TabletLessonMainFragment under its class key and defines the
 * @LessonScope subcomponent that injects it. The subcomponent uses the same shared lesson modules
 * as the phone screen, with TabletLessonModule supplying bindings tied to TabletLessonMainFragment
 * and TabLessonMainPresenter.
 */
package com.velbeno.lesson_2.di;

import com.velbeno.lesson_2.ui.tablet.TabletLessonMainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.schoollesson.di.module.BaseCallerModule;
import velbeno.schoollesson.di.module.LessonContentScreenModule;
import velbeno.schoollesson.di.module.LessonScope;

@dagger.Module(subcomponents = LessonScreenModule_LessonTabMainFragment.TabletLessonMainFragmentSubcomponent.class)
public abstract class LessonScreenModule_LessonTabMainFragment {
  private LessonScreenModule_LessonTabMainFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TabletLessonMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TabletLessonMainFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings are held per subcomponent instance, so each injected TabletLessonMainFragment
   * gets its own set. Replacing TabletLessonModule here changes where the presenter-backed
   * listener, exit callback and room hash come from.
   */
  @Subcomponent(
      modules = {
          LessonContentScreenModule.class,
          TabletLessonModule.class,
          LessonMainModule.class,
          LessonApiModule.class,
          BaseCallerModule.class,
          LessonBindsModule.class,
          CallerParametrizerModule.class
      }
  )
  @LessonScope
  public interface TabletLessonMainFragmentSubcomponent
      extends AndroidInjector<TabletLessonMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TabletLessonMainFragment> {}
  }
}

/*
 * Registers the injector for LessonMainFragment under its class key and defines the @LessonScope
 * subcomponent that injects it. The subcomponent combines the shared lesson modules with
 * PhoneLessonModule. As a result, phone-specific bindings such as the room hash, the platform, the
 * controls listener and the exit callback resolve against LessonMainFragment and
 * LessonMainPresenter.
 */
package com.velbeno.lesson_2.di;

import com.velbeno.lesson_2.ui.phone.LessonMainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.schoollesson.di.module.BaseCallerModule;
import velbeno.schoollesson.di.module.LessonContentScreenModule;
import velbeno.schoollesson.di.module.LessonScope;

@dagger.Module(subcomponents = LessonScreenModule_LessonMainFragment.LessonMainFragmentSubcomponent.class)
public abstract class LessonScreenModule_LessonMainFragment {
  private LessonScreenModule_LessonMainFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LessonMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LessonMainFragmentSubcomponent.Factory builder);

  /**
   * This module list matches the tablet subcomponent except for PhoneLessonModule in place of
   * TabletLessonModule. A binding both screens need must live in a shared module or be added to
   * both.
   */
  @Subcomponent(
      modules = {
          LessonContentScreenModule.class,
          PhoneLessonModule.class,
          LessonMainModule.class,
          LessonApiModule.class,
          BaseCallerModule.class,
          LessonBindsModule.class,
          CallerParametrizerModule.class
      }
  )
  @LessonScope
  public interface LessonMainFragmentSubcomponent extends AndroidInjector<LessonMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LessonMainFragment> {}
  }
}

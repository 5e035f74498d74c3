/*
 * Registers the injector for StartLessonFragment. The subcomponent factory goes into the
 * class-keyed injector map, and each injection builds a FragmentScope subcomponent with
 * StartLessonModule installed.
 */
package com.velbeno.selfstudy_video.di;

import com.velbeno.selfstudy_video.ui.lesson.StartLessonFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;

@dagger.Module(subcomponents = SelfStudyVideoModuleProvider_LessonStartFragment.StartLessonFragmentSubcomponent.class)
public abstract class SelfStudyVideoModuleProvider_LessonStartFragment {
  private SelfStudyVideoModuleProvider_LessonStartFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StartLessonFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StartLessonFragmentSubcomponent.Factory builder);

  /**
   * Bindings marked FragmentScope inside this subcomponent are shared only within the graph built
   * for one injected fragment.
   */
  @FragmentScope
  @Subcomponent(
    modules = {
      StartLessonModule.class
    }
  )
  public interface StartLessonFragmentSubcomponent extends AndroidInjector<StartLessonFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StartLessonFragment> {
    }
  }
}

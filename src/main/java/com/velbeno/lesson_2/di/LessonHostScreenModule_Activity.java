/*
 * Registers the injector for LessonsHostActivity by putting its subcomponent factory into a map
 * keyed by the activity class, so the injector can be looked up by class when the activity is
 * injected. The subcomponent installs LessonScreenModule.
 */
package com.velbeno.lesson_2.di;

import com.velbeno.lesson_2.ui.LessonsHostActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LessonHostScreenModule_Activity.LessonsHostActivitySubcomponent.class)
public abstract class LessonHostScreenModule_Activity {
  /**
   * The class holds only abstract bindings, so it is never instantiated.
   */
  private LessonHostScreenModule_Activity() {}

  @Binds
  @IntoMap
  @ClassKey(LessonsHostActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LessonsHostActivitySubcomponent.Factory builder);

  @Subcomponent(modules = LessonScreenModule.class)
  public interface LessonsHostActivitySubcomponent extends AndroidInjector<LessonsHostActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LessonsHostActivity> {}
  }
}

/*
 * Registers an injector factory for TalksLessonContent with dagger.android. The map key is the
 * TalksLessonContent class, which the nested subcomponent injects. The subcomponent's Factory is
 * bound into the injector-factory map, so an injection request for that class is served by it.
 */
package com.velbeno.talks.di;

import com.velbeno.talks.ui.call.content.TalksLessonContent;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TalksScreenModule_TalksLessonFragment.TalksLessonContentSubcomponent.class
)
public abstract class TalksScreenModule_TalksLessonFragment {
  /**
   * The private constructor blocks instantiation, since the class holds only declarations.
   */
  private TalksScreenModule_TalksLessonFragment() {}

  @Binds
  @ClassKey(TalksLessonContent.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TalksLessonContentSubcomponent.Factory builder);

  /**
   * The subcomponent adds no modules or scope.
   */
  @Subcomponent
  public interface TalksLessonContentSubcomponent extends AndroidInjector<TalksLessonContent> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TalksLessonContent> {}
  }
}

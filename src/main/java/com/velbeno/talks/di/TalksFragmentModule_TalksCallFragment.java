/*
 * Registers TalksCallFragment with dagger.android by binding its subcomponent factory into the
 * class-keyed injector map. Injecting the fragment creates a TalksCallFragmentSubcomponent built
 * from five modules.
 */
package com.velbeno.talks.di;

import com.velbeno.talks.ui.call.phone.TalksCallFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.schoollesson.di.module.BaseCallerModule;
import velbeno.schoollesson.di.module.LessonScope;

/** Binds sub-components of {@link TalksCallFragment}. */
@Module(
    subcomponents = TalksFragmentModule_TalksCallFragment.TalksCallFragmentSubcomponent.class
)
public abstract class TalksFragmentModule_TalksCallFragment {
  private TalksFragmentModule_TalksCallFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TalksCallFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TalksCallFragmentSubcomponent.Factory builder);

  @LessonScope
  @Subcomponent(
      modules = {
          TalksPhoneModule.class,
          TalksScreenModule.class,
          CallerParametrizerModule.class,
          BaseCallerModule.class,
          TalksCallModule.class
      }
  )
  public interface TalksCallFragmentSubcomponent extends AndroidInjector<TalksCallFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TalksCallFragment> {}
  }
}

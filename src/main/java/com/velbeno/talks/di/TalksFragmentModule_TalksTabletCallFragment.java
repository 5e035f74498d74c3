/*
 * Registers TabletTalksCallFragment with dagger.android. Its subcomponent factory is bound into
 * the class-keyed injector map, and injection builds a lesson-scoped subcomponent from five
 * modules.
 */
package com.velbeno.talks.di;

import com.velbeno.talks.ui.call.tablet.TabletTalksCallFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.schoollesson.di.module.BaseCallerModule;
import velbeno.schoollesson.di.module.LessonScope;

/** Binds sub-components of {@link TabletTalksCallFragment}. */
@Module(
    subcomponents = TalksFragmentModule_TalksTabletCallFragment.TabletTalksCallFragmentSubcomponent.class
)
public abstract class TalksFragmentModule_TalksTabletCallFragment {
  private TalksFragmentModule_TalksTabletCallFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TabletTalksCallFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TabletTalksCallFragmentSubcomponent.Factory builder);

  @LessonScope
  @Subcomponent(
      modules = {
          TalksTabletModule.class,
          TalksScreenModule.class,
          CallerParametrizerModule.class,
          BaseCallerModule.class,
          TalksCallModule.class
      }
  )
  public interface TabletTalksCallFragmentSubcomponent extends AndroidInjector<TabletTalksCallFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TabletTalksCallFragment> {}
  }
}

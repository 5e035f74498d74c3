/*
 * Registers TalksTeachersContainerFragment with dagger.android. The subcomponent factory goes into
 * the class-keyed injector map, and each injection builds a subcomponent from TalksTopicsModule
 * and TalksTeachersDetailsFlowModule.
 */
package com.velbeno.talks.di;

import com.velbeno.talks.ui.teachers.TalksTeachersContainerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Binds sub-components of {@link TalksTeachersContainerFragment}. */
@Module(
    subcomponents = TalksFragmentModule_TalksTeachersContainerFragment.TalksTeachersContainerFragmentSubcomponent.class
)
public abstract class TalksFragmentModule_TalksTeachersContainerFragment {
  private TalksFragmentModule_TalksTeachersContainerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TalksTeachersContainerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TalksTeachersContainerFragmentSubcomponent.Factory builder);

  @TeachersDetailsFlowScope
  @Subcomponent(
      modules = {TalksTopicsModule.class, TalksTeachersDetailsFlowModule.class}
  )
  public interface TalksTeachersContainerFragmentSubcomponent extends AndroidInjector<TalksTeachersContainerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TalksTeachersContainerFragment> {}
  }
}

/*
 * Registers TalksMainFragment with dagger.android. The @ClassKey map entry lets the injector find
 * TalksMainFragmentSubcomponent.Factory, which creates a subcomponent with TalksTopicsModule and
 * injects the fragment.
 */
package com.velbeno.talks.di;

import com.velbeno.talks.ui.main.TalksMainFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Binds sub-components of {@link TalksMainFragment}. */
@Module(
    subcomponents = TalksFragmentModule_TalksMainFragment.TalksMainFragmentSubcomponent.class
)
public abstract class TalksFragmentModule_TalksMainFragment {
  private TalksFragmentModule_TalksMainFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TalksMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TalksMainFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent has no scope annotation, so it keeps no single instances of its own across
   * injections.
   */
  @Subcomponent(
      modules = TalksTopicsModule.class
  )
  public interface TalksMainFragmentSubcomponent extends AndroidInjector<TalksMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TalksMainFragment> {}
  }
}

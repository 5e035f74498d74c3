/*
 * Registers TalksSearchFragment with dagger.android by putting its subcomponent factory into the
 * map keyed by fragment class. The subcomponent adds no modules and injects the fragment only from
 * its parent's bindings.
 */
package com.velbeno.talks.di;

import com.velbeno.talks.ui.call.TalksSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Binds sub-components of {@link TalksSearchFragment}. */
@Module(
    subcomponents = TalksFragmentModule_TalksSearchFragment.TalksSearchFragmentSubcomponent.class
)
public abstract class TalksFragmentModule_TalksSearchFragment {
  /**
   * The private constructor keeps this module class from being instantiated, so only its annotated
   * declarations matter.
   */
  private TalksFragmentModule_TalksSearchFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TalksSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TalksSearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TalksSearchFragmentSubcomponent extends AndroidInjector<TalksSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TalksSearchFragment> {}
  }
}

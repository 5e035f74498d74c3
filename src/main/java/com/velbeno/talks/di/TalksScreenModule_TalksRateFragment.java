/*
 * Registers an injector factory for TalksRateFragment with dagger.android. The nested
 * subcomponent's Factory is bound into the injector-factory map under TalksRateFragment.class.
 * Whenever that fragment is injected, the lookup by class finds the factory and builds the
 * subcomponent.
 */
package com.velbeno.talks.di;

import com.velbeno.talks.ui.ended.TalksRateFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TalksScreenModule_TalksRateFragment.TalksRateFragmentSubcomponent.class
)
public abstract class TalksScreenModule_TalksRateFragment {
  /**
   * The private constructor prevents instances of the declaration-only module.
   */
  private TalksScreenModule_TalksRateFragment() {}

  @Binds
  @ClassKey(TalksRateFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TalksRateFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent adds no modules or scope.
   */
  @Subcomponent
  public interface TalksRateFragmentSubcomponent extends AndroidInjector<TalksRateFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TalksRateFragment> {}
  }
}

/*
 * Registers an injector factory for TalksContentMainFragment with dagger.android. The nested
 * subcomponent extends AndroidInjector for that fragment. The binding puts the subcomponent's
 * Factory into the injector-factory map under the fragment's class, so an injection request for
 * that class is routed to it.
 */
package com.velbeno.talks.di;

import com.velbeno.talks.ui.call.content.TalksContentMainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TalksScreenModule_ContentMainFragment.TalksContentMainFragmentSubcomponent.class
)
public abstract class TalksScreenModule_ContentMainFragment {
  /**
   * The private constructor keeps this abstract holder of declarations from being instantiated.
   */
  private TalksScreenModule_ContentMainFragment() {}

  @Binds
  @ClassKey(TalksContentMainFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TalksContentMainFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules or scope of its own.
   */
  @Subcomponent
  public interface TalksContentMainFragmentSubcomponent
      extends AndroidInjector<TalksContentMainFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TalksContentMainFragment> {}
  }
}

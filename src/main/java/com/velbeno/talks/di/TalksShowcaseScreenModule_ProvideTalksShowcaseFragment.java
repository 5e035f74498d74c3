/*
 * Registers an injector factory for TalksShowcaseFragment with dagger.android. It binds the nested
 * subcomponent's Factory into the injector-factory map under the fragment's class. Unlike an
 * unscoped registration, the subcomponent carries FragmentScope.
 */
package com.velbeno.talks.di;

import com.velbeno.talks.ui.showcase.TalksShowcaseFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;

@dagger.Module(
  subcomponents = TalksShowcaseScreenModule_ProvideTalksShowcaseFragment.TalksShowcaseFragmentSubcomponent.class
)
public abstract class TalksShowcaseScreenModule_ProvideTalksShowcaseFragment {
  /**
   * The private constructor keeps this declaration-only module from being instantiated.
   */
  private TalksShowcaseScreenModule_ProvideTalksShowcaseFragment() {}

  @Binds
  @ClassKey(TalksShowcaseFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TalksShowcaseFragmentSubcomponent.Factory builder);

  /**
   * With FragmentScope, bindings marked with the same scope are created once per subcomponent
   * instance, which means once for each injection of the fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface TalksShowcaseFragmentSubcomponent
      extends AndroidInjector<TalksShowcaseFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TalksShowcaseFragment> {}
  }
}

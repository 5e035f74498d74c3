/*
 * Registers a fragment-scoped subcomponent for AdultActionsFragment in the AndroidInjector map.
 * Injecting that fragment builds a new subcomponent that includes AdultActionsArgsModule, which
 * supplies the premium flag.
 */
package velbeno.words.leadgeneration.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.leadgeneration.ui.adultactions.AdultActionsFragment;

@dagger.Module(subcomponents = AdultActionsModule_ProvideAdultActionsFragment.AdultActionsFragmentSubcomponent.class)
public abstract class AdultActionsModule_ProvideAdultActionsFragment {
  /**
   * The private constructor means the class only carries bindings and is never instantiated.
   */
  private AdultActionsModule_ProvideAdultActionsFragment() {}

  /**
   * The entry is keyed by the fragment class, so the injector finds this factory through the
   * fragment's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(AdultActionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdultActionsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = AdultActionsArgsModule.class)
  public interface AdultActionsFragmentSubcomponent extends AndroidInjector<AdultActionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdultActionsFragment> {}
  }
}

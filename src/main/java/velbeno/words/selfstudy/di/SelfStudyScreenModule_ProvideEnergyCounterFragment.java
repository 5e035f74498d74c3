/*
 * Registers injection for EnergyCounterFragment through a fragment-scoped subcomponent keyed by
 * its class. That subcomponent installs EnergyCounterModuleFragment, whose out binding needs the
 * fragment, a router and the feature request.
 */
package velbeno.words.selfstudy.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.selfstudy.ui.energy.EnergyCounterFragment;

@dagger.Module(subcomponents = SelfStudyScreenModule_ProvideEnergyCounterFragment.EnergyCounterFragmentSubcomponent.class)
public abstract class SelfStudyScreenModule_ProvideEnergyCounterFragment {
  private SelfStudyScreenModule_ProvideEnergyCounterFragment() {
  }

  /**
   * Maps EnergyCounterFragment.class to the subcomponent factory so the fragment's AndroidInjector
   * can be found by class.
   */
  @Binds
  @IntoMap
  @ClassKey(EnergyCounterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnergyCounterFragmentSubcomponent.Factory builder);

  /**
   * The fragment instance given to the factory is available here. That fills the fragment argument
   * EnergyCounterModuleFragment needs to build the out callback.
   */
  @Subcomponent(
      modules = {
          EnergyCounterModuleFragment.class
      }
  )
  @FragmentScope
  public interface EnergyCounterFragmentSubcomponent extends AndroidInjector<EnergyCounterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EnergyCounterFragment> {}
  }
}

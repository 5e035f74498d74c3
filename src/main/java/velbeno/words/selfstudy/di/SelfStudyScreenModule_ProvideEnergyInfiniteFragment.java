/*
 * Registers injection for EnergyInfiniteFragment in the same way as the counter screen. A
 * fragment-scoped subcomponent installs EnergyInfiniteModuleFragment and is reached through a map
 * entry keyed by EnergyInfiniteFragment.class.
 */
package velbeno.words.selfstudy.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.selfstudy.ui.energy.EnergyInfiniteFragment;

@dagger.Module(subcomponents = SelfStudyScreenModule_ProvideEnergyInfiniteFragment.EnergyInfiniteFragmentSubcomponent.class)
public abstract class SelfStudyScreenModule_ProvideEnergyInfiniteFragment {
  private SelfStudyScreenModule_ProvideEnergyInfiniteFragment() {
  }

  /**
   * Each fragment class gets its own key, so this entry and the counter screen's entry do not
   * collide.
   */
  @Binds
  @IntoMap
  @ClassKey(EnergyInfiniteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnergyInfiniteFragmentSubcomponent.Factory builder);

  /**
   * EnergyInfiniteModuleFragment is installed only here, so its out callback is built for the
   * EnergyInfiniteFragment being injected.
   */
  @Subcomponent(
      modules = {
          EnergyInfiniteModuleFragment.class
      }
  )
  @FragmentScope
  public interface EnergyInfiniteFragmentSubcomponent extends AndroidInjector<EnergyInfiniteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EnergyInfiniteFragment> {}
  }
}

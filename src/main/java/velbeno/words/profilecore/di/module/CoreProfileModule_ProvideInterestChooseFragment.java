/*
 * Registers an injector for InterestChooseFragment. The module declares a fragment-scoped
 * subcomponent built from InterestChooseModule and binds that subcomponent's factory into the map
 * keyed by fragment class. A dispatching injector can then look up InterestChooseFragment.class
 * and create a subcomponent to inject the fragment.
 */
package velbeno.words.profilecore.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.profilecore.ui.interestedit.InterestChooseFragment;
import velbeno.words.profilecore.ui.interestedit.InterestChooseModule;

@Module(
    subcomponents = CoreProfileModule_ProvideInterestChooseFragment.InterestChooseFragmentSubcomponent.class
)
public abstract class CoreProfileModule_ProvideInterestChooseFragment {
  /**
   * The private constructor prevents instantiation, so the module is used only through its
   * abstract binding.
   */
  private CoreProfileModule_ProvideInterestChooseFragment() {}

  @Binds
  @IntoMap
  @ClassKey(InterestChooseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InterestChooseFragmentSubcomponent.Factory builder
  );

  @Subcomponent(
      modules = InterestChooseModule.class
  )
  @FragmentScope
  public interface InterestChooseFragmentSubcomponent extends AndroidInjector<InterestChooseFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InterestChooseFragment> {}
  }
}

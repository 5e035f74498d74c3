/*
 * Registers AdultsProductsShowcaseFragment with the AndroidInjector map through a subcomponent
 * that lists no modules. The fragment can therefore use only bindings inherited from the parent
 * graph.
 */
package velbeno.words.leadgeneration.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.leadgeneration.ui.adultsproducts.AdultsProductsShowcaseFragment;

@dagger.Module(subcomponents = ShowcaseModule_ProvideAdultsProductsFragment.AdultsProductsShowcaseFragmentSubcomponent.class)
public abstract class ShowcaseModule_ProvideAdultsProductsFragment {
  /**
   * The private constructor keeps this bindings-only class from being instantiated.
   */
  private ShowcaseModule_ProvideAdultsProductsFragment() {}

  /**
   * The subcomponent factory is stored under the fragment's class key for lookup at injection
   * time.
   */
  @Binds
  @IntoMap
  @ClassKey(AdultsProductsShowcaseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdultsProductsShowcaseFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent has no modules of its own, and FragmentScope applies to whatever it creates
   * itself.
   */
  @FragmentScope
  @Subcomponent
  public interface AdultsProductsShowcaseFragmentSubcomponent extends AndroidInjector<AdultsProductsShowcaseFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdultsProductsShowcaseFragment> {}
  }
}

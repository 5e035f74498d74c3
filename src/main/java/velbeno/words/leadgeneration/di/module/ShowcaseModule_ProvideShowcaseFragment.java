/*
 * Registers MultiProductShowcaseFragment with the AndroidInjector map through a subcomponent
 * without modules. The fragment therefore relies only on bindings from the enclosing graph.
 */
package velbeno.words.leadgeneration.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.leadgeneration.ui.multiproductshowcase.MultiProductShowcaseFragment;

@dagger.Module(subcomponents = ShowcaseModule_ProvideShowcaseFragment.MultiProductShowcaseFragmentSubcomponent.class)
public abstract class ShowcaseModule_ProvideShowcaseFragment {
  /**
   * The private constructor means the class only carries bindings and is never constructed.
   */
  private ShowcaseModule_ProvideShowcaseFragment() {}

  /**
   * The entry is keyed by MultiProductShowcaseFragment, so the injector reaches this factory
   * through the fragment's class.
   */
  @Binds
  @IntoMap
  @ClassKey(MultiProductShowcaseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MultiProductShowcaseFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules, and FragmentScope affects only the objects it creates
   * itself.
   */
  @FragmentScope
  @Subcomponent
  public interface MultiProductShowcaseFragmentSubcomponent extends AndroidInjector<MultiProductShowcaseFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MultiProductShowcaseFragment> {}
  }
}

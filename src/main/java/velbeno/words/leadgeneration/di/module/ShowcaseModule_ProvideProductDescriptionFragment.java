/*
 * Registers ProductDescriptionFragment in the AndroidInjector map. Its subcomponent is built from
 * ProductDescriptionModule, which supplies the ProductType taken from the fragment.
 */
package velbeno.words.leadgeneration.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.leadgeneration.ui.products.ProductDescriptionFragment;

@dagger.Module(subcomponents = ShowcaseModule_ProvideProductDescriptionFragment.ProductDescriptionFragmentSubcomponent.class)
public abstract class ShowcaseModule_ProvideProductDescriptionFragment {
  /**
   * The class holds only abstract bindings, so construction is blocked.
   */
  private ShowcaseModule_ProvideProductDescriptionFragment() {}

  /**
   * The map entry is keyed by ProductDescriptionFragment, the class the injector looks up at
   * injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductDescriptionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductDescriptionFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope binds scoped objects from ProductDescriptionModule to one subcomponent, which is
   * created per injected fragment.
   */
  @FragmentScope
  @Subcomponent(modules = ProductDescriptionModule.class)
  public interface ProductDescriptionFragmentSubcomponent extends AndroidInjector<ProductDescriptionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductDescriptionFragment> {}
  }
}

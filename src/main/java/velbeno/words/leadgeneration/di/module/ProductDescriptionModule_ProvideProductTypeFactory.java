/*
 * Supplies the ProductType shown by a ProductDescriptionFragment by giving the fragment to
 * ProductDescriptionModule.provideProductType. The product description subcomponent lists that
 * module, so each injected fragment yields its own value.
 */
package velbeno.words.leadgeneration.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.leadgeneration.ui.products.ProductDescriptionFragment;
import velbeno.words.leadgeneration.ui.products.ProductType;

public final class ProductDescriptionModule_ProvideProductTypeFactory implements Factory<ProductType> {
  private final ProductDescriptionModule module;

  /**
   * The fragment arrives through a provider and is read only when get runs.
   */
  private final Provider<ProductDescriptionFragment> fragmentProvider;

  public ProductDescriptionModule_ProvideProductTypeFactory(ProductDescriptionModule module,
      Provider<ProductDescriptionFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ProductType get() {
    // Nothing is cached: each call resolves the fragment and runs the module method again.
    return provideProductType(module, fragmentProvider.get());
  }

  public static ProductDescriptionModule_ProvideProductTypeFactory create(
      ProductDescriptionModule module,
      Provider<ProductDescriptionFragment> fragmentProvider) {
    return new ProductDescriptionModule_ProvideProductTypeFactory(module, fragmentProvider);
  }

  public static ProductType provideProductType(ProductDescriptionModule instance,
      ProductDescriptionFragment fragment) {
    // If the module returns null, this throws NullPointerException at injection instead of
    // returning the null.
    return Preconditions.checkNotNullFromProvides(instance.provideProductType(fragment));
  }
}

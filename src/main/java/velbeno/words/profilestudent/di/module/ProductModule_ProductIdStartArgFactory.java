/*
 * Supplies a Long product id by asking ProductModule.productIdStartArg to read it from the current
 * RescheduleStartFragment. get() fetches the fragment from its provider and delegates to the
 * static helper, whose primitive result is boxed on return.
 */
package velbeno.words.profilestudent.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilestudent.ui.multiproduct.reschedule.start.RescheduleStartFragment;

public final class ProductModule_ProductIdStartArgFactory implements Factory<Long> {
  private final ProductModule module;

  /**
   * Resolves to the fragment instance bound by the RescheduleStartFragment subcomponent.
   */
  private final Provider<RescheduleStartFragment> fragmentProvider;

  public ProductModule_ProductIdStartArgFactory(ProductModule module,
      Provider<RescheduleStartFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Long get() {
    return productIdStartArg(module, fragmentProvider.get());
  }

  public static ProductModule_ProductIdStartArgFactory create(ProductModule module,
      Provider<RescheduleStartFragment> fragmentProvider) {
    return new ProductModule_ProductIdStartArgFactory(module, fragmentProvider);
  }

  /**
   * The module method returns a primitive long, so it cannot yield null. get() autoboxes the value
   * into the Long that Factory requires.
   */
  public static long productIdStartArg(ProductModule instance,
      RescheduleStartFragment fragment) {
    return instance.productIdStartArg(fragment);
  }
}

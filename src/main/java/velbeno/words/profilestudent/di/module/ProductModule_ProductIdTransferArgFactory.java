/*
 * Supplies a Long product id by asking ProductModule.productIdTransferArg to read it from the
 * current RescheduleTransferFragment. get() fetches the fragment from its provider and passes it
 * with the module instance to the static helper, whose primitive result is then boxed.
 */
package velbeno.words.profilestudent.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilestudent.ui.multiproduct.reschedule.transfer.RescheduleTransferFragment;

public final class ProductModule_ProductIdTransferArgFactory implements Factory<Long> {
  private final ProductModule module;

  /**
   * Resolves to the fragment instance bound by the RescheduleTransferFragment subcomponent.
   */
  private final Provider<RescheduleTransferFragment> fragmentProvider;

  public ProductModule_ProductIdTransferArgFactory(ProductModule module,
      Provider<RescheduleTransferFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Long get() {
    return productIdTransferArg(module, fragmentProvider.get());
  }

  public static ProductModule_ProductIdTransferArgFactory create(ProductModule module,
      Provider<RescheduleTransferFragment> fragmentProvider) {
    return new ProductModule_ProductIdTransferArgFactory(module, fragmentProvider);
  }

  /**
   * The module method returns a primitive long, so it cannot yield null. get() autoboxes the value
   * into the Long that Factory requires.
   */
  public static long productIdTransferArg(ProductModule instance,
      RescheduleTransferFragment fragment) {
    return instance.productIdTransferArg(fragment);
  }
}

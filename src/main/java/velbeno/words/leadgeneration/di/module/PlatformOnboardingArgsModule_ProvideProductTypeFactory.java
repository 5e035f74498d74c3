/*
 * Provides the ProductType for a PlatformOnboardingFragment by passing the fragment to
 * PlatformOnboardingArgsModule.provideProductType. That module belongs to the onboarding
 * fragment's subcomponent, so the value is derived from the fragment being injected.
 */
package velbeno.words.leadgeneration.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.leadgeneration.ui.platformonboarding.PlatformOnboardingFragment;
import velbeno.words.leadgeneration.ui.products.ProductType;

public final class PlatformOnboardingArgsModule_ProvideProductTypeFactory implements Factory<ProductType> {
  private final PlatformOnboardingArgsModule module;

  /**
   * This field holds the provider for the fragment currently being injected, not a fixed fragment
   * instance.
   */
  private final Provider<PlatformOnboardingFragment> fragmentProvider;

  public PlatformOnboardingArgsModule_ProvideProductTypeFactory(PlatformOnboardingArgsModule module,
      Provider<PlatformOnboardingFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ProductType get() {
    // The fragment is fetched and the module method is re-run on every call, and no product type
    // is stored.
    return provideProductType(module, fragmentProvider.get());
  }

  public static PlatformOnboardingArgsModule_ProvideProductTypeFactory create(
      PlatformOnboardingArgsModule module,
      Provider<PlatformOnboardingFragment> fragmentProvider) {
    return new PlatformOnboardingArgsModule_ProvideProductTypeFactory(module, fragmentProvider);
  }

  public static ProductType provideProductType(PlatformOnboardingArgsModule instance,
      PlatformOnboardingFragment fragment) {
    // A null product type throws NullPointerException during injection, instead of surfacing later
    // inside the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideProductType(fragment));
  }
}

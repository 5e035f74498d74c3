/*
 * Supplies the promo code String by asking LandingModule to read it from the LandingFragment the
 * provider returns, and rejects a null result.
 */
package velbeno.words.leadgeneration.ui.landing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandingModule_ProvidePromoCodeFactory implements Factory<String> {
  private final LandingModule module;

  private final Provider<LandingFragment> fragmentProvider;

  public LandingModule_ProvidePromoCodeFactory(LandingModule module,
      Provider<LandingFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return providePromoCode(module, fragmentProvider.get());
  }

  public static LandingModule_ProvidePromoCodeFactory create(LandingModule module,
      Provider<LandingFragment> fragmentProvider) {
    return new LandingModule_ProvidePromoCodeFactory(module, fragmentProvider);
  }

  public static String providePromoCode(LandingModule instance, LandingFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // anything that consumes this String binding receives a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.providePromoCode(fragment));
  }
}

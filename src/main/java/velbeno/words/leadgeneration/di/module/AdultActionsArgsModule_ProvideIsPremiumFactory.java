/*
 * Supplies the premium flag for the adult actions screen. Each get call takes the
 * AdultActionsFragment from its provider and passes it to AdultActionsArgsModule.provideIsPremium.
 */
package velbeno.words.leadgeneration.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.leadgeneration.ui.adultactions.AdultActionsFragment;

public final class AdultActionsArgsModule_ProvideIsPremiumFactory implements Factory<Boolean> {
  private final AdultActionsArgsModule module;

  private final Provider<AdultActionsFragment> fragmentProvider;

  public AdultActionsArgsModule_ProvideIsPremiumFactory(AdultActionsArgsModule module,
      Provider<AdultActionsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // The module method runs again on every call, on whatever fragment the provider returns, and
    // this factory keeps no result of its own.
    return provideIsPremium(module, fragmentProvider.get());
  }

  public static AdultActionsArgsModule_ProvideIsPremiumFactory create(AdultActionsArgsModule module,
      Provider<AdultActionsFragment> fragmentProvider) {
    return new AdultActionsArgsModule_ProvideIsPremiumFactory(module, fragmentProvider);
  }

  public static boolean provideIsPremium(AdultActionsArgsModule instance,
      AdultActionsFragment fragment) {
    // The module returns a primitive boolean, so no null check is needed here; get boxes the value
    // into a Boolean.
    return instance.provideIsPremium(fragment);
  }
}

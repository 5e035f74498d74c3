/*
 * Supplies a PaymentFlow by asking PricesFragmentModule to derive it from a Fragment. Each get()
 * pulls the Fragment from its provider and passes it to the static provideArguments, which rejects
 * a null result.
 */
package velbeno.words.schoolpayment.di.module.payfragment;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.schoolpayment.ui.flow.PaymentFlow;

public final class PricesFragmentModule_ProvideArgumentsFactory
    implements Factory<PaymentFlow> {
  private final PricesFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public PricesFragmentModule_ProvideArgumentsFactory(
      PricesFragmentModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PaymentFlow get() {
    return provideArguments(module, fragmentProvider.get());
  }

  public static PricesFragmentModule_ProvideArgumentsFactory create(
      PricesFragmentModule module, Provider<Fragment> fragmentProvider) {
    return new PricesFragmentModule_ProvideArgumentsFactory(module, fragmentProvider);
  }

  public static PaymentFlow provideArguments(PricesFragmentModule instance, Fragment fragment) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing PaymentFlow
    // fails here instead of reaching whoever injected it.
    return Preconditions.checkNotNullFromProvides(instance.provideArguments(fragment));
  }
}

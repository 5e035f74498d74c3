/*
 * Derives the SchoolPaymentLaunchMode from the SchoolPaymentFragment being injected. get()
 * resolves the fragment and passes it to the module's launchMode method. The mode feeds the
 * credit-provider and payment-flow factories in this package.
 */
package velbeno.words.schoolpayment.di.module.flow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.schoolpayment.ui.flow.SchoolPaymentFragment;
import velbeno.words.schoolpayment.ui.flow.SchoolPaymentLaunchMode;

public final class PreSelectedPriceModule_LaunchModeFactory implements Factory<SchoolPaymentLaunchMode> {
  private final PreSelectedPriceModule module;

  private final Provider<SchoolPaymentFragment> fragmentProvider;

  public PreSelectedPriceModule_LaunchModeFactory(PreSelectedPriceModule module,
      Provider<SchoolPaymentFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SchoolPaymentLaunchMode get() {
    // The fragment is resolved at call time, so the mode reflects the fragment instance bound in
    // the current subcomponent.
    return launchMode(module, fragmentProvider.get());
  }

  public static PreSelectedPriceModule_LaunchModeFactory create(PreSelectedPriceModule module,
      Provider<SchoolPaymentFragment> fragmentProvider) {
    return new PreSelectedPriceModule_LaunchModeFactory(module, fragmentProvider);
  }

  public static SchoolPaymentLaunchMode launchMode(PreSelectedPriceModule instance,
      SchoolPaymentFragment fragment) {
    // A null mode from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.launchMode(fragment));
  }
}

/*
 * Chooses the CheckCreditProvider for the school payment flow. get() resolves the launch mode
 * eagerly. The two candidate providers, the non-supporting one and the product-checking one, go to
 * the module's provideCreditUseCase still as Provider objects. Neither candidate is constructed
 * until the module calls get on one.
 */
package velbeno.words.schoolpayment.di.module.flow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.schoolpayment.data.providers.CheckCreditProvider;
import velbeno.words.schoolpayment.data.providers.CheckProductCreditProvider;
import velbeno.words.schoolpayment.data.providers.NonSupportCreditProvider;
import velbeno.words.schoolpayment.ui.flow.SchoolPaymentLaunchMode;

public final class PreSelectedPriceModule_ProvideCreditUseCaseFactory implements Factory<CheckCreditProvider> {
  private final PreSelectedPriceModule module;

  private final Provider<SchoolPaymentLaunchMode> launchModeProvider;

  /**
   * Kept as a Provider and handed on unresolved; this class never calls get on it.
   */
  private final Provider<NonSupportCreditProvider> notSupportProvider;

  /**
   * Kept as a Provider and handed on unresolved, like the non-supporting provider.
   */
  private final Provider<CheckProductCreditProvider> creditProductProvider;

  public PreSelectedPriceModule_ProvideCreditUseCaseFactory(PreSelectedPriceModule module,
      Provider<SchoolPaymentLaunchMode> launchModeProvider,
      Provider<NonSupportCreditProvider> notSupportProvider,
      Provider<CheckProductCreditProvider> creditProductProvider) {
    this.module = module;
    this.launchModeProvider = launchModeProvider;
    this.notSupportProvider = notSupportProvider;
    this.creditProductProvider = creditProductProvider;
  }

  @Override
  public CheckCreditProvider get() {
    // Only the launch mode is resolved here; the two candidate providers stay lazy.
    return provideCreditUseCase(module, launchModeProvider.get(), notSupportProvider, creditProductProvider);
  }

  public static PreSelectedPriceModule_ProvideCreditUseCaseFactory create(
      PreSelectedPriceModule module, Provider<SchoolPaymentLaunchMode> launchModeProvider,
      Provider<NonSupportCreditProvider> notSupportProvider,
      Provider<CheckProductCreditProvider> creditProductProvider) {
    return new PreSelectedPriceModule_ProvideCreditUseCaseFactory(module, launchModeProvider, notSupportProvider, creditProductProvider);
  }

  public static CheckCreditProvider provideCreditUseCase(PreSelectedPriceModule instance,
      SchoolPaymentLaunchMode launchMode, Provider<NonSupportCreditProvider> notSupportProvider,
      Provider<CheckProductCreditProvider> creditProductProvider) {
    // Whichever provider the module returns must be non-null, or a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditUseCase(launchMode, notSupportProvider, creditProductProvider));
  }
}

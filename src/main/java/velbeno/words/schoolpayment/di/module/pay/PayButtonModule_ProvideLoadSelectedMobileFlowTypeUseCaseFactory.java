package velbeno.words.schoolpayment.di.module.pay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.schoolpayment.data.providers.MFTPayProvider;
import velbeno.words.schoolpayment.data.providers.PreferencesStoredMFTPayProvider;
import velbeno.words.schoolpayment.ui.flow.PaymentFlow;

/**
 * The type Pay button module provide load selected mobile flow type use case factory.
 */
public final class PayButtonModule_ProvideLoadSelectedMobileFlowTypeUseCaseFactory implements Factory<MFTPayProvider> {
  /**
   * The Module.
   */
  private final PayButtonModule module;
  /**
   * The Pay provider.
   */
  private final Provider<PreferencesStoredMFTPayProvider> payProvider;
  /**
   * The Payment flow provider.
   */
  private final Provider<PaymentFlow> paymentFlowProvider;

  /**
   * Instantiates a new Pay button module provide load selected mobile flow type use case
   * factory.
   *
   * @param module              the module
   * @param payProvider         the pay provider
   * @param paymentFlowProvider the payment flow provider
   */
  public PayButtonModule_ProvideLoadSelectedMobileFlowTypeUseCaseFactory(
      PayButtonModule module,
      Provider<PreferencesStoredMFTPayProvider> payProvider,
      Provider<PaymentFlow> paymentFlowProvider) {
    // The pay provider is stored as a Provider and stays unresolved past get(); only the payment
    // flow is fetched per call.
    this.module = module;
    this.payProvider = payProvider;
    this.paymentFlowProvider = paymentFlowProvider;
  }

  @Override
  public MFTPayProvider get() {
    // payProvider is passed through as a Provider, not a resolved instance. The module decides
    // whether and when a PreferencesStoredMFTPayProvider is created. Only paymentFlow is resolved
    // here, on every call.
    return provideLoadSelectedMobileFlowTypeUseCase(
        module, payProvider, paymentFlowProvider.get());
  }

  /**
   * Create pay button module provide load selected mobile flow type use case factory.
   *
   * @param module              the module
   * @param payProvider         the pay provider
   * @param paymentFlowProvider the payment flow provider
   * @return the pay button module provide load selected mobile flow type use case factory
   */
  public static PayButtonModule_ProvideLoadSelectedMobileFlowTypeUseCaseFactory create(
      PayButtonModule module,
      Provider<PreferencesStoredMFTPayProvider> payProvider,
      Provider<PaymentFlow> paymentFlowProvider) {
    return new PayButtonModule_ProvideLoadSelectedMobileFlowTypeUseCaseFactory(
        module, payProvider, paymentFlowProvider);
  }

  /**
   * Provide load selected mobile flow type use case mft pay provider.
   *
   * @param module      the module
   * @param payProvider the pay provider
   * @param paymentFlow the payment flow
   * @return the mft pay provider
   */
  public static MFTPayProvider provideLoadSelectedMobileFlowTypeUseCase(
      PayButtonModule module,
      Provider<PreferencesStoredMFTPayProvider> payProvider,
      PaymentFlow paymentFlow) {
    // A null result from the module method throws NullPointerException here, so no null
    // MFTPayProvider is ever handed out.
    return Preconditions.checkNotNullFromProvides(
        module.provideLoadSelectedMobileFlowTypeUseCase(payProvider, paymentFlow));
  }
}

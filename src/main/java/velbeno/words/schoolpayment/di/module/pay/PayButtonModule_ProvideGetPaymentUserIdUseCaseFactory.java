package velbeno.words.schoolpayment.di.module.pay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.schoolpayment.data.providers.PaymentUserIdProvider;
import velbeno.words.schoolpayment.ui.flow.PaymentFlow;

/**
 * The type Pay button module provide get payment user id use case factory.
 */
public final class PayButtonModule_ProvideGetPaymentUserIdUseCaseFactory implements Factory<PaymentUserIdProvider> {
  /**
   * The Module.
   */
  private final PayButtonModule module;
  /**
   * The Payment flow provider.
   */
  private final Provider<PaymentFlow> paymentFlowProvider;
  /**
   * The Account manager provider.
   */
  private final Provider<UserAccountManager> accountManagerProvider;

  /**
   * Instantiates a new Pay button module provide get payment user id use case factory.
   *
   * @param module                the module
   * @param paymentFlowProvider   the payment flow provider
   * @param accountManagerProvider the account manager provider
   */
  public PayButtonModule_ProvideGetPaymentUserIdUseCaseFactory(
      PayButtonModule module,
      Provider<PaymentFlow> paymentFlowProvider,
      Provider<UserAccountManager> accountManagerProvider) {
    // Providers are kept unresolved; the flow and account manager are fetched only in get().
    this.module = module;
    this.paymentFlowProvider = paymentFlowProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public PaymentUserIdProvider get() {
    // The payment flow is resolved before the account manager, and both are resolved on every
    // call. Nothing is cached, so each get() produces a new PaymentUserIdProvider from the module
    // unless a scope wraps this factory.
    return provideGetPaymentUserIdUseCase(
        module, paymentFlowProvider.get(), accountManagerProvider.get());
  }

  /**
   * Create pay button module provide get payment user id use case factory.
   *
   * @param module                the module
   * @param paymentFlowProvider   the payment flow provider
   * @param accountManagerProvider the account manager provider
   * @return the pay button module provide get payment user id use case factory
   */
  public static PayButtonModule_ProvideGetPaymentUserIdUseCaseFactory create(
      PayButtonModule module,
      Provider<PaymentFlow> paymentFlowProvider,
      Provider<UserAccountManager> accountManagerProvider) {
    return new PayButtonModule_ProvideGetPaymentUserIdUseCaseFactory(
        module, paymentFlowProvider, accountManagerProvider);
  }

  /**
   * Provide get payment user id use case payment user id provider.
   *
   * @param module            the module
   * @param paymentFlow       the payment flow
   * @param userAccountManager the user account manager
   * @return the payment user id provider
   */
  public static PaymentUserIdProvider provideGetPaymentUserIdUseCase(
      PayButtonModule module, PaymentFlow paymentFlow, UserAccountManager userAccountManager) {
    // If the module method returns null, this throws NullPointerException. A missing user id
    // provider therefore fails during injection, not later when it is used.
    return Preconditions.checkNotNullFromProvides(
        module.provideGetPaymentUserIdUseCase(paymentFlow, userAccountManager));
  }
}

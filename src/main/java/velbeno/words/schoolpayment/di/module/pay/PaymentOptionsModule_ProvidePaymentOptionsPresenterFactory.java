package velbeno.words.schoolpayment.di.module.pay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.schoolpayment.domain.pay.DeleteCardUseCase;
import velbeno.words.schoolpayment.domain.pay.GetPaymentsMethodsUseCase;
import velbeno.words.schoolpayment.ui.widget.paymentoptions.PaymentOptionsInputSubject;
import velbeno.words.schoolpayment.ui.widget.paymentoptions.PaymentOptionsOutputSubject;
import velbeno.words.schoolpayment.ui.widget.paymentoptions.PaymentOptionsPresenter;

/**
 * The type Payment options module provide payment options presenter factory.
 */
public final class PaymentOptionsModule_ProvidePaymentOptionsPresenterFactory
    implements Factory<PaymentOptionsPresenter> {
  /**
   * The Module.
   */
  private final PaymentOptionsModule module;
  /**
   * The Input subject provider.
   */
  private final Provider<PaymentOptionsInputSubject> inputSubjectProvider;
  /**
   * The Output subject provider.
   */
  private final Provider<PaymentOptionsOutputSubject> outputSubjectProvider;
  /**
   * The Payment router provider.
   */
  private final Provider<MvpRouter> paymentRouterProvider;
  /**
   * The Get payments methods use case provider.
   */
  private final Provider<GetPaymentsMethodsUseCase> getPaymentsMethodsUseCaseProvider;
  /**
   * The Payment options input subject provider.
   */
  private final Provider<PaymentOptionsInputSubject> paymentOptionsInputSubjectProvider;
  /**
   * The Delete card use case provider.
   */
  private final Provider<DeleteCardUseCase> deleteCardUseCaseProvider;

  /**
   * Instantiates a new Payment options module provide payment options presenter factory.
   *
   * @param module                        the module
   * @param inputSubjectProvider          the input subject provider
   * @param outputSubjectProvider         the output subject provider
   * @param paymentRouterProvider         the payment router provider
   * @param getPaymentsMethodsUseCaseProvider the get payments methods use case provider
   * @param paymentOptionsInputSubjectProvider the payment options input subject provider
   * @param deleteCardUseCaseProvider     the delete card use case provider
   */
  public PaymentOptionsModule_ProvidePaymentOptionsPresenterFactory(
      PaymentOptionsModule module,
      Provider<PaymentOptionsInputSubject> inputSubjectProvider,
      Provider<PaymentOptionsOutputSubject> outputSubjectProvider,
      Provider<MvpRouter> paymentRouterProvider,
      Provider<GetPaymentsMethodsUseCase> getPaymentsMethodsUseCaseProvider,
      Provider<PaymentOptionsInputSubject> paymentOptionsInputSubjectProvider,
      Provider<DeleteCardUseCase> deleteCardUseCaseProvider) {
    // Seven providers are kept unresolved; none is fetched until get() runs.
    this.module = module;
    this.inputSubjectProvider = inputSubjectProvider;
    this.outputSubjectProvider = outputSubjectProvider;
    this.paymentRouterProvider = paymentRouterProvider;
    this.getPaymentsMethodsUseCaseProvider = getPaymentsMethodsUseCaseProvider;
    // This provider has the same type as inputSubjectProvider, PaymentOptionsInputSubject, but is
    // stored and resolved separately. Whether both yield the same object depends on how that
    // binding is scoped, not on this factory.
    this.paymentOptionsInputSubjectProvider = paymentOptionsInputSubjectProvider;
    this.deleteCardUseCaseProvider = deleteCardUseCaseProvider;
  }

  @Override
  public PaymentOptionsPresenter get() {
    // All six dependencies are resolved on every call, in parameter order: input subject, output
    // subject, router, methods use case, second input subject, delete-card use case. Nothing is
    // cached, so each get() builds a new presenter unless a scope wraps this factory. Reordering
    // these arguments would silently swap the two input-subject parameters, because they share a
    // type.
    return providePaymentOptionsPresenter(
        module,
        inputSubjectProvider.get(),
        outputSubjectProvider.get(),
        paymentRouterProvider.get(),
        getPaymentsMethodsUseCaseProvider.get(),
        paymentOptionsInputSubjectProvider.get(),
        deleteCardUseCaseProvider.get());
  }

  /**
   * Create payment options module provide payment options presenter factory.
   *
   * @param module                        the module
   * @param inputSubjectProvider          the input subject provider
   * @param outputSubjectProvider         the output subject provider
   * @param paymentRouterProvider         the payment router provider
   * @param getPaymentsMethodsUseCaseProvider the get payments methods use case provider
   * @param paymentOptionsInputSubjectProvider the payment options input subject provider
   * @param deleteCardUseCaseProvider     the delete card use case provider
   * @return the payment options module provide payment options presenter factory
   */
  public static PaymentOptionsModule_ProvidePaymentOptionsPresenterFactory create(
      PaymentOptionsModule module,
      Provider<PaymentOptionsInputSubject> inputSubjectProvider,
      Provider<PaymentOptionsOutputSubject> outputSubjectProvider,
      Provider<MvpRouter> paymentRouterProvider,
      Provider<GetPaymentsMethodsUseCase> getPaymentsMethodsUseCaseProvider,
      Provider<PaymentOptionsInputSubject> paymentOptionsInputSubjectProvider,
      Provider<DeleteCardUseCase> deleteCardUseCaseProvider) {
    // Argument order must match the constructor exactly. The two PaymentOptionsInputSubject
    // providers are interchangeable to the type checker, so swapping them would still compile.
    return new PaymentOptionsModule_ProvidePaymentOptionsPresenterFactory(
        module,
        inputSubjectProvider,
        outputSubjectProvider,
        paymentRouterProvider,
        getPaymentsMethodsUseCaseProvider,
        paymentOptionsInputSubjectProvider,
        deleteCardUseCaseProvider);
  }

  /**
   * Provide payment options presenter payment options presenter.
   *
   * @param module                 the module
   * @param inputSubject           the input subject
   * @param outputSubject          the output subject
   * @param paymentRouter          the payment router
   * @param getPaymentsMethodsUseCase the get payments methods use case
   * @param paymentOptionsInputSubject the payment options input subject
   * @param deleteCardUseCase      the delete card use case
   * @return the payment options presenter
   */
  public static PaymentOptionsPresenter providePaymentOptionsPresenter(
      PaymentOptionsModule module,
      PaymentOptionsInputSubject inputSubject,
      PaymentOptionsOutputSubject outputSubject,
      MvpRouter paymentRouter,
      GetPaymentsMethodsUseCase getPaymentsMethodsUseCase,
      PaymentOptionsInputSubject paymentOptionsInputSubject,
      DeleteCardUseCase deleteCardUseCase) {
    // If the module method returns null, this throws NullPointerException. A missing presenter
    // fails at injection time instead of when the view first uses it.
    return Preconditions.checkNotNullFromProvides(
        module.providePaymentOptionsPresenter(
            inputSubject,
            outputSubject,
            paymentRouter,
            getPaymentsMethodsUseCase,
            paymentOptionsInputSubject,
            deleteCardUseCase));
  }
}

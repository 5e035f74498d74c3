/*
 * Fills the dependency fields of a CommonPricesFragment from seven providers held since
 * construction. The constructor or create captures the providers. injectMembers then hands the
 * presenter provider to the base fragment injector unresolved. It resolves the other six with
 * get() at injection time and writes each into a package-visible field of the fragment. The static
 * inject methods each set one field, so they can also be called alone, and they depend on those
 * fields staying non-private and in this package.
 */
package velbeno.words.schoolpayment.ui.prices.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.schoolpayment.di.module.pay.PaymentResultHandler;
import velbeno.words.schoolpayment.domain.pay.TinkoffPaymentUseCase;
import velbeno.words.schoolpayment.ui.flow.controller.back.FlowBackHandler;
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonWidget;
import velbeno.words.schoolpayment.ui.widget.paymentoptions.PaymentOptionsWidget;

/**
 * P ties the injector to the presenter type of the fragment it fills, so presenterProvider must
 * yield exactly that presenter subtype.
 */
public final class CommonPricesFragment_MembersInjector<P extends CommonPricesPresenter<?>> implements MembersInjector<CommonPricesFragment<P>> {
  private final Provider<P> presenterProvider;

  private final Provider<MembersInjector<PaymentOptionsWidget>> paymentOptionsWidgetInjectorProvider;

  private final Provider<MembersInjector<PayButtonWidget>> payButtonWidgetInjectorProvider;

  private final Provider<TinkoffPaymentUseCase> tinkoffUseCaseProvider;

  private final Provider<PaymentResultHandler> paymentResultHandlerProvider;

  private final Provider<PricesFragmentWidgetBinder> widgetBinderProvider;

  private final Provider<FlowBackHandler> backHandlerProvider;

  /**
   * Providers are stored as given and not checked; a null one among the last six throws a
   * NullPointerException only once injectMembers calls get() on it.
   */
  public CommonPricesFragment_MembersInjector(Provider<P> presenterProvider,
      Provider<MembersInjector<PaymentOptionsWidget>> paymentOptionsWidgetInjectorProvider,
      Provider<MembersInjector<PayButtonWidget>> payButtonWidgetInjectorProvider,
      Provider<TinkoffPaymentUseCase> tinkoffUseCaseProvider,
      Provider<PaymentResultHandler> paymentResultHandlerProvider,
      Provider<PricesFragmentWidgetBinder> widgetBinderProvider,
      Provider<FlowBackHandler> backHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.paymentOptionsWidgetInjectorProvider = paymentOptionsWidgetInjectorProvider;
    this.payButtonWidgetInjectorProvider = payButtonWidgetInjectorProvider;
    this.tinkoffUseCaseProvider = tinkoffUseCaseProvider;
    this.paymentResultHandlerProvider = paymentResultHandlerProvider;
    this.widgetBinderProvider = widgetBinderProvider;
    this.backHandlerProvider = backHandlerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, letting callers infer P from
   * presenterProvider instead of naming it.
   */
  public static <P extends CommonPricesPresenter<?>> MembersInjector<CommonPricesFragment<P>> create(
      Provider<P> presenterProvider,
      Provider<MembersInjector<PaymentOptionsWidget>> paymentOptionsWidgetInjectorProvider,
      Provider<MembersInjector<PayButtonWidget>> payButtonWidgetInjectorProvider,
      Provider<TinkoffPaymentUseCase> tinkoffUseCaseProvider,
      Provider<PaymentResultHandler> paymentResultHandlerProvider,
      Provider<PricesFragmentWidgetBinder> widgetBinderProvider,
      Provider<FlowBackHandler> backHandlerProvider) {
    return new CommonPricesFragment_MembersInjector<P>(presenterProvider, paymentOptionsWidgetInjectorProvider, payButtonWidgetInjectorProvider, tinkoffUseCaseProvider, paymentResultHandlerProvider, widgetBinderProvider, backHandlerProvider);
  }

  @Override
  public void injectMembers(CommonPricesFragment<P> instance) {
    // The presenter goes in as its Provider, not as an instance, so this call creates no
    // presenter; obtaining one is left to whatever code reads that provider.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    // Each remaining dependency is resolved now, in this order; whether a call returns a fresh or
    // shared object depends on the provider that was passed in.
    injectPaymentOptionsWidgetInjector(instance, paymentOptionsWidgetInjectorProvider.get());
    injectPayButtonWidgetInjector(instance, payButtonWidgetInjectorProvider.get());
    injectTinkoffUseCase(instance, tinkoffUseCaseProvider.get());
    injectPaymentResultHandler(instance, paymentResultHandlerProvider.get());
    injectWidgetBinder(instance, widgetBinderProvider.get());
    injectBackHandler(instance, backHandlerProvider.get());
  }

  public static <P extends CommonPricesPresenter<?>> void injectPaymentOptionsWidgetInjector(
      CommonPricesFragment<P> instance,
      MembersInjector<PaymentOptionsWidget> paymentOptionsWidgetInjector) {
    // Widget dependencies arrive as MembersInjector objects rather than widgets, so the fragment
    // receives the means to fill widgets, not widget instances.
    instance.paymentOptionsWidgetInjector = paymentOptionsWidgetInjector;
  }

  public static <P extends CommonPricesPresenter<?>> void injectPayButtonWidgetInjector(
      CommonPricesFragment<P> instance,
      MembersInjector<PayButtonWidget> payButtonWidgetInjector) {
    instance.payButtonWidgetInjector = payButtonWidgetInjector;
  }

  public static <P extends CommonPricesPresenter<?>> void injectTinkoffUseCase(
      CommonPricesFragment<P> instance, TinkoffPaymentUseCase tinkoffUseCase) {
    instance.tinkoffUseCase = tinkoffUseCase;
  }

  public static <P extends CommonPricesPresenter<?>> void injectPaymentResultHandler(
      CommonPricesFragment<P> instance, PaymentResultHandler paymentResultHandler) {
    instance.paymentResultHandler = paymentResultHandler;
  }

  public static <P extends CommonPricesPresenter<?>> void injectWidgetBinder(
      CommonPricesFragment<P> instance, PricesFragmentWidgetBinder widgetBinder) {
    instance.widgetBinder = widgetBinder;
  }

  public static <P extends CommonPricesPresenter<?>> void injectBackHandler(
      CommonPricesFragment<P> instance, FlowBackHandler backHandler) {
    instance.backHandler = backHandler;
  }
}

/*
 * Fills the injectable members of an InstallmentInfoFragment from eight providers that it stores
 * when constructed. injectMembers works up the type hierarchy. It first sets the presenter
 * provider expected by MoxyBaseFragment, then six payment and widget dependencies declared for
 * CommonPricesFragment, and last this fragment's own router field. Each injectMembers call asks
 * every provider except the presenter one for a value, so injecting the same fragment again
 * overwrites those fields with whatever the providers return at that moment.
 */
package velbeno.words.schoolpayment.ui.installment.info;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.schoolpayment.di.module.flow.PaymentRouter;
import velbeno.words.schoolpayment.di.module.pay.PaymentResultHandler;
import velbeno.words.schoolpayment.domain.pay.TinkoffPaymentUseCase;
import velbeno.words.schoolpayment.ui.flow.controller.back.FlowBackHandler;
import velbeno.words.schoolpayment.ui.prices.common.CommonPricesFragment_MembersInjector;
import velbeno.words.schoolpayment.ui.prices.common.PricesFragmentWidgetBinder;
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonWidget;
import velbeno.words.schoolpayment.ui.widget.paymentoptions.PaymentOptionsWidget;

public final class InstallmentInfoFragment_MembersInjector implements MembersInjector<InstallmentInfoFragment> {
  private final Provider<InstallmentInfoPresenter> presenterProvider;

  private final Provider<MembersInjector<PaymentOptionsWidget>> paymentOptionsWidgetInjectorProvider;

  private final Provider<MembersInjector<PayButtonWidget>> payButtonWidgetInjectorProvider;

  private final Provider<TinkoffPaymentUseCase> tinkoffUseCaseProvider;

  private final Provider<PaymentResultHandler> paymentResultHandlerProvider;

  private final Provider<PricesFragmentWidgetBinder> widgetBinderProvider;

  private final Provider<FlowBackHandler> backHandlerProvider;

  private final Provider<MvpRouter> routerProvider;

  public InstallmentInfoFragment_MembersInjector(
      Provider<InstallmentInfoPresenter> presenterProvider,
      Provider<MembersInjector<PaymentOptionsWidget>> paymentOptionsWidgetInjectorProvider,
      Provider<MembersInjector<PayButtonWidget>> payButtonWidgetInjectorProvider,
      Provider<TinkoffPaymentUseCase> tinkoffUseCaseProvider,
      Provider<PaymentResultHandler> paymentResultHandlerProvider,
      Provider<PricesFragmentWidgetBinder> widgetBinderProvider,
      Provider<FlowBackHandler> backHandlerProvider, Provider<MvpRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.paymentOptionsWidgetInjectorProvider = paymentOptionsWidgetInjectorProvider;
    this.payButtonWidgetInjectorProvider = payButtonWidgetInjectorProvider;
    this.tinkoffUseCaseProvider = tinkoffUseCaseProvider;
    this.paymentResultHandlerProvider = paymentResultHandlerProvider;
    this.widgetBinderProvider = widgetBinderProvider;
    this.backHandlerProvider = backHandlerProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it only stores the providers and calls none
   * of them, so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<InstallmentInfoFragment> create(
      Provider<InstallmentInfoPresenter> presenterProvider,
      Provider<MembersInjector<PaymentOptionsWidget>> paymentOptionsWidgetInjectorProvider,
      Provider<MembersInjector<PayButtonWidget>> payButtonWidgetInjectorProvider,
      Provider<TinkoffPaymentUseCase> tinkoffUseCaseProvider,
      Provider<PaymentResultHandler> paymentResultHandlerProvider,
      Provider<PricesFragmentWidgetBinder> widgetBinderProvider,
      Provider<FlowBackHandler> backHandlerProvider, Provider<MvpRouter> routerProvider) {
    return new InstallmentInfoFragment_MembersInjector(presenterProvider, paymentOptionsWidgetInjectorProvider, payButtonWidgetInjectorProvider, tinkoffUseCaseProvider, paymentResultHandlerProvider, widgetBinderProvider, backHandlerProvider, routerProvider);
  }

  @Override
  public void injectMembers(InstallmentInfoFragment instance) {
    // Base-class member first, and the provider itself is passed rather than a value, so no
    // presenter is built during injection.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    // Unlike the presenter, these six are resolved here with get() and the fragment receives
    // finished objects; the two widget entries are themselves MembersInjector instances for the
    // widgets, not widgets.
    CommonPricesFragment_MembersInjector.injectPaymentOptionsWidgetInjector(instance, paymentOptionsWidgetInjectorProvider.get());
    CommonPricesFragment_MembersInjector.injectPayButtonWidgetInjector(instance, payButtonWidgetInjectorProvider.get());
    CommonPricesFragment_MembersInjector.injectTinkoffUseCase(instance, tinkoffUseCaseProvider.get());
    CommonPricesFragment_MembersInjector.injectPaymentResultHandler(instance, paymentResultHandlerProvider.get());
    CommonPricesFragment_MembersInjector.injectWidgetBinder(instance, widgetBinderProvider.get());
    CommonPricesFragment_MembersInjector.injectBackHandler(instance, backHandlerProvider.get());
    // Set last, after every inherited member, because it is the only field owned by
    // InstallmentInfoFragment itself.
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Writes the fragment's router field directly, so that field must stay visible within this
   * package; the field signature names it, and the PaymentRouter annotation ties it to the
   * MvpRouter bound under that annotation rather than any other MvpRouter.
   */
  @InjectedFieldSignature("velbeno.words.schoolpayment.ui.installment.info.InstallmentInfoFragment.router")
  @PaymentRouter
  public static void injectRouter(InstallmentInfoFragment instance, MvpRouter router) {
    instance.router = router;
  }
}

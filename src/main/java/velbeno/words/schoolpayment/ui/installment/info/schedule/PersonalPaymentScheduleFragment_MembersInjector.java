/*
 * Fills the dependency fields of a personal payment schedule fragment after the fragment exists,
 * using eight providers that are stored at construction. injectMembers works down the class
 * hierarchy. It hands the presenter provider to the Moxy base fragment's injector, resolves five
 * values into fields declared by the common prices fragment, and finally sets the fragment's own
 * router field through injectRouter. Every value except the presenter is fetched with get() during
 * the injectMembers call, so the scope of each provider decides whether fragments share an
 * instance.
 */
package velbeno.words.schoolpayment.ui.installment.info.schedule;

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

public final class PersonalPaymentScheduleFragment_MembersInjector
    implements MembersInjector<PersonalPaymentScheduleFragment> {
  /**
   * This is passed on as a Provider rather than as a resolved value, so no presenter is created
   * during injection and the base fragment decides when to call get().
   */
  private final Provider<PersonalPaymentSchedulePresenter> presenterProvider;

  /**
   * This supplies an injector rather than a widget, so the fragment can inject its payment options
   * widget once that widget exists.
   */
  private final Provider<MembersInjector<PaymentOptionsWidget>>
      paymentOptionsWidgetInjectorProvider;

  private final Provider<MembersInjector<PayButtonWidget>> payButtonWidgetInjectorProvider;

  private final Provider<TinkoffPaymentUseCase> tinkoffUseCaseProvider;

  private final Provider<PaymentResultHandler> paymentResultHandlerProvider;

  private final Provider<PricesFragmentWidgetBinder> widgetBinderProvider;

  private final Provider<FlowBackHandler> backHandlerProvider;

  private final Provider<MvpRouter> routerProvider;

  /**
   * The constructor only stores the providers and resolves nothing, so a provider that fails shows
   * up when injectMembers runs, not here.
   */
  public PersonalPaymentScheduleFragment_MembersInjector(
      Provider<PersonalPaymentSchedulePresenter> presenterProvider,
      Provider<MembersInjector<PaymentOptionsWidget>> paymentOptionsWidgetInjectorProvider,
      Provider<MembersInjector<PayButtonWidget>> payButtonWidgetInjectorProvider,
      Provider<TinkoffPaymentUseCase> tinkoffUseCaseProvider,
      Provider<PaymentResultHandler> paymentResultHandlerProvider,
      Provider<PricesFragmentWidgetBinder> widgetBinderProvider,
      Provider<FlowBackHandler> backHandlerProvider,
      Provider<MvpRouter> routerProvider) {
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
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<PersonalPaymentScheduleFragment> create(
      Provider<PersonalPaymentSchedulePresenter> presenterProvider,
      Provider<MembersInjector<PaymentOptionsWidget>> paymentOptionsWidgetInjectorProvider,
      Provider<MembersInjector<PayButtonWidget>> payButtonWidgetInjectorProvider,
      Provider<TinkoffPaymentUseCase> tinkoffUseCaseProvider,
      Provider<PaymentResultHandler> paymentResultHandlerProvider,
      Provider<PricesFragmentWidgetBinder> widgetBinderProvider,
      Provider<FlowBackHandler> backHandlerProvider,
      Provider<MvpRouter> routerProvider) {
    return new PersonalPaymentScheduleFragment_MembersInjector(
        presenterProvider,
        paymentOptionsWidgetInjectorProvider,
        payButtonWidgetInjectorProvider,
        tinkoffUseCaseProvider,
        paymentResultHandlerProvider,
        widgetBinderProvider,
        backHandlerProvider,
        routerProvider);
  }

  @Override
  public void injectMembers(PersonalPaymentScheduleFragment instance) {
    // Base-class fields are set before the fragment's own field, from the top of the hierarchy
    // down; the presenter provider itself is not called here.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    CommonPricesFragment_MembersInjector.injectPaymentOptionsWidgetInjector(
        instance,
        paymentOptionsWidgetInjectorProvider.get());
    CommonPricesFragment_MembersInjector.injectPayButtonWidgetInjector(
        instance,
        payButtonWidgetInjectorProvider.get());
    // Each call below resolves its provider at this point, so every injection gets whatever the
    // provider yields at that moment.
    CommonPricesFragment_MembersInjector.injectTinkoffUseCase(instance, tinkoffUseCaseProvider.get());
    CommonPricesFragment_MembersInjector.injectPaymentResultHandler(instance, paymentResultHandlerProvider.get());
    CommonPricesFragment_MembersInjector.injectWidgetBinder(instance, widgetBinderProvider.get());
    CommonPricesFragment_MembersInjector.injectBackHandler(instance, backHandlerProvider.get());
    // The router is the only field declared on this fragment itself, so it is set here rather than
    // through the common prices injector.
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Records which field this method fills, and carries the PaymentRouter qualifier so the router
   * bound under that qualifier is the one expected here.
   */
  @InjectedFieldSignature("velbeno.words.schoolpayment.ui.installment.info.schedule.PersonalPaymentScheduleFragment.router")
  @PaymentRouter
  public static void injectRouter(PersonalPaymentScheduleFragment instance, MvpRouter router) {
    // This is a direct assignment, so the router field must stay visible from this package.
    instance.router = router;
  }
}

/*
 * Fills the dependency fields of a talks prices fragment through Dagger's MembersInjector
 * contract. The constructor or create stores eight providers, and injectMembers walks them in a
 * fixed order. It serves the Moxy base fragment first, then the common prices fragment layer, and
 * last the prices list widget injector that the talks fragment declares itself. Every value except
 * the presenter is resolved with get() while injecting, so the fragment receives ready objects.
 * The presenter arrives as the Provider itself, which leaves the moment a presenter is built to
 * the base class.
 */
package velbeno.words.schoolpayment.ui.prices.talks;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.schoolpayment.di.module.pay.PaymentResultHandler;
import velbeno.words.schoolpayment.domain.pay.TinkoffPaymentUseCase;
import velbeno.words.schoolpayment.ui.flow.controller.back.FlowBackHandler;
import velbeno.words.schoolpayment.ui.prices.common.CommonPricesFragment_MembersInjector;
import velbeno.words.schoolpayment.ui.prices.common.PricesFragmentWidgetBinder;
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonWidget;
import velbeno.words.schoolpayment.ui.widget.paymentoptions.PaymentOptionsWidget;
import velbeno.words.schoolpayment.ui.widget.priceslist.PricesListWidget;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TalksPricesFragment_MembersInjector implements MembersInjector<TalksPricesFragment> {
  // Kept as a Provider and handed over unresolved in injectMembers, unlike the other seven fields.
  private final Provider<TalksPricesPresenter> presenterProvider;

  // The three widget-injector providers yield MembersInjector objects, not widgets, so the
  // fragment is given injectors rather than widget instances.
  private final Provider<MembersInjector<PaymentOptionsWidget>> paymentOptionsWidgetInjectorProvider;

  private final Provider<MembersInjector<PayButtonWidget>> payButtonWidgetInjectorProvider;

  private final Provider<TinkoffPaymentUseCase> tinkoffUseCaseProvider;

  private final Provider<PaymentResultHandler> paymentResultHandlerProvider;

  private final Provider<PricesFragmentWidgetBinder> widgetBinderProvider;

  private final Provider<FlowBackHandler> backHandlerProvider;

  private final Provider<MembersInjector<PricesListWidget>> pricesListWidgetInjectorProvider;

  public TalksPricesFragment_MembersInjector(
      Provider<TalksPricesPresenter> presenterProvider,
      Provider<MembersInjector<PaymentOptionsWidget>> paymentOptionsWidgetInjectorProvider,
      Provider<MembersInjector<PayButtonWidget>> payButtonWidgetInjectorProvider,
      Provider<TinkoffPaymentUseCase> tinkoffUseCaseProvider,
      Provider<PaymentResultHandler> paymentResultHandlerProvider,
      Provider<PricesFragmentWidgetBinder> widgetBinderProvider,
      Provider<FlowBackHandler> backHandlerProvider,
      Provider<MembersInjector<PricesListWidget>> pricesListWidgetInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.paymentOptionsWidgetInjectorProvider = paymentOptionsWidgetInjectorProvider;
    this.payButtonWidgetInjectorProvider = payButtonWidgetInjectorProvider;
    this.tinkoffUseCaseProvider = tinkoffUseCaseProvider;
    this.paymentResultHandlerProvider = paymentResultHandlerProvider;
    this.widgetBinderProvider = widgetBinderProvider;
    this.backHandlerProvider = backHandlerProvider;
    this.pricesListWidgetInjectorProvider = pricesListWidgetInjectorProvider;
  }

  // Takes the same eight providers in the same order as the constructor and returns the new object
  // typed as the MembersInjector interface.
  public static MembersInjector<TalksPricesFragment> create(
      Provider<TalksPricesPresenter> presenterProvider,
      Provider<MembersInjector<PaymentOptionsWidget>> paymentOptionsWidgetInjectorProvider,
      Provider<MembersInjector<PayButtonWidget>> payButtonWidgetInjectorProvider,
      Provider<TinkoffPaymentUseCase> tinkoffUseCaseProvider,
      Provider<PaymentResultHandler> paymentResultHandlerProvider,
      Provider<PricesFragmentWidgetBinder> widgetBinderProvider,
      Provider<FlowBackHandler> backHandlerProvider,
      Provider<MembersInjector<PricesListWidget>> pricesListWidgetInjectorProvider) {
    return new TalksPricesFragment_MembersInjector(presenterProvider, paymentOptionsWidgetInjectorProvider, payButtonWidgetInjectorProvider, tinkoffUseCaseProvider, paymentResultHandlerProvider, widgetBinderProvider, backHandlerProvider, pricesListWidgetInjectorProvider);
  }

  @Override
  public void injectMembers(TalksPricesFragment instance) {
    // Assignments go from the outermost base class inward, and each provider is asked once per
    // call. Injecting two fragments therefore makes two get() calls per provider, and whether they
    // share objects depends on the bindings behind those providers.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    // Only the presenter line above passes a Provider; from here on each get() runs now, so a
    // provider that throws leaves earlier fields assigned and later ones untouched.
    CommonPricesFragment_MembersInjector.injectPaymentOptionsWidgetInjector(instance, paymentOptionsWidgetInjectorProvider.get());
    CommonPricesFragment_MembersInjector.injectPayButtonWidgetInjector(instance, payButtonWidgetInjectorProvider.get());
    CommonPricesFragment_MembersInjector.injectTinkoffUseCase(instance, tinkoffUseCaseProvider.get());
    CommonPricesFragment_MembersInjector.injectPaymentResultHandler(instance, paymentResultHandlerProvider.get());
    CommonPricesFragment_MembersInjector.injectWidgetBinder(instance, widgetBinderProvider.get());
    CommonPricesFragment_MembersInjector.injectBackHandler(instance, backHandlerProvider.get());
    // Routed through the static setter below so the write to this field has a single definition.
    injectPricesListWidgetInjector(instance, pricesListWidgetInjectorProvider.get());
  }

  public static void injectPricesListWidgetInjector(TalksPricesFragment instance,
      MembersInjector<PricesListWidget> pricesListWidgetInjector) {
    // A direct field write, which needs pricesListWidgetInjector to be visible from this package;
    // there is no null check, so a null argument leaves the field null.
    instance.pricesListWidgetInjector = pricesListWidgetInjector;
  }
}

/*
 * Fills the injectable fields of a PricesFragment from eleven providers, which are stored when the
 * injector is constructed. injectMembers works from the most general class down: first the
 * presenter provider of the Moxy base fragment, then six values declared on the common prices
 * fragment, then four of PricesFragment's own fields. Two providers, the presenter's and the
 * select-product binder's, are handed over unresolved so the fragment can obtain those objects
 * later. The other nine are resolved with get() during injection. The static inject methods each
 * perform one field assignment, and injectMembers calls them for this class's own fields.
 */
package velbeno.words.schoolpayment.ui.prices.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.schoolpayment.di.module.pay.PaymentResultHandler;
import velbeno.words.schoolpayment.domain.pay.TinkoffPaymentUseCase;
import velbeno.words.schoolpayment.ui.flow.controller.back.FlowBackHandler;
import velbeno.words.schoolpayment.ui.prices.common.CommonPricesFragment_MembersInjector;
import velbeno.words.schoolpayment.ui.prices.common.PricesFragmentWidgetBinder;
import velbeno.words.schoolpayment.ui.widget.bonus.BonusWidget;
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonWidget;
import velbeno.words.schoolpayment.ui.widget.paymentoptions.PaymentOptionsWidget;
import velbeno.words.schoolpayment.ui.widget.priceslist.PricesListWidget;
import velbeno.words.schoolpayment.ui.widget.promocode.PromocodeWidget;
import velbeno.words.schoolpayment.ui.widget.selectproduct.common.CommonSelectProductBinder;

public final class PricesFragment_MembersInjector implements MembersInjector<PricesFragment> {
  /**
   * Kept as a Provider and passed on whole, never resolved here, so injecting a fragment does not
   * construct a presenter.
   */
  private final Provider<PricesPresenter> presenterProvider;

  private final Provider<MembersInjector<PaymentOptionsWidget>> paymentOptionsWidgetInjectorProvider;

  private final Provider<MembersInjector<PayButtonWidget>> payButtonWidgetInjectorProvider;

  private final Provider<TinkoffPaymentUseCase> tinkoffUseCaseProvider;

  private final Provider<PaymentResultHandler> paymentResultHandlerProvider;

  private final Provider<PricesFragmentWidgetBinder> widgetBinderProvider;

  private final Provider<FlowBackHandler> backHandlerProvider;

  /**
   * Like presenterProvider, this is handed to the fragment unresolved. Each later get() the
   * fragment makes asks the binding again, and whether that returns a fresh binder depends on how
   * it is bound.
   */
  private final Provider<CommonSelectProductBinder> selectProductBinderProvider;

  private final Provider<MembersInjector<PricesListWidget>> pricesListWidgetInjectorProvider;

  private final Provider<MembersInjector<PromocodeWidget>> promocodeWidgetInjectorProvider;

  private final Provider<MembersInjector<BonusWidget>> bonusWidgetInjectorProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs, so a failing binding
   * shows up at injection time, not here.
   */
  public PricesFragment_MembersInjector(Provider<PricesPresenter> presenterProvider,
      Provider<MembersInjector<PaymentOptionsWidget>> paymentOptionsWidgetInjectorProvider,
      Provider<MembersInjector<PayButtonWidget>> payButtonWidgetInjectorProvider,
      Provider<TinkoffPaymentUseCase> tinkoffUseCaseProvider,
      Provider<PaymentResultHandler> paymentResultHandlerProvider,
      Provider<PricesFragmentWidgetBinder> widgetBinderProvider,
      Provider<FlowBackHandler> backHandlerProvider,
      Provider<CommonSelectProductBinder> selectProductBinderProvider,
      Provider<MembersInjector<PricesListWidget>> pricesListWidgetInjectorProvider,
      Provider<MembersInjector<PromocodeWidget>> promocodeWidgetInjectorProvider,
      Provider<MembersInjector<BonusWidget>> bonusWidgetInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.paymentOptionsWidgetInjectorProvider = paymentOptionsWidgetInjectorProvider;
    this.payButtonWidgetInjectorProvider = payButtonWidgetInjectorProvider;
    this.tinkoffUseCaseProvider = tinkoffUseCaseProvider;
    this.paymentResultHandlerProvider = paymentResultHandlerProvider;
    this.widgetBinderProvider = widgetBinderProvider;
    this.backHandlerProvider = backHandlerProvider;
    this.selectProductBinderProvider = selectProductBinderProvider;
    this.pricesListWidgetInjectorProvider = pricesListWidgetInjectorProvider;
    this.promocodeWidgetInjectorProvider = promocodeWidgetInjectorProvider;
    this.bonusWidgetInjectorProvider = bonusWidgetInjectorProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<PricesFragment> create(
      Provider<PricesPresenter> presenterProvider,
      Provider<MembersInjector<PaymentOptionsWidget>> paymentOptionsWidgetInjectorProvider,
      Provider<MembersInjector<PayButtonWidget>> payButtonWidgetInjectorProvider,
      Provider<TinkoffPaymentUseCase> tinkoffUseCaseProvider,
      Provider<PaymentResultHandler> paymentResultHandlerProvider,
      Provider<PricesFragmentWidgetBinder> widgetBinderProvider,
      Provider<FlowBackHandler> backHandlerProvider,
      Provider<CommonSelectProductBinder> selectProductBinderProvider,
      Provider<MembersInjector<PricesListWidget>> pricesListWidgetInjectorProvider,
      Provider<MembersInjector<PromocodeWidget>> promocodeWidgetInjectorProvider,
      Provider<MembersInjector<BonusWidget>> bonusWidgetInjectorProvider) {
    return new PricesFragment_MembersInjector(presenterProvider, paymentOptionsWidgetInjectorProvider, payButtonWidgetInjectorProvider, tinkoffUseCaseProvider, paymentResultHandlerProvider, widgetBinderProvider, backHandlerProvider, selectProductBinderProvider, pricesListWidgetInjectorProvider, promocodeWidgetInjectorProvider, bonusWidgetInjectorProvider);
  }

  @Override
  public void injectMembers(PricesFragment instance) {
    // The base-class field comes first, then the common prices fields, then this class's own. If
    // any get() below throws, the fields after it stay unassigned and the fragment is left partly
    // injected.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    // Each get() here runs once per injectMembers call, so the fragment holds the object obtained
    // at this moment. Injecting the same fragment again overwrites it with a new get() result.
    CommonPricesFragment_MembersInjector.injectPaymentOptionsWidgetInjector(instance, paymentOptionsWidgetInjectorProvider.get());
    CommonPricesFragment_MembersInjector.injectPayButtonWidgetInjector(instance, payButtonWidgetInjectorProvider.get());
    CommonPricesFragment_MembersInjector.injectTinkoffUseCase(instance, tinkoffUseCaseProvider.get());
    CommonPricesFragment_MembersInjector.injectPaymentResultHandler(instance, paymentResultHandlerProvider.get());
    CommonPricesFragment_MembersInjector.injectWidgetBinder(instance, widgetBinderProvider.get());
    CommonPricesFragment_MembersInjector.injectBackHandler(instance, backHandlerProvider.get());
    // Passes the provider itself, unlike the three lines below, which resolve their widget
    // injectors now.
    injectSelectProductBinderProvider(instance, selectProductBinderProvider);
    injectPricesListWidgetInjector(instance, pricesListWidgetInjectorProvider.get());
    injectPromocodeWidgetInjector(instance, promocodeWidgetInjectorProvider.get());
    injectBonusWidgetInjector(instance, bonusWidgetInjectorProvider.get());
  }

  /**
   * Assigns the field directly with no check, so a null argument leaves the field null. The field
   * must be visible from this package for the assignment to compile.
   */
  public static void injectSelectProductBinderProvider(PricesFragment instance,
      Provider<CommonSelectProductBinder> selectProductBinderProvider) {
    instance.selectProductBinderProvider = selectProductBinderProvider;
  }

  /**
   * Stores the injector object, not an injected widget, so no PricesListWidget is touched here.
   */
  public static void injectPricesListWidgetInjector(PricesFragment instance,
      MembersInjector<PricesListWidget> pricesListWidgetInjector) {
    instance.pricesListWidgetInjector = pricesListWidgetInjector;
  }

  public static void injectPromocodeWidgetInjector(PricesFragment instance,
      MembersInjector<PromocodeWidget> promocodeWidgetInjector) {
    instance.promocodeWidgetInjector = promocodeWidgetInjector;
  }

  public static void injectBonusWidgetInjector(PricesFragment instance,
      MembersInjector<BonusWidget> bonusWidgetInjector) {
    instance.bonusWidgetInjector = bonusWidgetInjector;
  }
}

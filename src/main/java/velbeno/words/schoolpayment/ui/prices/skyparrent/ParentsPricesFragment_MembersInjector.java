/*
 * Fills in the dependencies of an existing ParentsPricesFragment from nine providers, which the
 * constructor or create only stores. Nothing is resolved until injectMembers runs. That method
 * passes the presenter provider to the MoxyBaseFragment injector and six resolved values to the
 * CommonPricesFragment injectors, then sets the fragment's own two fields directly. The presenter
 * and select-product binder stay providers, so the fragment decides when instances are made. The
 * other seven are turned into instances with get() on every injection.
 */
package velbeno.words.schoolpayment.ui.prices.skyparrent;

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
import velbeno.words.schoolpayment.ui.widget.selectproduct.common.CommonSelectProductBinder;

public final class ParentsPricesFragment_MembersInjector implements MembersInjector<ParentsPricesFragment> {
  /**
   * Kept as a provider and never resolved here, so creating the presenter is left to the base
   * fragment rather than happening during injection.
   */
  private final Provider<ParentsPricesPresenter> presenterProvider;

  /**
   * The next three injector-typed fields hold members injectors for widgets, resolved once per
   * injection and handed to the fragment so it can inject widgets itself later.
   */
  private final Provider<MembersInjector<PaymentOptionsWidget>> paymentOptionsWidgetInjectorProvider;

  private final Provider<MembersInjector<PayButtonWidget>> payButtonWidgetInjectorProvider;

  private final Provider<TinkoffPaymentUseCase> tinkoffUseCaseProvider;

  private final Provider<PaymentResultHandler> paymentResultHandlerProvider;

  private final Provider<PricesFragmentWidgetBinder> widgetBinderProvider;

  private final Provider<FlowBackHandler> backHandlerProvider;

  /**
   * Like the presenter, this is stored unresolved, so each call the fragment makes to get() may
   * yield a binder according to the provider's binding.
   */
  private final Provider<CommonSelectProductBinder> selectProductBinderProvider;

  private final Provider<MembersInjector<PricesListWidget>> pricesListWidgetInjectorProvider;

  /**
   * Only stores the providers; nothing is resolved, so building the injector never triggers
   * creation of any dependency.
   */
  public ParentsPricesFragment_MembersInjector(
      Provider<ParentsPricesPresenter> presenterProvider,
      Provider<MembersInjector<PaymentOptionsWidget>> paymentOptionsWidgetInjectorProvider, 
      Provider<MembersInjector<PayButtonWidget>> payButtonWidgetInjectorProvider, 
      Provider<TinkoffPaymentUseCase> tinkoffUseCaseProvider, 
      Provider<PaymentResultHandler> paymentResultHandlerProvider, 
      Provider<PricesFragmentWidgetBinder> widgetBinderProvider, 
      Provider<FlowBackHandler> backHandlerProvider, 
      Provider<CommonSelectProductBinder> selectProductBinderProvider, 
      Provider<MembersInjector<PricesListWidget>> pricesListWidgetInjectorProvider) {  
    this.presenterProvider = presenterProvider;
    this.paymentOptionsWidgetInjectorProvider = paymentOptionsWidgetInjectorProvider;
    this.payButtonWidgetInjectorProvider = payButtonWidgetInjectorProvider;
    this.tinkoffUseCaseProvider = tinkoffUseCaseProvider;
    this.paymentResultHandlerProvider = paymentResultHandlerProvider;
    this.widgetBinderProvider = widgetBinderProvider;
    this.backHandlerProvider = backHandlerProvider;
    this.selectProductBinderProvider = selectProductBinderProvider;
    this.pricesListWidgetInjectorProvider = pricesListWidgetInjectorProvider;
  }

  /**
   * Static entry equivalent to the constructor, returning the instance typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ParentsPricesFragment> create(
      Provider<ParentsPricesPresenter> presenterProvider,
      Provider<MembersInjector<PaymentOptionsWidget>> paymentOptionsWidgetInjectorProvider, 
      Provider<MembersInjector<PayButtonWidget>> payButtonWidgetInjectorProvider, 
      Provider<TinkoffPaymentUseCase> tinkoffUseCaseProvider, 
      Provider<PaymentResultHandler> paymentResultHandlerProvider, 
      Provider<PricesFragmentWidgetBinder> widgetBinderProvider, 
      Provider<FlowBackHandler> backHandlerProvider, 
      Provider<CommonSelectProductBinder> selectProductBinderProvider, 
      Provider<MembersInjector<PricesListWidget>> pricesListWidgetInjectorProvider) {
    return new ParentsPricesFragment_MembersInjector(
        presenterProvider, 
        paymentOptionsWidgetInjectorProvider, 
        payButtonWidgetInjectorProvider, 
        tinkoffUseCaseProvider, 
        paymentResultHandlerProvider, 
        widgetBinderProvider, 
        backHandlerProvider, 
        selectProductBinderProvider, 
        pricesListWidgetInjectorProvider);
  }

  /**
   * Sets the base-level members first, then the common prices members, then this fragment's own
   * two fields; each step only assigns, so a failing get() leaves the later fields unset.
   */
  @Override
  public void injectMembers(ParentsPricesFragment instance) {
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    // Each get() here runs on every injection, so whether two fragments share these objects
    // depends on how each provider is bound, not on this class.
    CommonPricesFragment_MembersInjector.injectPaymentOptionsWidgetInjector(instance, paymentOptionsWidgetInjectorProvider.get());
    CommonPricesFragment_MembersInjector.injectPayButtonWidgetInjector(instance, payButtonWidgetInjectorProvider.get());
    CommonPricesFragment_MembersInjector.injectTinkoffUseCase(instance, tinkoffUseCaseProvider.get());
    CommonPricesFragment_MembersInjector.injectPaymentResultHandler(instance, paymentResultHandlerProvider.get());
    CommonPricesFragment_MembersInjector.injectWidgetBinder(instance, widgetBinderProvider.get());
    CommonPricesFragment_MembersInjector.injectBackHandler(instance, backHandlerProvider.get());
    // Assigns the provider itself, unlike the next line, which stores a resolved injector.
    instance.selectProductBinderProvider = selectProductBinderProvider;
    instance.pricesListWidgetInjector = pricesListWidgetInjectorProvider.get();
  }

  /**
   * Sets the same field as injectMembers, so other injectors can fill it without going through
   * this class's providers.
   */
  public static void injectSelectProductBinderProvider(ParentsPricesFragment instance,
      Provider<CommonSelectProductBinder> selectProductBinderProvider) {
    instance.selectProductBinderProvider = selectProductBinderProvider;
  }

  /**
   * Takes an already-resolved injector rather than a provider, so the caller decides which
   * instance is stored.
   */
  public static void injectPricesListWidgetInjector(ParentsPricesFragment instance,
      MembersInjector<PricesListWidget> pricesListWidgetInjector) {
    instance.pricesListWidgetInjector = pricesListWidgetInjector;
  }
}

/*
 * Fills the injected fields of a StudentPricesFragment from nine Dagger providers. injectMembers
 * works down the class hierarchy: first the presenter provider goes to the field handled by
 * MoxyBaseFragment_MembersInjector, then six dependencies go to the fields handled by
 * CommonPricesFragment_MembersInjector, and finally the last two go to fields the student fragment
 * declares itself. Most dependencies are resolved with get() at injection time. The presenter and
 * the select-product binder are instead handed over as providers, so the fragment decides when to
 * obtain them.
 */
package velbeno.words.schoolpayment.ui.prices.skystudent;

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
import velbeno.words.schoolpayment.ui.widget.selectproduct.student.StudentSelectProductBinder;

public final class StudentPricesFragment_MembersInjector implements MembersInjector<StudentPricesFragment> {
  /**
   * Passed to the fragment unresolved, so the fragment chooses when, and how often, to call get()
   * on it.
   */
  private final Provider<StudentPricesPresenter> presenterProvider;

  private final Provider<MembersInjector<PaymentOptionsWidget>> paymentOptionsWidgetInjectorProvider;

  private final Provider<MembersInjector<PayButtonWidget>> payButtonWidgetInjectorProvider;

  private final Provider<TinkoffPaymentUseCase> tinkoffUseCaseProvider;

  private final Provider<PaymentResultHandler> paymentResultHandlerProvider;

  private final Provider<PricesFragmentWidgetBinder> widgetBinderProvider;

  private final Provider<FlowBackHandler> backHandlerProvider;

  /**
   * Like presenterProvider, this is stored on the fragment as a provider rather than as a resolved
   * value.
   */
  private final Provider<StudentSelectProductBinder> selectProductBinderProvider;

  private final Provider<MembersInjector<PricesListWidget>> pricesListWidgetInjectorProvider;

  /**
   * The providers are only stored here, and none of them is called until injectMembers runs.
   */
  public StudentPricesFragment_MembersInjector(
      Provider<StudentPricesPresenter> presenterProvider,
      Provider<MembersInjector<PaymentOptionsWidget>> paymentOptionsWidgetInjectorProvider,
      Provider<MembersInjector<PayButtonWidget>> payButtonWidgetInjectorProvider,
      Provider<TinkoffPaymentUseCase> tinkoffUseCaseProvider,
      Provider<PaymentResultHandler> paymentResultHandlerProvider,
      Provider<PricesFragmentWidgetBinder> widgetBinderProvider,
      Provider<FlowBackHandler> backHandlerProvider,
      Provider<StudentSelectProductBinder> selectProductBinderProvider,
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
   * Static entry point that forwards the nine providers to the constructor in the same order, so
   * callers need no knowledge of the injector's constructor.
   */
  public static MembersInjector<StudentPricesFragment> create(
      Provider<StudentPricesPresenter> presenterProvider,
      Provider<MembersInjector<PaymentOptionsWidget>> paymentOptionsWidgetInjectorProvider,
      Provider<MembersInjector<PayButtonWidget>> payButtonWidgetInjectorProvider,
      Provider<TinkoffPaymentUseCase> tinkoffUseCaseProvider,
      Provider<PaymentResultHandler> paymentResultHandlerProvider,
      Provider<PricesFragmentWidgetBinder> widgetBinderProvider,
      Provider<FlowBackHandler> backHandlerProvider,
      Provider<StudentSelectProductBinder> selectProductBinderProvider,
      Provider<MembersInjector<PricesListWidget>> pricesListWidgetInjectorProvider) {
    return new StudentPricesFragment_MembersInjector(presenterProvider, paymentOptionsWidgetInjectorProvider, payButtonWidgetInjectorProvider, tinkoffUseCaseProvider, paymentResultHandlerProvider, widgetBinderProvider, backHandlerProvider, selectProductBinderProvider, pricesListWidgetInjectorProvider);
  }

  @Override
  public void injectMembers(StudentPricesFragment instance) {
    // The presenter provider itself is injected, not a presenter, so no presenter is created
    // during injection.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    // From here on, each eager provider's get() runs once per injectMembers call, and the fragment
    // keeps the object returned at that moment. Whether a second call returns the same object
    // depends on the provider's scope.
    CommonPricesFragment_MembersInjector.injectPaymentOptionsWidgetInjector(instance, paymentOptionsWidgetInjectorProvider.get());
    CommonPricesFragment_MembersInjector.injectPayButtonWidgetInjector(instance, payButtonWidgetInjectorProvider.get());
    CommonPricesFragment_MembersInjector.injectTinkoffUseCase(instance, tinkoffUseCaseProvider.get());
    CommonPricesFragment_MembersInjector.injectPaymentResultHandler(instance, paymentResultHandlerProvider.get());
    CommonPricesFragment_MembersInjector.injectWidgetBinder(instance, widgetBinderProvider.get());
    CommonPricesFragment_MembersInjector.injectBackHandler(instance, backHandlerProvider.get());
    injectSelectProductBinderProvider(instance, selectProductBinderProvider);
    injectPricesListWidgetInjector(instance, pricesListWidgetInjectorProvider.get());
  }

  /**
   * Assigns the fragment field directly, so that field must be visible from this package. It is
   * public and static in the same way as the CommonPricesFragment_MembersInjector helpers above,
   * so it can be called without an injector instance.
   */
  public static void injectSelectProductBinderProvider(StudentPricesFragment instance,
      Provider<StudentSelectProductBinder> selectProductBinderProvider) {
    instance.selectProductBinderProvider = selectProductBinderProvider;
  }

  /**
   * Stores a MembersInjector rather than a widget, so the fragment can later apply it to a
   * PricesListWidget instance it holds.
   */
  public static void injectPricesListWidgetInjector(StudentPricesFragment instance,
      MembersInjector<PricesListWidget> pricesListWidgetInjector) {
    instance.pricesListWidgetInjector = pricesListWidgetInjector;
  }
}

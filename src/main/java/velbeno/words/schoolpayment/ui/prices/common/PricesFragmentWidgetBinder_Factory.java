/*
 * Builds PricesFragmentWidgetBinder objects from eleven dependencies: an output and an input
 * subject for each of five widgets (select product, promocode, prices list, payment options, pay
 * button), plus debug settings. The constructor or create stores one provider per dependency.
 * get() resolves all eleven and passes them to newInstance, which calls the binder constructor.
 * Each get() call yields a new binder, so any reuse of a binder must happen outside this factory.
 */
package velbeno.words.schoolpayment.ui.prices.common;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.schoolpayment.data.debug.SchoolPaymentDebugSettings;
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonInputSubject;
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonOutputSubject;
import velbeno.words.schoolpayment.ui.widget.paymentoptions.PaymentOptionsInputSubject;
import velbeno.words.schoolpayment.ui.widget.paymentoptions.PaymentOptionsOutputSubject;
import velbeno.words.schoolpayment.ui.widget.priceslist.PricesListInputSubject;
import velbeno.words.schoolpayment.ui.widget.priceslist.PricesListOutputSubject;
import velbeno.words.schoolpayment.ui.widget.promocode.PromocodeInputSubject;
import velbeno.words.schoolpayment.ui.widget.promocode.PromocodeOutputSubject;
import velbeno.words.schoolpayment.ui.widget.selectproduct.input.SelectProductInputSubject;
import velbeno.words.schoolpayment.ui.widget.selectproduct.input.SelectProductOutputSubject;

/**
 * Each dependency is held as a Provider rather than an instance, so nothing is created until
 * get(), and every get() asks all eleven providers again.
 */
public final class PricesFragmentWidgetBinder_Factory implements Factory<PricesFragmentWidgetBinder> {
  private final Provider<SelectProductOutputSubject> selectProductOutputSubjectProvider;

  private final Provider<PromocodeOutputSubject> promocodeOutputSubjectProvider;

  private final Provider<PricesListOutputSubject> pricesListOutputSubjectProvider;

  private final Provider<PaymentOptionsOutputSubject> paymentOptionsOutputSubjectProvider;

  private final Provider<PayButtonOutputSubject> payButtonOutputSubjectProvider;

  private final Provider<SelectProductInputSubject> selectProductInputSubjectProvider;

  private final Provider<PricesListInputSubject> pricesListInputSubjectProvider;

  private final Provider<PromocodeInputSubject> promocodeInputSubjectProvider;

  private final Provider<PaymentOptionsInputSubject> paymentOptionsInputSubjectProvider;

  private final Provider<PayButtonInputSubject> payButtonInputSubjectProvider;

  /**
   * The only dependency that is not a widget subject; it is resolved on every get() like the
   * others.
   */
  private final Provider<SchoolPaymentDebugSettings> debugPanelSettingsProvider;

  /**
   * Providers are stored unresolved and unchecked; a null one throws a NullPointerException only
   * when get() reaches it, after the providers before it in the list have already been called.
   */
  public PricesFragmentWidgetBinder_Factory(
      Provider<SelectProductOutputSubject> selectProductOutputSubjectProvider,
      Provider<PromocodeOutputSubject> promocodeOutputSubjectProvider,
      Provider<PricesListOutputSubject> pricesListOutputSubjectProvider,
      Provider<PaymentOptionsOutputSubject> paymentOptionsOutputSubjectProvider,
      Provider<PayButtonOutputSubject> payButtonOutputSubjectProvider,
      Provider<SelectProductInputSubject> selectProductInputSubjectProvider,
      Provider<PricesListInputSubject> pricesListInputSubjectProvider,
      Provider<PromocodeInputSubject> promocodeInputSubjectProvider,
      Provider<PaymentOptionsInputSubject> paymentOptionsInputSubjectProvider,
      Provider<PayButtonInputSubject> payButtonInputSubjectProvider,
      Provider<SchoolPaymentDebugSettings> debugPanelSettingsProvider) {
    // Assignments follow the parameter list one to one, and get() reads the fields back in the
    // same order.
    this.selectProductOutputSubjectProvider = selectProductOutputSubjectProvider;
    this.promocodeOutputSubjectProvider = promocodeOutputSubjectProvider;
    this.pricesListOutputSubjectProvider = pricesListOutputSubjectProvider;
    this.paymentOptionsOutputSubjectProvider = paymentOptionsOutputSubjectProvider;
    this.payButtonOutputSubjectProvider = payButtonOutputSubjectProvider;
    this.selectProductInputSubjectProvider = selectProductInputSubjectProvider;
    this.pricesListInputSubjectProvider = pricesListInputSubjectProvider;
    this.promocodeInputSubjectProvider = promocodeInputSubjectProvider;
    this.paymentOptionsInputSubjectProvider = paymentOptionsInputSubjectProvider;
    this.payButtonInputSubjectProvider = payButtonInputSubjectProvider;
    this.debugPanelSettingsProvider = debugPanelSettingsProvider;
  }

  @Override
  public PricesFragmentWidgetBinder get() {
    // Providers are called left to right in constructor order, so a provider that throws leaves
    // any objects made by the ones before it without a binder to hold them.
    return newInstance(selectProductOutputSubjectProvider.get(), promocodeOutputSubjectProvider.get(), pricesListOutputSubjectProvider.get(), paymentOptionsOutputSubjectProvider.get(), payButtonOutputSubjectProvider.get(), selectProductInputSubjectProvider.get(), pricesListInputSubjectProvider.get(), promocodeInputSubjectProvider.get(), paymentOptionsInputSubjectProvider.get(), payButtonInputSubjectProvider.get(), debugPanelSettingsProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eleven providers in the same order.
   */
  public static PricesFragmentWidgetBinder_Factory create(
      Provider<SelectProductOutputSubject> selectProductOutputSubjectProvider,
      Provider<PromocodeOutputSubject> promocodeOutputSubjectProvider,
      Provider<PricesListOutputSubject> pricesListOutputSubjectProvider,
      Provider<PaymentOptionsOutputSubject> paymentOptionsOutputSubjectProvider,
      Provider<PayButtonOutputSubject> payButtonOutputSubjectProvider,
      Provider<SelectProductInputSubject> selectProductInputSubjectProvider,
      Provider<PricesListInputSubject> pricesListInputSubjectProvider,
      Provider<PromocodeInputSubject> promocodeInputSubjectProvider,
      Provider<PaymentOptionsInputSubject> paymentOptionsInputSubjectProvider,
      Provider<PayButtonInputSubject> payButtonInputSubjectProvider,
      Provider<SchoolPaymentDebugSettings> debugPanelSettingsProvider) {
    return new PricesFragmentWidgetBinder_Factory(selectProductOutputSubjectProvider, promocodeOutputSubjectProvider, pricesListOutputSubjectProvider, paymentOptionsOutputSubjectProvider, payButtonOutputSubjectProvider, selectProductInputSubjectProvider, pricesListInputSubjectProvider, promocodeInputSubjectProvider, paymentOptionsInputSubjectProvider, payButtonInputSubjectProvider, debugPanelSettingsProvider);
  }

  /**
   * Takes ready instances, so a caller can build a binder without any providers.
   */
  public static PricesFragmentWidgetBinder newInstance(
      SelectProductOutputSubject selectProductOutputSubject,
      PromocodeOutputSubject promocodeOutputSubject,
      PricesListOutputSubject pricesListOutputSubject,
      PaymentOptionsOutputSubject paymentOptionsOutputSubject,
      PayButtonOutputSubject payButtonOutputSubject,
      SelectProductInputSubject selectProductInputSubject,
      PricesListInputSubject pricesListInputSubject,
      PromocodeInputSubject promocodeInputSubject,
      PaymentOptionsInputSubject paymentOptionsInputSubject,
      PayButtonInputSubject payButtonInputSubject, SchoolPaymentDebugSettings debugPanelSettings) {
    // Arguments run as five output subjects (select product, promocode, prices list, payment
    // options, pay button), then five input subjects with prices list before promocode, then debug
    // settings. Every parameter type is distinct, so a misordered argument fails to compile rather
    // than wiring the wrong subject.
    return new PricesFragmentWidgetBinder(selectProductOutputSubject, promocodeOutputSubject, pricesListOutputSubject, paymentOptionsOutputSubject, payButtonOutputSubject, selectProductInputSubject, pricesListInputSubject, promocodeInputSubject, paymentOptionsInputSubject, payButtonInputSubject, debugPanelSettings);
  }
}

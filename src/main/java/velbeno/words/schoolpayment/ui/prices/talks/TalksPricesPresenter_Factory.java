/*
 * Builds talks prices presenters for Dagger in two phases. Each get() resolves seven providers and
 * passes them to the presenter's constructor through newInstance, then resolves five more and
 * assigns them through the injector methods of the common prices presenter layer. The twelve
 * providers are stored once by the constructor or create and reused for every presenter. Each
 * get() asks every provider once, so one call produces one new presenter with its own lookups. The
 * constructor has to run before the field assignments, since those need an existing instance.
 */
package velbeno.words.schoolpayment.ui.prices.talks;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest;
import velbeno.words.schoolpayment.data.preferences.SchoolPaymentPreferences;
import velbeno.words.schoolpayment.ui.flow.PaymentFlow;
import velbeno.words.schoolpayment.ui.flow.controller.PaymentFlowListener;
import velbeno.words.schoolpayment.ui.prices.common.CommonPricesPresenter_MembersInjector;
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonInputSubject;
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonOutputSubject;
import velbeno.words.schoolpayment.ui.widget.paymentoptions.PaymentOptionsInputSubject;
import velbeno.words.schoolpayment.ui.widget.priceslist.PricesListInputSubject;
import velbeno.words.schoolpayment.ui.widget.priceslist.PricesListOutputSubject;
import velbeno.words.schoolpayment.ui.widget.selectproduct.input.SelectProductOutputSubject;
import velbeno.words.schoolpayment.util.analytics.SchoolPaymentAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TalksPricesPresenter_Factory implements Factory<TalksPricesPresenter> {
  // The first seven providers feed constructor arguments; the remaining five feed inherited fields
  // after construction.
  private final Provider<PaymentFlow> paymentFlowProvider;

  // Two separate PayButtonOutputSubject providers exist: this one reaches the constructor and
  // payButtonOutputSubjectProvider reaches the inherited field. Each is called on its own, so the
  // presenter holds one object in both places only if the binding behind them returns the same
  // instance.
  private final Provider<PayButtonOutputSubject> payButtonOutSubjectProvider;

  private final Provider<PaymentOptionsInputSubject> paymentOptionsInputSubjectProvider;

  private final Provider<SelectProductOutputSubject> selectProductOutputSubjectProvider;

  private final Provider<PricesListInputSubject> pricesListInputSubjectProvider;

  private final Provider<PricesListOutputSubject> pricesListOutputSubjectProvider;

  private final Provider<SchoolPaymentPreferences> preferencesProvider;

  private final Provider<SchoolPaymentFeatureRequest> featureRequestProvider;

  private final Provider<SchoolPaymentAnalytics> analyticsTrackersProvider;

  private final Provider<PaymentFlowListener> paymentFlowListenerProvider;

  // Second PayButtonOutputSubject source, used only for the inherited field assigned in get().
  private final Provider<PayButtonOutputSubject> payButtonOutputSubjectProvider;

  private final Provider<PayButtonInputSubject> payButtonInputSubjectProvider;

  public TalksPricesPresenter_Factory(Provider<PaymentFlow> paymentFlowProvider,
      Provider<PayButtonOutputSubject> payButtonOutSubjectProvider,
      Provider<PaymentOptionsInputSubject> paymentOptionsInputSubjectProvider,
      Provider<SelectProductOutputSubject> selectProductOutputSubjectProvider,
      Provider<PricesListInputSubject> pricesListInputSubjectProvider,
      Provider<PricesListOutputSubject> pricesListOutputSubjectProvider,
      Provider<SchoolPaymentPreferences> preferencesProvider,
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider,
      Provider<SchoolPaymentAnalytics> analyticsTrackersProvider,
      Provider<PaymentFlowListener> paymentFlowListenerProvider,
      Provider<PayButtonOutputSubject> payButtonOutputSubjectProvider,
      Provider<PayButtonInputSubject> payButtonInputSubjectProvider) {
    this.paymentFlowProvider = paymentFlowProvider;
    this.payButtonOutSubjectProvider = payButtonOutSubjectProvider;
    this.paymentOptionsInputSubjectProvider = paymentOptionsInputSubjectProvider;
    this.selectProductOutputSubjectProvider = selectProductOutputSubjectProvider;
    this.pricesListInputSubjectProvider = pricesListInputSubjectProvider;
    this.pricesListOutputSubjectProvider = pricesListOutputSubjectProvider;
    this.preferencesProvider = preferencesProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.analyticsTrackersProvider = analyticsTrackersProvider;
    this.paymentFlowListenerProvider = paymentFlowListenerProvider;
    this.payButtonOutputSubjectProvider = payButtonOutputSubjectProvider;
    this.payButtonInputSubjectProvider = payButtonInputSubjectProvider;
  }

  @Override
  public TalksPricesPresenter get() {
    // Arguments are evaluated left to right, so the providers are called in declared order, and a
    // provider that throws stops the build before any field is assigned.
    TalksPricesPresenter instance = newInstance(paymentFlowProvider.get(), payButtonOutSubjectProvider.get(), paymentOptionsInputSubjectProvider.get(), selectProductOutputSubjectProvider.get(), pricesListInputSubjectProvider.get(), pricesListOutputSubjectProvider.get(), preferencesProvider.get());
    // These five assignments target fields of the common prices presenter layer. They repeat the
    // work of TalksPricesPresenter_MembersInjector.injectMembers and must keep the same set and
    // order when that layer's injected fields change.
    CommonPricesPresenter_MembersInjector.injectFeatureRequest(instance, featureRequestProvider.get());
    CommonPricesPresenter_MembersInjector.injectAnalyticsTrackers(instance, analyticsTrackersProvider.get());
    CommonPricesPresenter_MembersInjector.injectPaymentFlowListener(instance, paymentFlowListenerProvider.get());
    CommonPricesPresenter_MembersInjector.injectPayButtonOutputSubject(instance, payButtonOutputSubjectProvider.get());
    CommonPricesPresenter_MembersInjector.injectPayButtonInputSubject(instance, payButtonInputSubjectProvider.get());
    // Nothing is cached here; a second get() builds and fills another presenter.
    return instance;
  }

  // Mirrors the constructor with the twelve providers in the same order. Two parameters share the
  // PayButtonOutputSubject type, so swapping them still compiles but changes which one reaches the
  // constructor.
  public static TalksPricesPresenter_Factory create(Provider<PaymentFlow> paymentFlowProvider,
      Provider<PayButtonOutputSubject> payButtonOutSubjectProvider,
      Provider<PaymentOptionsInputSubject> paymentOptionsInputSubjectProvider,
      Provider<SelectProductOutputSubject> selectProductOutputSubjectProvider,
      Provider<PricesListInputSubject> pricesListInputSubjectProvider,
      Provider<PricesListOutputSubject> pricesListOutputSubjectProvider,
      Provider<SchoolPaymentPreferences> preferencesProvider,
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider,
      Provider<SchoolPaymentAnalytics> analyticsTrackersProvider,
      Provider<PaymentFlowListener> paymentFlowListenerProvider,
      Provider<PayButtonOutputSubject> payButtonOutputSubjectProvider,
      Provider<PayButtonInputSubject> payButtonInputSubjectProvider) {
    return new TalksPricesPresenter_Factory(paymentFlowProvider, payButtonOutSubjectProvider, paymentOptionsInputSubjectProvider, selectProductOutputSubjectProvider, pricesListInputSubjectProvider, pricesListOutputSubjectProvider, preferencesProvider, featureRequestProvider, analyticsTrackersProvider, paymentFlowListenerProvider, payButtonOutputSubjectProvider, payButtonInputSubjectProvider);
  }

  // Builds a presenter from already resolved values and skips the five field assignments that
  // get() adds, so a caller using it alone must supply those separately.
  public static TalksPricesPresenter newInstance(PaymentFlow paymentFlow,
      PayButtonOutputSubject payButtonOutSubject,
      PaymentOptionsInputSubject paymentOptionsInputSubject,
      SelectProductOutputSubject selectProductOutputSubject,
      PricesListInputSubject pricesListInputSubject,
      PricesListOutputSubject pricesListOutputSubject,
      SchoolPaymentPreferences preferences) {
    return new TalksPricesPresenter(paymentFlow, payButtonOutSubject, paymentOptionsInputSubject, selectProductOutputSubject, pricesListInputSubject, pricesListOutputSubject, preferences);
  }
}

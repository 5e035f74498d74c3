/*
 * Builds PricesPresenter instances in two stages: constructor injection of nine dependencies, then
 * field injection of five more declared on the common prices presenter. Fourteen providers are
 * captured at construction. Each get() call asks all fourteen for a value and returns a new
 * presenter, since the factory itself keeps no instance. The nine constructor arguments go through
 * newInstance. The five fields are set through CommonPricesPresenter_MembersInjector, using the
 * same five setters in the same order as PricesPresenter_MembersInjector applies.
 */
package velbeno.words.schoolpayment.ui.prices.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest;
import velbeno.words.schoolpayment.ui.flow.PaymentFlow;
import velbeno.words.schoolpayment.ui.flow.controller.PaymentFlowListener;
import velbeno.words.schoolpayment.ui.prices.common.CommonPricesPresenter_MembersInjector;
import velbeno.words.schoolpayment.ui.widget.bonus.BonusInputSubject;
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonInputSubject;
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonOutputSubject;
import velbeno.words.schoolpayment.ui.widget.paymentoptions.PaymentOptionsInputSubject;
import velbeno.words.schoolpayment.ui.widget.priceslist.PricesListInputSubject;
import velbeno.words.schoolpayment.ui.widget.priceslist.PricesListOutputSubject;
import velbeno.words.schoolpayment.ui.widget.promocode.PromocodeInputSubject;
import velbeno.words.schoolpayment.ui.widget.promocode.PromocodeOutputSubject;
import velbeno.words.schoolpayment.ui.widget.selectproduct.input.SelectProductInputSubject;
import velbeno.words.schoolpayment.util.analytics.SchoolPaymentAnalytics;

public final class PricesPresenter_Factory implements Factory<PricesPresenter> {
  /**
   * The first nine providers feed the constructor in declaration order; the last five, from
   * featureRequestProvider onward, feed only field injection.
   */
  private final Provider<PaymentFlow> paymentFlowProvider;

  private final Provider<SelectProductInputSubject> selectProductInputSubjectProvider;

  private final Provider<PricesListInputSubject> pricesListInputSubjectProvider;

  private final Provider<PromocodeInputSubject> promocodeInputSubjectProvider;

  private final Provider<PaymentOptionsInputSubject> paymentOptionsInputSubjectProvider;

  private final Provider<PricesListOutputSubject> pricesListOutputSubjectProvider;

  private final Provider<PromocodeOutputSubject> promocodeOutputSubjectProvider;

  private final Provider<BonusInputSubject> bonusInputSubjectProvider;

  private final Provider<MvpRouter> routerProvider;

  /**
   * From here down, each provider's value is set on the presenter after its constructor has
   * returned, so constructor code sees these fields not yet injected.
   */
  private final Provider<SchoolPaymentFeatureRequest> featureRequestProvider;

  private final Provider<SchoolPaymentAnalytics> analyticsTrackersProvider;

  private final Provider<PaymentFlowListener> paymentFlowListenerProvider;

  private final Provider<PayButtonOutputSubject> payButtonOutputSubjectProvider;

  private final Provider<PayButtonInputSubject> payButtonInputSubjectProvider;

  /**
   * Stores providers only; no dependency is resolved and no presenter is built until get().
   */
  public PricesPresenter_Factory(Provider<PaymentFlow> paymentFlowProvider,
      Provider<SelectProductInputSubject> selectProductInputSubjectProvider,
      Provider<PricesListInputSubject> pricesListInputSubjectProvider,
      Provider<PromocodeInputSubject> promocodeInputSubjectProvider,
      Provider<PaymentOptionsInputSubject> paymentOptionsInputSubjectProvider,
      Provider<PricesListOutputSubject> pricesListOutputSubjectProvider,
      Provider<PromocodeOutputSubject> promocodeOutputSubjectProvider,
      Provider<BonusInputSubject> bonusInputSubjectProvider, Provider<MvpRouter> routerProvider,
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider,
      Provider<SchoolPaymentAnalytics> analyticsTrackersProvider,
      Provider<PaymentFlowListener> paymentFlowListenerProvider,
      Provider<PayButtonOutputSubject> payButtonOutputSubjectProvider,
      Provider<PayButtonInputSubject> payButtonInputSubjectProvider) {
    this.paymentFlowProvider = paymentFlowProvider;
    this.selectProductInputSubjectProvider = selectProductInputSubjectProvider;
    this.pricesListInputSubjectProvider = pricesListInputSubjectProvider;
    this.promocodeInputSubjectProvider = promocodeInputSubjectProvider;
    this.paymentOptionsInputSubjectProvider = paymentOptionsInputSubjectProvider;
    this.pricesListOutputSubjectProvider = pricesListOutputSubjectProvider;
    this.promocodeOutputSubjectProvider = promocodeOutputSubjectProvider;
    this.bonusInputSubjectProvider = bonusInputSubjectProvider;
    this.routerProvider = routerProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.analyticsTrackersProvider = analyticsTrackersProvider;
    this.paymentFlowListenerProvider = paymentFlowListenerProvider;
    this.payButtonOutputSubjectProvider = payButtonOutputSubjectProvider;
    this.payButtonInputSubjectProvider = payButtonInputSubjectProvider;
  }

  @Override
  public PricesPresenter get() {
    // Java evaluates the nine get() calls left to right before the constructor runs, so every
    // constructor dependency exists first. A throwing provider aborts before any presenter is
    // created.
    PricesPresenter instance = newInstance(paymentFlowProvider.get(), selectProductInputSubjectProvider.get(), pricesListInputSubjectProvider.get(), promocodeInputSubjectProvider.get(), paymentOptionsInputSubjectProvider.get(), pricesListOutputSubjectProvider.get(), promocodeOutputSubjectProvider.get(), bonusInputSubjectProvider.get(), routerProvider.get());
    // Fields are injected only once the constructor has returned, so nothing the presenter does in
    // its constructor can rely on these five values. If a get() here throws, the partly built
    // presenter is never returned.
    CommonPricesPresenter_MembersInjector.injectFeatureRequest(instance, featureRequestProvider.get());
    CommonPricesPresenter_MembersInjector.injectAnalyticsTrackers(instance, analyticsTrackersProvider.get());
    CommonPricesPresenter_MembersInjector.injectPaymentFlowListener(instance, paymentFlowListenerProvider.get());
    CommonPricesPresenter_MembersInjector.injectPayButtonOutputSubject(instance, payButtonOutputSubjectProvider.get());
    CommonPricesPresenter_MembersInjector.injectPayButtonInputSubject(instance, payButtonInputSubjectProvider.get());
    // The caller receives a presenter with all fourteen dependencies in place; a further get()
    // builds a separate one rather than reusing this.
    return instance;
  }

  /**
   * Static equivalent of the constructor that returns the concrete factory type; the argument
   * order must match the constructor's, parameter by parameter.
   */
  public static PricesPresenter_Factory create(Provider<PaymentFlow> paymentFlowProvider,
      Provider<SelectProductInputSubject> selectProductInputSubjectProvider,
      Provider<PricesListInputSubject> pricesListInputSubjectProvider,
      Provider<PromocodeInputSubject> promocodeInputSubjectProvider,
      Provider<PaymentOptionsInputSubject> paymentOptionsInputSubjectProvider,
      Provider<PricesListOutputSubject> pricesListOutputSubjectProvider,
      Provider<PromocodeOutputSubject> promocodeOutputSubjectProvider,
      Provider<BonusInputSubject> bonusInputSubjectProvider, Provider<MvpRouter> routerProvider,
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider,
      Provider<SchoolPaymentAnalytics> analyticsTrackersProvider,
      Provider<PaymentFlowListener> paymentFlowListenerProvider,
      Provider<PayButtonOutputSubject> payButtonOutputSubjectProvider,
      Provider<PayButtonInputSubject> payButtonInputSubjectProvider) {
    // Passes the fourteen providers straight through, so each is resolved only when get() runs.
    return new PricesPresenter_Factory(paymentFlowProvider, selectProductInputSubjectProvider, pricesListInputSubjectProvider, promocodeInputSubjectProvider, paymentOptionsInputSubjectProvider, pricesListOutputSubjectProvider, promocodeOutputSubjectProvider, bonusInputSubjectProvider, routerProvider, featureRequestProvider, analyticsTrackersProvider, paymentFlowListenerProvider, payButtonOutputSubjectProvider, payButtonInputSubjectProvider);
  }

  /**
   * Builds a presenter with constructor arguments only, leaving the five common fields set in
   * get() uninjected. A caller using this directly must inject them itself, for example with
   * PricesPresenter_MembersInjector. Every parameter type is distinct, so passing arguments in the
   * wrong order fails to compile rather than wiring the wrong subject.
   */
  public static PricesPresenter newInstance(PaymentFlow paymentFlow,
      SelectProductInputSubject selectProductInputSubject,
      PricesListInputSubject pricesListInputSubject,
      PromocodeInputSubject promocodeInputSubject,
      PaymentOptionsInputSubject paymentOptionsInputSubject,
      PricesListOutputSubject pricesListOutputSubject,
      PromocodeOutputSubject promocodeOutputSubject, BonusInputSubject bonusInputSubject,
      MvpRouter router) {
    return new PricesPresenter(paymentFlow, selectProductInputSubject, pricesListInputSubject, promocodeInputSubject, paymentOptionsInputSubject, pricesListOutputSubject, promocodeOutputSubject, bonusInputSubject, router);
  }
}

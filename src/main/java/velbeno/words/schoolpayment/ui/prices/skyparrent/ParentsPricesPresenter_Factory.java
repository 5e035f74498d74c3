/*
 * Builds a ParentsPricesPresenter in two stages. First newInstance runs the constructor with five
 * resolved values. Then the static setters of CommonPricesPresenter_MembersInjector fill five more
 * fields. All ten providers are resolved on each get(), and newInstance always uses new, so every
 * get() returns a distinct presenter. Whether its dependencies are shared depends on the bindings.
 * The second stage repeats ParentsPricesPresenter_MembersInjector.injectMembers step for step, so
 * a member added to one path needs the same change in the other.
 */
package velbeno.words.schoolpayment.ui.prices.skyparrent;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest;
import velbeno.words.schoolpayment.ui.flow.PaymentFlow;
import velbeno.words.schoolpayment.ui.flow.controller.PaymentFlowListener;
import velbeno.words.schoolpayment.ui.prices.common.CommonPricesPresenter_MembersInjector;
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonInputSubject;
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonOutputSubject;
import velbeno.words.schoolpayment.ui.widget.paymentoptions.PaymentOptionsInputSubject;
import velbeno.words.schoolpayment.ui.widget.priceslist.PricesListInputSubject;
import velbeno.words.schoolpayment.ui.widget.priceslist.PricesListOutputSubject;
import velbeno.words.schoolpayment.ui.widget.selectproduct.input.SelectProductInputSubject;
import velbeno.words.schoolpayment.util.analytics.SchoolPaymentAnalytics;

public final class ParentsPricesPresenter_Factory implements Factory<ParentsPricesPresenter> {
  /**
   * The first five providers feed the constructor; the rest are used only for field injection
   * after construction.
   */
  private final Provider<PaymentFlow> paymentFlowProvider;

  private final Provider<SelectProductInputSubject> selectProductInputSubjectProvider;

  private final Provider<PricesListInputSubject> pricesListInputSubjectProvider;

  private final Provider<PaymentOptionsInputSubject> paymentOptionsInputSubjectProvider;

  private final Provider<PricesListOutputSubject> pricesListOutputSubjectProvider;

  /**
   * The five providers from here on match, in type and order, those held by
   * ParentsPricesPresenter_MembersInjector.
   */
  private final Provider<SchoolPaymentFeatureRequest> featureRequestProvider;

  private final Provider<SchoolPaymentAnalytics> analyticsTrackersProvider;

  private final Provider<PaymentFlowListener> paymentFlowListenerProvider;

  private final Provider<PayButtonOutputSubject> payButtonOutputSubjectProvider;

  private final Provider<PayButtonInputSubject> payButtonInputSubjectProvider;

  /**
   * Only stores providers; no dependency is created until get() is called.
   */
  public ParentsPricesPresenter_Factory(
      Provider<PaymentFlow> paymentFlowProvider, 
      Provider<SelectProductInputSubject> selectProductInputSubjectProvider, 
      Provider<PricesListInputSubject> pricesListInputSubjectProvider, 
      Provider<PaymentOptionsInputSubject> paymentOptionsInputSubjectProvider, 
      Provider<PricesListOutputSubject> pricesListOutputSubjectProvider, 
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider, 
      Provider<SchoolPaymentAnalytics> analyticsTrackersProvider, 
      Provider<PaymentFlowListener> paymentFlowListenerProvider, 
      Provider<PayButtonOutputSubject> payButtonOutputSubjectProvider, 
      Provider<PayButtonInputSubject> payButtonInputSubjectProvider) {  
    this.paymentFlowProvider = paymentFlowProvider;
    this.selectProductInputSubjectProvider = selectProductInputSubjectProvider;
    this.pricesListInputSubjectProvider = pricesListInputSubjectProvider;
    this.paymentOptionsInputSubjectProvider = paymentOptionsInputSubjectProvider;
    this.pricesListOutputSubjectProvider = pricesListOutputSubjectProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.analyticsTrackersProvider = analyticsTrackersProvider;
    this.paymentFlowListenerProvider = paymentFlowListenerProvider;
    this.payButtonOutputSubjectProvider = payButtonOutputSubjectProvider;
    this.payButtonInputSubjectProvider = payButtonInputSubjectProvider;
  }

  @Override
  public ParentsPricesPresenter get() {
    // Java evaluates the arguments left to right, so paymentFlowProvider.get() runs first; if any
    // get() throws, no presenter is built and the remaining providers are not called.
    ParentsPricesPresenter instance = newInstance(paymentFlowProvider.get(), selectProductInputSubjectProvider.get(), pricesListInputSubjectProvider.get(), paymentOptionsInputSubjectProvider.get(), pricesListOutputSubjectProvider.get());
    // These fields are assigned only after the constructor returns, so the presenter's constructor
    // cannot rely on them being set.
    CommonPricesPresenter_MembersInjector.injectFeatureRequest(instance, featureRequestProvider.get());
    CommonPricesPresenter_MembersInjector.injectAnalyticsTrackers(instance, analyticsTrackersProvider.get());
    CommonPricesPresenter_MembersInjector.injectPaymentFlowListener(instance, paymentFlowListenerProvider.get());
    CommonPricesPresenter_MembersInjector.injectPayButtonOutputSubject(instance, payButtonOutputSubjectProvider.get());
    CommonPricesPresenter_MembersInjector.injectPayButtonInputSubject(instance, payButtonInputSubjectProvider.get());
    // The returned presenter has all ten dependencies set; callers need no further injection.
    return instance;
  }

  /**
   * Static entry equivalent to the constructor, keeping the same positional order of the ten
   * providers.
   */
  public static ParentsPricesPresenter_Factory create(
      Provider<PaymentFlow> paymentFlowProvider, 
      Provider<SelectProductInputSubject> selectProductInputSubjectProvider, 
      Provider<PricesListInputSubject> pricesListInputSubjectProvider, 
      Provider<PaymentOptionsInputSubject> paymentOptionsInputSubjectProvider, 
      Provider<PricesListOutputSubject> pricesListOutputSubjectProvider, 
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider, 
      Provider<SchoolPaymentAnalytics> analyticsTrackersProvider, 
      Provider<PaymentFlowListener> paymentFlowListenerProvider, 
      Provider<PayButtonOutputSubject> payButtonOutputSubjectProvider, 
      Provider<PayButtonInputSubject> payButtonInputSubjectProvider) {
    return new ParentsPricesPresenter_Factory(
        paymentFlowProvider, 
        selectProductInputSubjectProvider, 
        pricesListInputSubjectProvider, 
        paymentOptionsInputSubjectProvider, 
        pricesListOutputSubjectProvider, 
        featureRequestProvider, 
        analyticsTrackersProvider, 
        paymentFlowListenerProvider, 
        payButtonOutputSubjectProvider, 
        payButtonInputSubjectProvider);
  }

  /**
   * Runs the constructor only; a presenter obtained this way lacks the five common members until
   * something such as ParentsPricesPresenter_MembersInjector supplies them.
   */
  public static ParentsPricesPresenter newInstance(PaymentFlow paymentFlow,
      SelectProductInputSubject selectProductInputSubject,
      PricesListInputSubject pricesListInputSubject,
      PaymentOptionsInputSubject paymentOptionsInputSubject,
      PricesListOutputSubject pricesListOutputSubject) {
    return new ParentsPricesPresenter(paymentFlow, selectProductInputSubject, pricesListInputSubject, paymentOptionsInputSubject, pricesListOutputSubject);
  }
}

/*
 * Builds StudentPricesPresenter instances in two stages. First, constructor injection supplies
 * five dependencies; then field injection supplies five more that the presenter inherits from the
 * common prices presenter. get() resolves every provider on each call, so each presenter receives
 * whatever its providers return at that moment. create wraps the ten providers into a factory,
 * while newInstance performs only the constructor stage for callers that already hold the values.
 */
package velbeno.words.schoolpayment.ui.prices.skystudent;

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

public final class StudentPricesPresenter_Factory implements Factory<StudentPricesPresenter> {
  /**
   * The first five providers feed the constructor in get(), and the remaining five feed the
   * inherited fields afterwards.
   */
  private final Provider<PaymentFlow> paymentFlowProvider;

  private final Provider<SelectProductInputSubject> selectProductInputSubjectProvider;

  private final Provider<PricesListInputSubject> pricesListInputSubjectProvider;

  private final Provider<PaymentOptionsInputSubject> paymentOptionsInputSubjectProvider;

  private final Provider<PricesListOutputSubject> pricesListOutputSubjectProvider;

  private final Provider<SchoolPaymentFeatureRequest> featureRequestProvider;

  private final Provider<SchoolPaymentAnalytics> analyticsTrackersProvider;

  private final Provider<PaymentFlowListener> paymentFlowListenerProvider;

  private final Provider<PayButtonOutputSubject> payButtonOutputSubjectProvider;

  private final Provider<PayButtonInputSubject> payButtonInputSubjectProvider;

  /**
   * Stores the providers without calling any of them, so building the factory creates no
   * dependencies.
   */
  public StudentPricesPresenter_Factory(Provider<PaymentFlow> paymentFlowProvider,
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
  public StudentPricesPresenter get() {
    // Resolves the five constructor arguments in parameter order. If any provider throws, no
    // presenter is returned.
    StudentPricesPresenter instance = newInstance(paymentFlowProvider.get(), selectProductInputSubjectProvider.get(), pricesListInputSubjectProvider.get(), paymentOptionsInputSubjectProvider.get(), pricesListOutputSubjectProvider.get());
    // Field injection starts only after the constructor returns. Until these lines run, the
    // constructor and anything it calls cannot use the feature request, analytics, flow listener
    // or pay button subjects, because those fields are still unset.
    CommonPricesPresenter_MembersInjector.injectFeatureRequest(instance, featureRequestProvider.get());
    CommonPricesPresenter_MembersInjector.injectAnalyticsTrackers(instance, analyticsTrackersProvider.get());
    CommonPricesPresenter_MembersInjector.injectPaymentFlowListener(instance, paymentFlowListenerProvider.get());
    CommonPricesPresenter_MembersInjector.injectPayButtonOutputSubject(instance, payButtonOutputSubjectProvider.get());
    CommonPricesPresenter_MembersInjector.injectPayButtonInputSubject(instance, payButtonInputSubjectProvider.get());
    // The presenter is returned fully injected. Each get() call yields a new object, because
    // newInstance always invokes the constructor.
    return instance;
  }

  /**
   * Static creation point that only forwards its ten arguments to the constructor in the same
   * order.
   */
  public static StudentPricesPresenter_Factory create(Provider<PaymentFlow> paymentFlowProvider,
      Provider<SelectProductInputSubject> selectProductInputSubjectProvider,
      Provider<PricesListInputSubject> pricesListInputSubjectProvider,
      Provider<PaymentOptionsInputSubject> paymentOptionsInputSubjectProvider,
      Provider<PricesListOutputSubject> pricesListOutputSubjectProvider,
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider,
      Provider<SchoolPaymentAnalytics> analyticsTrackersProvider,
      Provider<PaymentFlowListener> paymentFlowListenerProvider,
      Provider<PayButtonOutputSubject> payButtonOutputSubjectProvider,
      Provider<PayButtonInputSubject> payButtonInputSubjectProvider) {
    return new StudentPricesPresenter_Factory(paymentFlowProvider, selectProductInputSubjectProvider, pricesListInputSubjectProvider, paymentOptionsInputSubjectProvider, pricesListOutputSubjectProvider, featureRequestProvider, analyticsTrackersProvider, paymentFlowListenerProvider, payButtonOutputSubjectProvider, payButtonInputSubjectProvider);
  }

  /**
   * Performs only the constructor stage, so the returned presenter lacks the five inherited fields
   * until CommonPricesPresenter_MembersInjector or StudentPricesPresenter_MembersInjector sets
   * them.
   */
  public static StudentPricesPresenter newInstance(PaymentFlow paymentFlow,
      SelectProductInputSubject selectProductInput, PricesListInputSubject pricesListInput,
      PaymentOptionsInputSubject paymentOptionsInputSubject,
      PricesListOutputSubject pricesListOutputSubject) {
    return new StudentPricesPresenter(paymentFlow, selectProductInput, pricesListInput, paymentOptionsInputSubject, pricesListOutputSubject);
  }
}

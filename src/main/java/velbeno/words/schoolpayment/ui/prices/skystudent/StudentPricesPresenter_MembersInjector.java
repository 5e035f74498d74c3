/*
 * Sets the five inherited fields of an already built StudentPricesPresenter, the same fields that
 * StudentPricesPresenter_Factory.get sets after construction. injectMembers resolves each provider
 * once per call and delegates every write to CommonPricesPresenter_MembersInjector. As a result,
 * this injector sets no field declared by the student presenter itself.
 */
package velbeno.words.schoolpayment.ui.prices.skystudent;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest;
import velbeno.words.schoolpayment.ui.flow.controller.PaymentFlowListener;
import velbeno.words.schoolpayment.ui.prices.common.CommonPricesPresenter_MembersInjector;
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonInputSubject;
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonOutputSubject;
import velbeno.words.schoolpayment.util.analytics.SchoolPaymentAnalytics;

public final class StudentPricesPresenter_MembersInjector implements MembersInjector<StudentPricesPresenter> {
  private final Provider<SchoolPaymentFeatureRequest> featureRequestProvider;

  private final Provider<SchoolPaymentAnalytics> analyticsTrackersProvider;

  private final Provider<PaymentFlowListener> paymentFlowListenerProvider;

  private final Provider<PayButtonOutputSubject> payButtonOutputSubjectProvider;

  private final Provider<PayButtonInputSubject> payButtonInputSubjectProvider;

  /**
   * Keeps the providers unresolved, so nothing is created until injectMembers is called.
   */
  public StudentPricesPresenter_MembersInjector(
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider,
      Provider<SchoolPaymentAnalytics> analyticsTrackersProvider,
      Provider<PaymentFlowListener> paymentFlowListenerProvider,
      Provider<PayButtonOutputSubject> payButtonOutputSubjectProvider,
      Provider<PayButtonInputSubject> payButtonInputSubjectProvider) {
    this.featureRequestProvider = featureRequestProvider;
    this.analyticsTrackersProvider = analyticsTrackersProvider;
    this.paymentFlowListenerProvider = paymentFlowListenerProvider;
    this.payButtonOutputSubjectProvider = payButtonOutputSubjectProvider;
    this.payButtonInputSubjectProvider = payButtonInputSubjectProvider;
  }

  /**
   * Static entry point that forwards the five providers to the constructor in the same order.
   */
  public static MembersInjector<StudentPricesPresenter> create(
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider,
      Provider<SchoolPaymentAnalytics> analyticsTrackersProvider,
      Provider<PaymentFlowListener> paymentFlowListenerProvider,
      Provider<PayButtonOutputSubject> payButtonOutputSubjectProvider,
      Provider<PayButtonInputSubject> payButtonInputSubjectProvider) {
    return new StudentPricesPresenter_MembersInjector(featureRequestProvider, analyticsTrackersProvider, paymentFlowListenerProvider, payButtonOutputSubjectProvider, payButtonInputSubjectProvider);
  }

  @Override
  public void injectMembers(StudentPricesPresenter instance) {
    // The instance must already be constructed. Calling injectMembers again replaces each field
    // with a fresh get() result, which may or may not be the same object depending on the
    // provider's scope.
    CommonPricesPresenter_MembersInjector.injectFeatureRequest(instance, featureRequestProvider.get());
    CommonPricesPresenter_MembersInjector.injectAnalyticsTrackers(instance, analyticsTrackersProvider.get());
    CommonPricesPresenter_MembersInjector.injectPaymentFlowListener(instance, paymentFlowListenerProvider.get());
    CommonPricesPresenter_MembersInjector.injectPayButtonOutputSubject(instance, payButtonOutputSubjectProvider.get());
    CommonPricesPresenter_MembersInjector.injectPayButtonInputSubject(instance, payButtonInputSubjectProvider.get());
  }
}

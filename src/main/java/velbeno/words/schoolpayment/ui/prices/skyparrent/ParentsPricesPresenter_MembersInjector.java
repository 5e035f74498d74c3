/*
 * Completes an already-built ParentsPricesPresenter by setting its five common-presenter members
 * through the static setters of CommonPricesPresenter_MembersInjector. The constructor and create
 * only store the providers. Each injectMembers call resolves every provider once, in the same
 * order as ParentsPricesPresenter_Factory.get(). This makes it suitable for a presenter made by
 * ParentsPricesPresenter_Factory.newInstance, which sets only constructor values.
 */
package velbeno.words.schoolpayment.ui.prices.skyparrent;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest;
import velbeno.words.schoolpayment.ui.flow.controller.PaymentFlowListener;
import velbeno.words.schoolpayment.ui.prices.common.CommonPricesPresenter_MembersInjector;
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonInputSubject;
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonOutputSubject;
import velbeno.words.schoolpayment.util.analytics.SchoolPaymentAnalytics;

/**
 * Holds no constructor dependencies; only the field-injected members of the common presenter are
 * covered.
 */
public final class ParentsPricesPresenter_MembersInjector implements MembersInjector<ParentsPricesPresenter> {
  private final Provider<SchoolPaymentFeatureRequest> featureRequestProvider;

  private final Provider<SchoolPaymentAnalytics> analyticsTrackersProvider;

  private final Provider<PaymentFlowListener> paymentFlowListenerProvider;

  private final Provider<PayButtonOutputSubject> payButtonOutputSubjectProvider;

  private final Provider<PayButtonInputSubject> payButtonInputSubjectProvider;

  /**
   * Stores the providers without resolving them, so creating the injector has no side effects on
   * the dependencies.
   */
  public ParentsPricesPresenter_MembersInjector(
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
   * Static entry equivalent to the constructor, returning the injector through its interface type.
   */
  public static MembersInjector<ParentsPricesPresenter> create(
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider, 
      Provider<SchoolPaymentAnalytics> analyticsTrackersProvider, 
      Provider<PaymentFlowListener> paymentFlowListenerProvider, 
      Provider<PayButtonOutputSubject> payButtonOutputSubjectProvider, 
      Provider<PayButtonInputSubject> payButtonInputSubjectProvider) {
    return new ParentsPricesPresenter_MembersInjector(
        featureRequestProvider, 
        analyticsTrackersProvider, 
        paymentFlowListenerProvider, 
        payButtonOutputSubjectProvider, 
        payButtonInputSubjectProvider);
  }

  /**
   * Calling this more than once on the same presenter replaces each field with a newly resolved
   * value from its provider.
   */
  @Override
  public void injectMembers(ParentsPricesPresenter instance) {
    // Each setter assigns immediately, so if a later get() throws, the fields set before it keep
    // their new values.
    CommonPricesPresenter_MembersInjector.injectFeatureRequest(instance, featureRequestProvider.get());
    CommonPricesPresenter_MembersInjector.injectAnalyticsTrackers(instance, analyticsTrackersProvider.get());
    CommonPricesPresenter_MembersInjector.injectPaymentFlowListener(instance, paymentFlowListenerProvider.get());
    CommonPricesPresenter_MembersInjector.injectPayButtonOutputSubject(instance, payButtonOutputSubjectProvider.get());
    CommonPricesPresenter_MembersInjector.injectPayButtonInputSubject(instance, payButtonInputSubjectProvider.get());
  }
}

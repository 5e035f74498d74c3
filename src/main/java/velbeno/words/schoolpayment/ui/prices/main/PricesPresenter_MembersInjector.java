/*
 * Sets the five dependencies declared on the common prices presenter onto a PricesPresenter that
 * already exists, as a second step after construction. Providers are captured at construction and
 * resolved with get() on every injectMembers call. Injecting the same presenter twice therefore
 * replaces each field with whatever the binding yields next. The assignments are delegated to
 * CommonPricesPresenter_MembersInjector's static setters, the same ones
 * PricesPresenter_Factory.get() calls after newInstance.
 */
package velbeno.words.schoolpayment.ui.prices.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest;
import velbeno.words.schoolpayment.ui.flow.controller.PaymentFlowListener;
import velbeno.words.schoolpayment.ui.prices.common.CommonPricesPresenter_MembersInjector;
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonInputSubject;
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonOutputSubject;
import velbeno.words.schoolpayment.util.analytics.SchoolPaymentAnalytics;

public final class PricesPresenter_MembersInjector implements MembersInjector<PricesPresenter> {
  private final Provider<SchoolPaymentFeatureRequest> featureRequestProvider;

  private final Provider<SchoolPaymentAnalytics> analyticsTrackersProvider;

  private final Provider<PaymentFlowListener> paymentFlowListenerProvider;

  private final Provider<PayButtonOutputSubject> payButtonOutputSubjectProvider;

  private final Provider<PayButtonInputSubject> payButtonInputSubjectProvider;

  /**
   * Only stores the providers; none is resolved until injectMembers.
   */
  public PricesPresenter_MembersInjector(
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

  public static MembersInjector<PricesPresenter> create(
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider,
      Provider<SchoolPaymentAnalytics> analyticsTrackersProvider,
      Provider<PaymentFlowListener> paymentFlowListenerProvider,
      Provider<PayButtonOutputSubject> payButtonOutputSubjectProvider,
      Provider<PayButtonInputSubject> payButtonInputSubjectProvider) {
    return new PricesPresenter_MembersInjector(featureRequestProvider, analyticsTrackersProvider, paymentFlowListenerProvider, payButtonOutputSubjectProvider, payButtonInputSubjectProvider);
  }

  @Override
  public void injectMembers(PricesPresenter instance) {
    // Runs the same five setters in the same order as the factory's get(), so a presenter built
    // with newInstance and then passed here ends up with the same set of fields injected as one
    // built by the factory. If a get() throws partway, earlier fields stay set and later ones do
    // not.
    CommonPricesPresenter_MembersInjector.injectFeatureRequest(instance, featureRequestProvider.get());
    CommonPricesPresenter_MembersInjector.injectAnalyticsTrackers(instance, analyticsTrackersProvider.get());
    CommonPricesPresenter_MembersInjector.injectPaymentFlowListener(instance, paymentFlowListenerProvider.get());
    CommonPricesPresenter_MembersInjector.injectPayButtonOutputSubject(instance, payButtonOutputSubjectProvider.get());
    CommonPricesPresenter_MembersInjector.injectPayButtonInputSubject(instance, payButtonInputSubjectProvider.get());
  }
}

/*
 * Sets the five fields that a personal payment schedule presenter inherits from the common prices
 * presenter, on an instance that already exists. injectMembers resolves each provider once per
 * call. It writes each value through the common prices presenter's members injector, in the same
 * order PersonalPaymentSchedulePresenter_Factory uses after construction. Either path therefore
 * fills the same five fields from the same kinds of providers.
 */
package velbeno.words.schoolpayment.ui.installment.info.schedule;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest;
import velbeno.words.schoolpayment.ui.flow.controller.PaymentFlowListener;
import velbeno.words.schoolpayment.ui.prices.common.CommonPricesPresenter_MembersInjector;
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonInputSubject;
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonOutputSubject;
import velbeno.words.schoolpayment.util.analytics.SchoolPaymentAnalytics;

public final class PersonalPaymentSchedulePresenter_MembersInjector
    implements MembersInjector<PersonalPaymentSchedulePresenter> {
  private final Provider<SchoolPaymentFeatureRequest> featureRequestProvider;

  private final Provider<SchoolPaymentAnalytics> analyticsTrackersProvider;

  private final Provider<PaymentFlowListener> paymentFlowListenerProvider;

  private final Provider<PayButtonOutputSubject> payButtonOutputSubjectProvider;

  private final Provider<PayButtonInputSubject> payButtonInputSubjectProvider;

  /**
   * The constructor holds the providers unresolved; nothing is fetched until injectMembers runs.
   */
  public PersonalPaymentSchedulePresenter_MembersInjector(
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
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static MembersInjector<PersonalPaymentSchedulePresenter> create(
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider,
      Provider<SchoolPaymentAnalytics> analyticsTrackersProvider,
      Provider<PaymentFlowListener> paymentFlowListenerProvider,
      Provider<PayButtonOutputSubject> payButtonOutputSubjectProvider,
      Provider<PayButtonInputSubject> payButtonInputSubjectProvider) {
    return new PersonalPaymentSchedulePresenter_MembersInjector(
        featureRequestProvider,
        analyticsTrackersProvider,
        paymentFlowListenerProvider,
        payButtonOutputSubjectProvider,
        payButtonInputSubjectProvider);
  }

  /**
   * Calling this again on the same presenter fetches values again from every provider and passes
   * them to the same setters.
   */
  @Override
  public void injectMembers(PersonalPaymentSchedulePresenter instance) {
    // These setters live in the common prices injector because the fields belong to that
    // superclass; the factory's get() makes the same calls.
    CommonPricesPresenter_MembersInjector.injectFeatureRequest(instance, featureRequestProvider.get());
    CommonPricesPresenter_MembersInjector.injectAnalyticsTrackers(instance, analyticsTrackersProvider.get());
    CommonPricesPresenter_MembersInjector.injectPaymentFlowListener(instance, paymentFlowListenerProvider.get());
    CommonPricesPresenter_MembersInjector.injectPayButtonOutputSubject(instance, payButtonOutputSubjectProvider.get());
    CommonPricesPresenter_MembersInjector.injectPayButtonInputSubject(instance, payButtonInputSubjectProvider.get());
  }
}

/*
 * Fills five dependency fields of a CommonPricesPresenter: a feature request, analytics, a payment
 * flow listener and the pay button's input and output subjects. The constructor or create captures
 * one provider per field. injectMembers resolves each one with get() in turn and writes it through
 * a static setter straight into a package-visible field. Unlike the fragment injector beside it,
 * it calls no base-class injector, so every field it sets is listed here.
 */
package velbeno.words.schoolpayment.ui.prices.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest;
import velbeno.words.schoolpayment.ui.flow.controller.PaymentFlowListener;
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonInputSubject;
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonOutputSubject;
import velbeno.words.schoolpayment.util.analytics.SchoolPaymentAnalytics;

/**
 * V is the view type of the presenter being filled; the injector never touches the view and only
 * carries the type through to CommonPricesPresenter<V>.
 */
public final class CommonPricesPresenter_MembersInjector<V extends CommonPricesView> implements MembersInjector<CommonPricesPresenter<V>> {
  private final Provider<SchoolPaymentFeatureRequest> featureRequestProvider;

  private final Provider<SchoolPaymentAnalytics> analyticsTrackersProvider;

  private final Provider<PaymentFlowListener> paymentFlowListenerProvider;

  private final Provider<PayButtonOutputSubject> payButtonOutputSubjectProvider;

  private final Provider<PayButtonInputSubject> payButtonInputSubjectProvider;

  /**
   * Providers are kept as given and not resolved here, so building this injector creates none of
   * the dependencies.
   */
  public CommonPricesPresenter_MembersInjector(Provider<SchoolPaymentFeatureRequest> featureRequestProvider,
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

  public static <V extends CommonPricesView> MembersInjector<CommonPricesPresenter<V>> create(
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider,
      Provider<SchoolPaymentAnalytics> analyticsTrackersProvider,
      Provider<PaymentFlowListener> paymentFlowListenerProvider,
      Provider<PayButtonOutputSubject> payButtonOutputSubjectProvider,
      Provider<PayButtonInputSubject> payButtonInputSubjectProvider) {
    return new CommonPricesPresenter_MembersInjector<V>(featureRequestProvider, analyticsTrackersProvider, paymentFlowListenerProvider, payButtonOutputSubjectProvider, payButtonInputSubjectProvider);
  }

  @Override
  public void injectMembers(CommonPricesPresenter<V> instance) {
    // Fields are set only after the presenter has been constructed, so its constructor must not
    // read any of them; all five are resolved here, in this order.
    injectFeatureRequest(instance, featureRequestProvider.get());
    injectAnalyticsTrackers(instance, analyticsTrackersProvider.get());
    injectPaymentFlowListener(instance, paymentFlowListenerProvider.get());
    injectPayButtonOutputSubject(instance, payButtonOutputSubjectProvider.get());
    injectPayButtonInputSubject(instance, payButtonInputSubjectProvider.get());
  }

  public static <V extends CommonPricesView> void injectFeatureRequest(
      CommonPricesPresenter<V> instance, SchoolPaymentFeatureRequest featureRequest) {
    instance.featureRequest = featureRequest;
  }

  public static <V extends CommonPricesView> void injectAnalyticsTrackers(
      CommonPricesPresenter<V> instance, SchoolPaymentAnalytics analyticsTrackers) {
    instance.analyticsTrackers = analyticsTrackers;
  }

  public static <V extends CommonPricesView> void injectPaymentFlowListener(
      CommonPricesPresenter<V> instance, PaymentFlowListener paymentFlowListener) {
    instance.paymentFlowListener = paymentFlowListener;
  }

  public static <V extends CommonPricesView> void injectPayButtonOutputSubject(
      CommonPricesPresenter<V> instance, PayButtonOutputSubject payButtonOutputSubject) {
    // The pay button subjects are also handed to PricesFragmentWidgetBinder_Factory; presenter and
    // binder share one subject only if the providers given to both return the same object.
    instance.payButtonOutputSubject = payButtonOutputSubject;
  }

  public static <V extends CommonPricesView> void injectPayButtonInputSubject(
      CommonPricesPresenter<V> instance, PayButtonInputSubject payButtonInputSubject) {
    instance.payButtonInputSubject = payButtonInputSubject;
  }
}

/*
 * Builds InstallmentInfoPresenter instances in two phases. First, ten provider values go to the
 * constructor through newInstance; then five more are written into fields the presenter gets from
 * CommonPricesPresenter. Every get() call resolves all fifteen providers and returns a new
 * presenter, while create and the constructor only store the providers. Because field injection
 * follows construction, the constructor can't yet use the feature request, analytics, flow
 * listener or pay button subject fields.
 */
package velbeno.words.schoolpayment.ui.installment.info;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.core.ui.AndroidResourceAdapter;
import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest;
import velbeno.words.schoolpayment.data.preferences.SchoolPaymentPreferences;
import velbeno.words.schoolpayment.domain.installment.AvailableInstallmentUseCase;
import velbeno.words.schoolpayment.ui.flow.PaymentFlow;
import velbeno.words.schoolpayment.ui.flow.controller.PaymentFlowListener;
import velbeno.words.schoolpayment.ui.prices.common.CommonPricesPresenter_MembersInjector;
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonInputSubject;
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonOutputSubject;
import velbeno.words.schoolpayment.ui.widget.paymentoptions.PaymentOptionsInputSubject;
import velbeno.words.schoolpayment.ui.widget.priceslist.PricesListInputSubject;
import velbeno.words.schoolpayment.util.analytics.SchoolPaymentAnalytics;

public final class InstallmentInfoPresenter_Factory implements Factory<InstallmentInfoPresenter> {
  private final Provider<PaymentFlow> paymentFlowProvider;

  private final Provider<String> positionUuidProvider;

  /**
   * Holds an Integer that newInstance unboxes to int, so a null from this provider throws
   * NullPointerException inside get().
   */
  private final Provider<Integer> positionIdProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<AvailableInstallmentUseCase> availableInstallmentUseCaseProvider;

  private final Provider<AndroidResourceAdapter> androidResourceAdapterProvider;

  /**
   * Feeds the constructor's pay button output subject; the separate payButtonOutputSubjectProvider
   * below feeds the inherited field of the same type, and the two hold the same object only if
   * both providers return it.
   */
  private final Provider<PayButtonOutputSubject> payButtonOutSubjectProvider;

  private final Provider<PaymentOptionsInputSubject> paymentOptionsInputSubjectProvider;

  private final Provider<PricesListInputSubject> pricesListInputSubjectProvider;

  private final Provider<SchoolPaymentPreferences> preferencesProvider;

  /**
   * This provider and the four below it serve field injection only, not the constructor.
   */
  private final Provider<SchoolPaymentFeatureRequest> featureRequestProvider;

  private final Provider<SchoolPaymentAnalytics> analyticsTrackersProvider;

  private final Provider<PaymentFlowListener> paymentFlowListenerProvider;

  private final Provider<PayButtonOutputSubject> payButtonOutputSubjectProvider;

  private final Provider<PayButtonInputSubject> payButtonInputSubjectProvider;

  /**
   * Stores the fifteen providers in parameter order without calling any of them; two parameters
   * share the PayButtonOutputSubject type, so their position decides which one reaches the
   * constructor and which one reaches the field.
   */
  public InstallmentInfoPresenter_Factory(
      Provider<PaymentFlow> paymentFlowProvider, Provider<String> positionUuidProvider,
      Provider<Integer> positionIdProvider, Provider<MvpRouter> routerProvider,
      Provider<AvailableInstallmentUseCase> availableInstallmentUseCaseProvider,
      Provider<AndroidResourceAdapter> androidResourceAdapterProvider,
      Provider<PayButtonOutputSubject> payButtonOutSubjectProvider,
      Provider<PaymentOptionsInputSubject> paymentOptionsInputSubjectProvider,
      Provider<PricesListInputSubject> pricesListInputSubjectProvider,
      Provider<SchoolPaymentPreferences> preferencesProvider,
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider,
      Provider<SchoolPaymentAnalytics> analyticsTrackersProvider,
      Provider<PaymentFlowListener> paymentFlowListenerProvider,
      Provider<PayButtonOutputSubject> payButtonOutputSubjectProvider,
      Provider<PayButtonInputSubject> payButtonInputSubjectProvider) {
    this.paymentFlowProvider = paymentFlowProvider;
    this.positionUuidProvider = positionUuidProvider;
    this.positionIdProvider = positionIdProvider;
    this.routerProvider = routerProvider;
    this.availableInstallmentUseCaseProvider = availableInstallmentUseCaseProvider;
    this.androidResourceAdapterProvider = androidResourceAdapterProvider;
    this.payButtonOutSubjectProvider = payButtonOutSubjectProvider;
    this.paymentOptionsInputSubjectProvider = paymentOptionsInputSubjectProvider;
    this.pricesListInputSubjectProvider = pricesListInputSubjectProvider;
    this.preferencesProvider = preferencesProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.analyticsTrackersProvider = analyticsTrackersProvider;
    this.paymentFlowListenerProvider = paymentFlowListenerProvider;
    this.payButtonOutputSubjectProvider = payButtonOutputSubjectProvider;
    this.payButtonInputSubjectProvider = payButtonInputSubjectProvider;
  }

  @Override
  public InstallmentInfoPresenter get() {
    // Phase one: Java evaluates these arguments left to right, so a provider that throws stops
    // construction before any field is set.
    InstallmentInfoPresenter instance = newInstance(paymentFlowProvider.get(), positionUuidProvider.get(), positionIdProvider.get(), routerProvider.get(), availableInstallmentUseCaseProvider.get(), androidResourceAdapterProvider.get(), payButtonOutSubjectProvider.get(), paymentOptionsInputSubjectProvider.get(), pricesListInputSubjectProvider.get(), preferencesProvider.get());
    // Phase two sets the same five fields, in the same order, as
    // InstallmentInfoPresenter_MembersInjector does for a presenter built elsewhere.
    CommonPricesPresenter_MembersInjector.injectFeatureRequest(instance, featureRequestProvider.get());
    CommonPricesPresenter_MembersInjector.injectAnalyticsTrackers(instance, analyticsTrackersProvider.get());
    CommonPricesPresenter_MembersInjector.injectPaymentFlowListener(instance, paymentFlowListenerProvider.get());
    CommonPricesPresenter_MembersInjector.injectPayButtonOutputSubject(instance, payButtonOutputSubjectProvider.get());
    CommonPricesPresenter_MembersInjector.injectPayButtonInputSubject(instance, payButtonInputSubjectProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor for obtaining the factory; no provider is called until
   * get().
   */
  public static InstallmentInfoPresenter_Factory create(
      Provider<PaymentFlow> paymentFlowProvider, Provider<String> positionUuidProvider,
      Provider<Integer> positionIdProvider, Provider<MvpRouter> routerProvider,
      Provider<AvailableInstallmentUseCase> availableInstallmentUseCaseProvider,
      Provider<AndroidResourceAdapter> androidResourceAdapterProvider,
      Provider<PayButtonOutputSubject> payButtonOutSubjectProvider,
      Provider<PaymentOptionsInputSubject> paymentOptionsInputSubjectProvider,
      Provider<PricesListInputSubject> pricesListInputSubjectProvider,
      Provider<SchoolPaymentPreferences> preferencesProvider,
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider,
      Provider<SchoolPaymentAnalytics> analyticsTrackersProvider,
      Provider<PaymentFlowListener> paymentFlowListenerProvider,
      Provider<PayButtonOutputSubject> payButtonOutputSubjectProvider,
      Provider<PayButtonInputSubject> payButtonInputSubjectProvider) {
    return new InstallmentInfoPresenter_Factory(paymentFlowProvider, positionUuidProvider, positionIdProvider, routerProvider, availableInstallmentUseCaseProvider, androidResourceAdapterProvider, payButtonOutSubjectProvider, paymentOptionsInputSubjectProvider, pricesListInputSubjectProvider, preferencesProvider, featureRequestProvider, analyticsTrackersProvider, paymentFlowListenerProvider, payButtonOutputSubjectProvider, payButtonInputSubjectProvider);
  }

  /**
   * Builds the presenter from values that are already resolved and sets no fields. A caller using
   * it directly must run the five field injections itself, for instance through
   * InstallmentInfoPresenter_MembersInjector, or those members stay unset.
   */
  public static InstallmentInfoPresenter newInstance(PaymentFlow paymentFlow, String positionUuid,
      int positionId, MvpRouter router, AvailableInstallmentUseCase availableInstallmentUseCase,
      AndroidResourceAdapter androidResourceAdapter, PayButtonOutputSubject payButtonOutSubject,
      PaymentOptionsInputSubject paymentOptionsInputSubject,
      PricesListInputSubject pricesListInputSubject, SchoolPaymentPreferences preferences) {
    return new InstallmentInfoPresenter(paymentFlow, positionUuid, positionId, router, availableInstallmentUseCase, androidResourceAdapter, payButtonOutSubject, paymentOptionsInputSubject, pricesListInputSubject, preferences);
  }
}

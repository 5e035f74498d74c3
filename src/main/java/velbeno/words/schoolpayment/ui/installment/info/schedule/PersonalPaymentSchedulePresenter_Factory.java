/*
 * Builds personal payment schedule presenters on demand in two stages: constructor injection, then
 * field injection of members inherited from the common prices presenter. Each get() resolves eight
 * providers and passes them to the constructor through newInstance. It then resolves five more and
 * writes them through the common prices presenter's members injector. These are the same five
 * fields, in the same order, that PersonalPaymentSchedulePresenter_MembersInjector sets. create
 * and newInstance are static shortcuts for building the factory and for building a presenter
 * without it. Nothing is cached, so every get() returns a new presenter and calls every provider
 * again.
 */
package velbeno.words.schoolpayment.ui.installment.info.schedule;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.core.ui.AndroidResourceAdapter;
import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest;
import velbeno.words.schoolpayment.data.preferences.SchoolPaymentPreferences;
import velbeno.words.schoolpayment.domain.installment.ActiveInstallmentUseCase;
import velbeno.words.schoolpayment.ui.flow.PaymentFlow;
import velbeno.words.schoolpayment.ui.flow.controller.PaymentFlowListener;
import velbeno.words.schoolpayment.ui.prices.common.CommonPricesPresenter_MembersInjector;
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonInputSubject;
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonOutputSubject;
import velbeno.words.schoolpayment.ui.widget.paymentoptions.PaymentOptionsInputSubject;
import velbeno.words.schoolpayment.ui.widget.priceslist.PricesListInputSubject;
import velbeno.words.schoolpayment.util.analytics.SchoolPaymentAnalytics;

public final class PersonalPaymentSchedulePresenter_Factory
    implements Factory<PersonalPaymentSchedulePresenter> {
  private final Provider<PaymentFlow> paymentFlowProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<AndroidResourceAdapter> resourceAdapterProvider;

  private final Provider<ActiveInstallmentUseCase> activeInstallmentUseCaseProvider;

  /**
   * This feeds the constructor's pay button output parameter; a separate provider of the same
   * type, payButtonOutputSubjectProvider, fills the inherited field.
   */
  private final Provider<PayButtonOutputSubject> payButtonOutSubjectProvider;

  private final Provider<PaymentOptionsInputSubject> paymentOptionsInputSubjectProvider;

  private final Provider<PricesListInputSubject> pricesListInputSubjectProvider;

  private final Provider<SchoolPaymentPreferences> preferencesProvider;

  private final Provider<SchoolPaymentFeatureRequest> featureRequestProvider;

  private final Provider<SchoolPaymentAnalytics> analyticsTrackersProvider;

  private final Provider<PaymentFlowListener> paymentFlowListenerProvider;

  /**
   * This is resolved separately from payButtonOutSubjectProvider, so the constructor argument and
   * the inherited field are one object only if the binding behind both hands out a shared
   * instance.
   */
  private final Provider<PayButtonOutputSubject> payButtonOutputSubjectProvider;

  private final Provider<PayButtonInputSubject> payButtonInputSubjectProvider;

  /**
   * The constructor keeps all thirteen providers unresolved. The two PayButtonOutputSubject
   * parameters have the same type, so swapping them would still compile; only their position tells
   * them apart.
   */
  public PersonalPaymentSchedulePresenter_Factory(
      Provider<PaymentFlow> paymentFlowProvider,
      Provider<MvpRouter> routerProvider,
      Provider<AndroidResourceAdapter> resourceAdapterProvider,
      Provider<ActiveInstallmentUseCase> activeInstallmentUseCaseProvider,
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
    this.routerProvider = routerProvider;
    this.resourceAdapterProvider = resourceAdapterProvider;
    this.activeInstallmentUseCaseProvider = activeInstallmentUseCaseProvider;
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
  public PersonalPaymentSchedulePresenter get() {
    // Constructor arguments are resolved in parameter order with one get() each, so a provider
    // that throws stops the build before any field is set.
    PersonalPaymentSchedulePresenter instance =
        newInstance(
            paymentFlowProvider.get(),
            routerProvider.get(),
            resourceAdapterProvider.get(),
            activeInstallmentUseCaseProvider.get(),
            payButtonOutSubjectProvider.get(),
            paymentOptionsInputSubjectProvider.get(),
            pricesListInputSubjectProvider.get(),
            preferencesProvider.get());
    // Field injection runs only after the constructor returns, so the presenter's constructor
    // cannot rely on these five inherited fields.
    CommonPricesPresenter_MembersInjector.injectFeatureRequest(instance, featureRequestProvider.get());
    CommonPricesPresenter_MembersInjector.injectAnalyticsTrackers(instance, analyticsTrackersProvider.get());
    CommonPricesPresenter_MembersInjector.injectPaymentFlowListener(instance, paymentFlowListenerProvider.get());
    CommonPricesPresenter_MembersInjector.injectPayButtonOutputSubject(instance, payButtonOutputSubjectProvider.get());
    CommonPricesPresenter_MembersInjector.injectPayButtonInputSubject(instance, payButtonInputSubjectProvider.get());
    // By this point the presenter has all thirteen dependencies in place, and each get() call
    // hands back a different object.
    return instance;
  }

  /**
   * Static way to build the factory from the same thirteen providers, in constructor order; it
   * adds no caching.
   */
  public static PersonalPaymentSchedulePresenter_Factory create(
      Provider<PaymentFlow> paymentFlowProvider,
      Provider<MvpRouter> routerProvider,
      Provider<AndroidResourceAdapter> resourceAdapterProvider,
      Provider<ActiveInstallmentUseCase> activeInstallmentUseCaseProvider,
      Provider<PayButtonOutputSubject> payButtonOutSubjectProvider,
      Provider<PaymentOptionsInputSubject> paymentOptionsInputSubjectProvider,
      Provider<PricesListInputSubject> pricesListInputSubjectProvider,
      Provider<SchoolPaymentPreferences> preferencesProvider,
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider,
      Provider<SchoolPaymentAnalytics> analyticsTrackersProvider,
      Provider<PaymentFlowListener> paymentFlowListenerProvider,
      Provider<PayButtonOutputSubject> payButtonOutputSubjectProvider,
      Provider<PayButtonInputSubject> payButtonInputSubjectProvider) {
    return new PersonalPaymentSchedulePresenter_Factory(
        paymentFlowProvider,
        routerProvider,
        resourceAdapterProvider,
        activeInstallmentUseCaseProvider,
        payButtonOutSubjectProvider,
        paymentOptionsInputSubjectProvider,
        pricesListInputSubjectProvider,
        preferencesProvider,
        featureRequestProvider,
        analyticsTrackersProvider,
        paymentFlowListenerProvider,
        payButtonOutputSubjectProvider,
        payButtonInputSubjectProvider);
  }

  /**
   * Builds a presenter from already resolved values but leaves the five inherited fields unset, so
   * a caller using it directly must fill them, for example through
   * PersonalPaymentSchedulePresenter_MembersInjector.
   */
  public static PersonalPaymentSchedulePresenter newInstance(
      PaymentFlow paymentFlow,
      MvpRouter router,
      AndroidResourceAdapter resourceAdapter,
      ActiveInstallmentUseCase activeInstallmentUseCase,
      PayButtonOutputSubject payButtonOutSubject,
      PaymentOptionsInputSubject paymentOptionsInputSubject,
      PricesListInputSubject pricesListInputSubject,
      SchoolPaymentPreferences preferences) {
    return new PersonalPaymentSchedulePresenter(
        paymentFlow,
        router,
        resourceAdapter,
        activeInstallmentUseCase,
        payButtonOutSubject,
        paymentOptionsInputSubject,
        pricesListInputSubject,
        preferences);
  }
}

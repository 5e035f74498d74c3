/*
 * Assembles a PayButtonPresenter from thirteen dependencies. These are the widget's input and
 * output subjects, a router, analytics, a resource adapter, preferences, three payment use cases,
 * a result handler, the feature request, an MFTPayProvider and the PaymentFlow. Each get call
 * resolves every provider again and builds a new presenter. Whether that presenter shares a
 * subject, flow or handler with other objects depends only on how those providers are scoped. The
 * static create and newInstance let callers supply either providers or ready values.
 */
package velbeno.words.schoolpayment.ui.widget.pay;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.core.ui.AndroidResourceAdapter;
import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest;
import velbeno.words.schoolpayment.data.preferences.SchoolPaymentPreferences;
import velbeno.words.schoolpayment.data.providers.MFTPayProvider;
import velbeno.words.schoolpayment.di.module.pay.PaymentResultHandler;
import velbeno.words.schoolpayment.domain.pay.CreateProductUseCase;
import velbeno.words.schoolpayment.domain.pay.PayDirectlyUseCase;
import velbeno.words.schoolpayment.domain.pay.TinkoffPaymentUseCase;
import velbeno.words.schoolpayment.ui.flow.PaymentFlow;
import velbeno.words.schoolpayment.util.analytics.SchoolPaymentAnalytics;

public final class PayButtonPresenter_Factory implements Factory<PayButtonPresenter> {
  /**
   * The input and output subjects are separate types with separate providers. Whether the
   * presenter shares either of them with another consumer depends on each binding's scope, not on
   * this factory.
   */
  private final Provider<PayButtonInputSubject> inputSubjectProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<PayButtonOutputSubject> outputSubjectProvider;

  private final Provider<SchoolPaymentAnalytics> schoolPaymentAnalyticsProvider;

  private final Provider<AndroidResourceAdapter> androidResourceAdapterProvider;

  /**
   * This provider and the next two payment use-case providers are resolved together with the rest,
   * even if a given presenter later uses only one of them.
   */
  private final Provider<PayDirectlyUseCase> payDirectlyUseCaseProvider;

  private final Provider<SchoolPaymentPreferences> preferencesProvider;

  private final Provider<TinkoffPaymentUseCase> tinkoffPaymentUseCaseProvider;

  private final Provider<CreateProductUseCase> createProductUseCaseProvider;

  private final Provider<PaymentResultHandler> paymentResultHandlerProvider;

  private final Provider<SchoolPaymentFeatureRequest> featureRequestProvider;

  /**
   * Holds a Provider of MFTPayProvider despite the field name; get unwraps it once, so the
   * presenter receives the MFTPayProvider itself.
   */
  private final Provider<MFTPayProvider> mftPayProvider;

  /**
   * If PaymentFlow is bound with a scope, every presenter built in that scope receives the same
   * flow object.
   */
  private final Provider<PaymentFlow> paymentFlowProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until get. All
   * thirteen parameter types differ, so passing arguments out of order fails to compile.
   */
  public PayButtonPresenter_Factory(
      Provider<PayButtonInputSubject> inputSubjectProvider,
      Provider<MvpRouter> routerProvider,
      Provider<PayButtonOutputSubject> outputSubjectProvider,
      Provider<SchoolPaymentAnalytics> schoolPaymentAnalyticsProvider,
      Provider<AndroidResourceAdapter> androidResourceAdapterProvider,
      Provider<PayDirectlyUseCase> payDirectlyUseCaseProvider,
      Provider<SchoolPaymentPreferences> preferencesProvider,
      Provider<TinkoffPaymentUseCase> tinkoffPaymentUseCaseProvider,
      Provider<CreateProductUseCase> createProductUseCaseProvider,
      Provider<PaymentResultHandler> paymentResultHandlerProvider,
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider,
      Provider<MFTPayProvider> mftPayProvider,
      Provider<PaymentFlow> paymentFlowProvider) {
    this.inputSubjectProvider = inputSubjectProvider;
    this.routerProvider = routerProvider;
    this.outputSubjectProvider = outputSubjectProvider;
    this.schoolPaymentAnalyticsProvider = schoolPaymentAnalyticsProvider;
    this.androidResourceAdapterProvider = androidResourceAdapterProvider;
    this.payDirectlyUseCaseProvider = payDirectlyUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.tinkoffPaymentUseCaseProvider = tinkoffPaymentUseCaseProvider;
    this.createProductUseCaseProvider = createProductUseCaseProvider;
    this.paymentResultHandlerProvider = paymentResultHandlerProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.mftPayProvider = mftPayProvider;
    this.paymentFlowProvider = paymentFlowProvider;
  }

  @Override
  public PayButtonPresenter get() {
    // Java evaluates these arguments left to right, so the providers run in declaration order. If
    // one throws, the earlier ones have already been resolved and no presenter is built.
    return newInstance(inputSubjectProvider.get(), routerProvider.get(),
        outputSubjectProvider.get(), schoolPaymentAnalyticsProvider.get(),
        androidResourceAdapterProvider.get(), payDirectlyUseCaseProvider.get(), preferencesProvider.get(),
        tinkoffPaymentUseCaseProvider.get(), createProductUseCaseProvider.get(), paymentResultHandlerProvider.get(), featureRequestProvider.get(),
        mftPayProvider.get(), paymentFlowProvider.get());
  }

  /**
   * Same as the constructor; being static, component code can obtain the factory without calling
   * new.
   */
  public static PayButtonPresenter_Factory create(
      Provider<PayButtonInputSubject> inputSubjectProvider,
      Provider<MvpRouter> routerProvider,
      Provider<PayButtonOutputSubject> outputSubjectProvider,
      Provider<SchoolPaymentAnalytics> schoolPaymentAnalyticsProvider,
      Provider<AndroidResourceAdapter> androidResourceAdapterProvider,
      Provider<PayDirectlyUseCase> payDirectlyUseCaseProvider,
      Provider<SchoolPaymentPreferences> preferencesProvider,
      Provider<TinkoffPaymentUseCase> tinkoffPaymentUseCaseProvider,
      Provider<CreateProductUseCase> createProductUseCaseProvider,
      Provider<PaymentResultHandler> paymentResultHandlerProvider,
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider,
      Provider<MFTPayProvider> mftPayProvider,
      Provider<PaymentFlow> paymentFlowProvider) {
    return new PayButtonPresenter_Factory(inputSubjectProvider, routerProvider, outputSubjectProvider, schoolPaymentAnalyticsProvider, androidResourceAdapterProvider,
        payDirectlyUseCaseProvider, preferencesProvider, tinkoffPaymentUseCaseProvider, createProductUseCaseProvider, paymentResultHandlerProvider, featureRequestProvider, mftPayProvider, paymentFlowProvider);
  }

  /**
   * Passes every value to the presenter constructor unchanged and checks none of them, so a null
   * argument reaches the presenter as is.
   */
  public static PayButtonPresenter newInstance(PayButtonInputSubject inputSubject,
      MvpRouter router, PayButtonOutputSubject outputSubject,
      SchoolPaymentAnalytics schoolPaymentAnalytics,
      AndroidResourceAdapter androidResourceAdapter,
      PayDirectlyUseCase payDirectlyUseCase,
      SchoolPaymentPreferences preferences,
      TinkoffPaymentUseCase tinkoffPaymentUseCase,
      CreateProductUseCase createProductUseCase,
      PaymentResultHandler paymentResultHandler,
      SchoolPaymentFeatureRequest featureRequest,
      MFTPayProvider mftPayProvider,
      PaymentFlow paymentFlow) {
    return new PayButtonPresenter(inputSubject, router, outputSubject, schoolPaymentAnalytics,
        androidResourceAdapter, payDirectlyUseCase, preferences, tinkoffPaymentUseCase,
        createProductUseCase, paymentResultHandler, featureRequest, mftPayProvider, paymentFlow);
  }
}

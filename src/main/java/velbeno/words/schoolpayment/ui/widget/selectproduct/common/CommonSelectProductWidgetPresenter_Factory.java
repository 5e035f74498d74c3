/*
 * Creates CommonSelectProductWidgetPresenter instances from seven providers: input and output
 * subjects, school payment preferences, analytics, the recommended products use case, an MvpRouter
 * and a second SelectProductInputSubject provider. create only stores the providers. Each get then
 * asks every provider for one value and hands the seven values, in constructor order, to
 * newInstance, which calls the presenter constructor. No presenter is kept here, so every get
 * yields a new one.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.common;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.schoolpayment.data.preferences.SchoolPaymentPreferences;
import velbeno.words.schoolpayment.domain.prices.LoadRecommendedProductsUseCase;
import velbeno.words.schoolpayment.ui.widget.selectproduct.input.SelectProductInputSubject;
import velbeno.words.schoolpayment.ui.widget.selectproduct.input.SelectProductOutputSubject;
import velbeno.words.schoolpayment.util.analytics.SchoolPaymentAnalytics;

public final class CommonSelectProductWidgetPresenter_Factory implements Factory<CommonSelectProductWidgetPresenter> {
  private final Provider<SelectProductInputSubject> inputSubjectProvider;

  private final Provider<SelectProductOutputSubject> outputSubjectProvider;

  private final Provider<SchoolPaymentPreferences> preferencesProvider;

  private final Provider<SchoolPaymentAnalytics> schoolPaymentAnalyticsProvider;

  private final Provider<LoadRecommendedProductsUseCase> loadRecommendedProductsProvider;

  private final Provider<MvpRouter> paymentRouterProvider;

  /**
   * Same type as inputSubjectProvider, and its value becomes the presenter's last constructor
   * argument. Whether it returns the same object as inputSubjectProvider depends on how both are
   * bound; SelectProductInputSubject_Factory.get on its own builds a new subject on each call.
   */
  private final Provider<SelectProductInputSubject> selectProductInputSubjectProvider;

  public CommonSelectProductWidgetPresenter_Factory(
      Provider<SelectProductInputSubject> inputSubjectProvider,
      Provider<SelectProductOutputSubject> outputSubjectProvider,
      Provider<SchoolPaymentPreferences> preferencesProvider,
      Provider<SchoolPaymentAnalytics> schoolPaymentAnalyticsProvider,
      Provider<LoadRecommendedProductsUseCase> loadRecommendedProductsProvider,
      Provider<MvpRouter> paymentRouterProvider,
      Provider<SelectProductInputSubject> selectProductInputSubjectProvider) {
    this.inputSubjectProvider = inputSubjectProvider;
    this.outputSubjectProvider = outputSubjectProvider;
    this.preferencesProvider = preferencesProvider;
    this.schoolPaymentAnalyticsProvider = schoolPaymentAnalyticsProvider;
    this.loadRecommendedProductsProvider = loadRecommendedProductsProvider;
    this.paymentRouterProvider = paymentRouterProvider;
    this.selectProductInputSubjectProvider = selectProductInputSubjectProvider;
  }

  @Override
  public CommonSelectProductWidgetPresenter get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order. A
    // provider that throws stops construction before the presenter constructor runs.
    return newInstance(inputSubjectProvider.get(), outputSubjectProvider.get(), preferencesProvider.get(), schoolPaymentAnalyticsProvider.get(), loadRecommendedProductsProvider.get(), paymentRouterProvider.get(), selectProductInputSubjectProvider.get());
  }

  public static CommonSelectProductWidgetPresenter_Factory create(
      Provider<SelectProductInputSubject> inputSubjectProvider,
      Provider<SelectProductOutputSubject> outputSubjectProvider,
      Provider<SchoolPaymentPreferences> preferencesProvider,
      Provider<SchoolPaymentAnalytics> schoolPaymentAnalyticsProvider,
      Provider<LoadRecommendedProductsUseCase> loadRecommendedProductsProvider,
      Provider<MvpRouter> paymentRouterProvider,
      Provider<SelectProductInputSubject> selectProductInputSubjectProvider) {
    return new CommonSelectProductWidgetPresenter_Factory(inputSubjectProvider, outputSubjectProvider, preferencesProvider, schoolPaymentAnalyticsProvider, loadRecommendedProductsProvider, paymentRouterProvider, selectProductInputSubjectProvider);
  }

  /**
   * Parameter order must match the presenter constructor exactly. inputSubject and
   * selectProductInputSubject share one type, so the compiler cannot catch a swap between them.
   */
  public static CommonSelectProductWidgetPresenter newInstance(
      SelectProductInputSubject inputSubject, SelectProductOutputSubject outputSubject,
      SchoolPaymentPreferences preferences, SchoolPaymentAnalytics schoolPaymentAnalytics,
      LoadRecommendedProductsUseCase loadRecommendedProductsUseCase, MvpRouter paymentRouter,
      SelectProductInputSubject selectProductInputSubject) {
    return new CommonSelectProductWidgetPresenter(inputSubject, outputSubject, preferences, schoolPaymentAnalytics, loadRecommendedProductsUseCase, paymentRouter, selectProductInputSubject);
  }
}

/*
 * Creates StudentSelectProductWidgetPresenter instances from six providers: input and output
 * subjects, school payment preferences, analytics, the recommended products use case and
 * LoadStudentProductInfoUseCase. Unlike CommonSelectProductWidgetPresenter_Factory, it takes no
 * router and only one SelectProductInputSubject provider. create only stores the providers. Every
 * get resolves all six and passes them in constructor order to newInstance, which builds a fresh
 * presenter each time.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.student;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.schoolpayment.data.preferences.SchoolPaymentPreferences;
import velbeno.words.schoolpayment.domain.prices.LoadRecommendedProductsUseCase;
import velbeno.words.schoolpayment.domain.prices.LoadStudentProductInfoUseCase;
import velbeno.words.schoolpayment.ui.widget.selectproduct.input.SelectProductInputSubject;
import velbeno.words.schoolpayment.ui.widget.selectproduct.input.SelectProductOutputSubject;
import velbeno.words.schoolpayment.util.analytics.SchoolPaymentAnalytics;

public final class StudentSelectProductWidgetPresenter_Factory implements Factory<StudentSelectProductWidgetPresenter> {
  private final Provider<SelectProductInputSubject> inputSubjectProvider;
  private final Provider<SelectProductOutputSubject> outputSubjectProvider;
  private final Provider<SchoolPaymentPreferences> preferencesProvider;
  private final Provider<SchoolPaymentAnalytics> schoolPaymentAnalyticsProvider;
  private final Provider<LoadRecommendedProductsUseCase> loadRecommendedProductsProvider;
  /**
   * This is the dependency the common presenter lacks, and its value is the last constructor
   * argument.
   */
  private final Provider<LoadStudentProductInfoUseCase> loadProductInfoUseCaseProvider;

  public StudentSelectProductWidgetPresenter_Factory(
      Provider<SelectProductInputSubject> inputSubjectProvider,
      Provider<SelectProductOutputSubject> outputSubjectProvider,
      Provider<SchoolPaymentPreferences> preferencesProvider,
      Provider<SchoolPaymentAnalytics> schoolPaymentAnalyticsProvider,
      Provider<LoadRecommendedProductsUseCase> loadRecommendedProductsProvider,
      Provider<LoadStudentProductInfoUseCase> loadProductInfoUseCaseProvider) {
    this.inputSubjectProvider = inputSubjectProvider;
    this.outputSubjectProvider = outputSubjectProvider;
    this.preferencesProvider = preferencesProvider;
    this.schoolPaymentAnalyticsProvider = schoolPaymentAnalyticsProvider;
    this.loadRecommendedProductsProvider = loadRecommendedProductsProvider;
    this.loadProductInfoUseCaseProvider = loadProductInfoUseCaseProvider;
  }

  @Override
  public StudentSelectProductWidgetPresenter get() {
    // Each provider is queried once per presenter, left to right in field order. An exception from
    // any provider aborts before the constructor runs.
    return newInstance(inputSubjectProvider.get(), outputSubjectProvider.get(), preferencesProvider.get(), schoolPaymentAnalyticsProvider.get(), loadRecommendedProductsProvider.get(), loadProductInfoUseCaseProvider.get());
  }

  public static StudentSelectProductWidgetPresenter_Factory create(
      Provider<SelectProductInputSubject> inputSubjectProvider,
      Provider<SelectProductOutputSubject> outputSubjectProvider,
      Provider<SchoolPaymentPreferences> preferencesProvider,
      Provider<SchoolPaymentAnalytics> schoolPaymentAnalyticsProvider,
      Provider<LoadRecommendedProductsUseCase> loadRecommendedProductsProvider,
      Provider<LoadStudentProductInfoUseCase> loadProductInfoUseCaseProvider) {
    return new StudentSelectProductWidgetPresenter_Factory(inputSubjectProvider, outputSubjectProvider, preferencesProvider, schoolPaymentAnalyticsProvider, loadRecommendedProductsProvider, loadProductInfoUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the six dependencies build a presenter without providers. The
   * parameter order must match the constructor.
   */
  public static StudentSelectProductWidgetPresenter newInstance(
      SelectProductInputSubject inputSubject, SelectProductOutputSubject outputSubject,
      SchoolPaymentPreferences preferences, SchoolPaymentAnalytics schoolPaymentAnalytics,
      LoadRecommendedProductsUseCase loadRecommendedProductsUseCase,
      LoadStudentProductInfoUseCase loadProductInfoUseCase) {
    return new StudentSelectProductWidgetPresenter(inputSubject, outputSubject, preferences, schoolPaymentAnalytics, loadRecommendedProductsUseCase, loadProductInfoUseCase);
  }
}

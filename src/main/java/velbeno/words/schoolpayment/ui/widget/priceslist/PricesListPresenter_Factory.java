/*
 * Builds PricesListPresenter objects for Dagger from five providers: the list's input and output
 * subjects, the prices use case, payment preferences and analytics. The providers are stored when
 * the factory is built, and each get() call takes one value from every provider and hands them to
 * newInstance(), which calls the presenter constructor. Whether those values are new or shared is
 * decided by the providers passed in, not by this factory.
 */
package velbeno.words.schoolpayment.ui.widget.priceslist;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.schoolpayment.data.preferences.SchoolPaymentPreferences;
import velbeno.words.schoolpayment.domain.prices.GetPricesUseCase;
import velbeno.words.schoolpayment.util.analytics.SchoolPaymentAnalytics;

public final class PricesListPresenter_Factory implements Factory<PricesListPresenter> {
  /**
   * Providers are kept instead of resolved values, so dependencies are requested only when get()
   * runs.
   */
  private final Provider<PricesListInputSubject> inputSubjectProvider;

  private final Provider<PricesListOutputSubject> outputSubjectProvider;

  private final Provider<GetPricesUseCase> pricesUseCaseProvider;

  private final Provider<SchoolPaymentPreferences> preferencesProvider;

  private final Provider<SchoolPaymentAnalytics> schoolPaymentAnalyticsProvider;

  public PricesListPresenter_Factory(
      Provider<PricesListInputSubject> inputSubjectProvider,
      Provider<PricesListOutputSubject> outputSubjectProvider,
      Provider<GetPricesUseCase> pricesUseCaseProvider,
      Provider<SchoolPaymentPreferences> preferencesProvider,
      Provider<SchoolPaymentAnalytics> schoolPaymentAnalyticsProvider) {
    this.inputSubjectProvider = inputSubjectProvider;
    this.outputSubjectProvider = outputSubjectProvider;
    this.pricesUseCaseProvider = pricesUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.schoolPaymentAnalyticsProvider = schoolPaymentAnalyticsProvider;
  }

  /**
   * Argument order matches newInstance() and the presenter constructor; all five types differ, so
   * a swap would not compile.
   */
  @Override
  public PricesListPresenter get() {
    return newInstance(inputSubjectProvider.get(), outputSubjectProvider.get(), pricesUseCaseProvider.get(), preferencesProvider.get(), schoolPaymentAnalyticsProvider.get());
  }

  /**
   * Unlike the no-argument factories, this one is not cached: each create() call wraps the given
   * providers in a new factory.
   */
  public static PricesListPresenter_Factory create(
      Provider<PricesListInputSubject> inputSubjectProvider,
      Provider<PricesListOutputSubject> outputSubjectProvider,
      Provider<GetPricesUseCase> pricesUseCaseProvider,
      Provider<SchoolPaymentPreferences> preferencesProvider,
      Provider<SchoolPaymentAnalytics> schoolPaymentAnalyticsProvider) {
    return new PricesListPresenter_Factory(inputSubjectProvider, outputSubjectProvider, pricesUseCaseProvider, preferencesProvider, schoolPaymentAnalyticsProvider);
  }

  /**
   * Also callable without providers, for code that already holds all five dependencies.
   */
  public static PricesListPresenter newInstance(PricesListInputSubject inputSubject,
      PricesListOutputSubject outputSubject, GetPricesUseCase pricesUseCase,
      SchoolPaymentPreferences preferences, SchoolPaymentAnalytics schoolPaymentAnalytics) {
    return new PricesListPresenter(inputSubject, outputSubject, pricesUseCase, preferences, schoolPaymentAnalytics);
  }
}

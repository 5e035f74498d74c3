/*
 * Builds PromocodePresenter objects for Dagger from four providers: the promocode input and output
 * subjects, analytics and the promocode activation use case. The providers are stored when the
 * factory is built; each get() takes one value from every provider and passes them to
 * newInstance(), which calls the presenter constructor. Sharing of those values depends on the
 * providers, not on this factory.
 */
package velbeno.words.schoolpayment.ui.widget.promocode;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.schoolpayment.domain.prices.ActivatePromocodeUseCase;
import velbeno.words.schoolpayment.util.analytics.SchoolPaymentAnalytics;

public final class PromocodePresenter_Factory implements Factory<PromocodePresenter> {
  /**
   * Providers are kept instead of values, so each dependency is requested only when get() runs.
   */
  private final Provider<PromocodeInputSubject> inputSubjectProvider;

  private final Provider<PromocodeOutputSubject> outputSubjectProvider;

  private final Provider<SchoolPaymentAnalytics> schoolPaymentAnalyticsProvider;

  private final Provider<ActivatePromocodeUseCase> activatePromocodeUseCaseProvider;

  public PromocodePresenter_Factory(Provider<PromocodeInputSubject> inputSubjectProvider,
      Provider<PromocodeOutputSubject> outputSubjectProvider,
      Provider<SchoolPaymentAnalytics> schoolPaymentAnalyticsProvider,
      Provider<ActivatePromocodeUseCase> activatePromocodeUseCaseProvider) {
    this.inputSubjectProvider = inputSubjectProvider;
    this.outputSubjectProvider = outputSubjectProvider;
    this.schoolPaymentAnalyticsProvider = schoolPaymentAnalyticsProvider;
    this.activatePromocodeUseCaseProvider = activatePromocodeUseCaseProvider;
  }

  /**
   * Argument order here must match newInstance(): analytics comes before the use case, unlike the
   * field order of the prices list factory.
   */
  @Override
  public PromocodePresenter get() {
    return newInstance(inputSubjectProvider.get(), outputSubjectProvider.get(), schoolPaymentAnalyticsProvider.get(), activatePromocodeUseCaseProvider.get());
  }

  /**
   * Not cached: each call returns a new factory around the given providers.
   */
  public static PromocodePresenter_Factory create(
      Provider<PromocodeInputSubject> inputSubjectProvider,
      Provider<PromocodeOutputSubject> outputSubjectProvider,
      Provider<SchoolPaymentAnalytics> schoolPaymentAnalyticsProvider,
      Provider<ActivatePromocodeUseCase> activatePromocodeUseCaseProvider) {
    return new PromocodePresenter_Factory(inputSubjectProvider, outputSubjectProvider, schoolPaymentAnalyticsProvider, activatePromocodeUseCaseProvider);
  }

  /**
   * Usable on its own when all four dependencies are already at hand, with no providers.
   */
  public static PromocodePresenter newInstance(PromocodeInputSubject inputSubject,
      PromocodeOutputSubject outputSubject, SchoolPaymentAnalytics schoolPaymentAnalytics,
      ActivatePromocodeUseCase activatePromocodeUseCase) {
    return new PromocodePresenter(inputSubject, outputSubject, schoolPaymentAnalytics, activatePromocodeUseCase);
  }
}

/*
 * Produces AdultFirstLessonPresenter objects for dependency injection from seven providers: the
 * product type, the study request use case, email and phone validators, the account manager,
 * analytics and the feature request. get resolves every provider once per call in constructor
 * order and forwards the results through newInstance, so each call yields a new presenter. create
 * and the constructor only hold the providers, and no dependency is looked up before get.
 */
package velbeno.words.leadgeneration.ui.firstlesson.adult;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.core.util.validation.EmailValidator;
import velbeno.words.core.util.validation.PhoneValidator;
import velbeno.words.leadgeneration.LeadGenerationFeatureRequest;
import velbeno.words.leadgeneration.domain.StudyRequestUseCase;
import velbeno.words.leadgeneration.ui.products.ProductType;
import velbeno.words.leadgeneration.util.analytics.LeadGenerationAnalytics;

public final class AdultFirstLessonPresenter_Factory implements Factory<AdultFirstLessonPresenter> {
  private final Provider<ProductType> productTypeProvider;

  private final Provider<StudyRequestUseCase> useCaseProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<PhoneValidator> phoneValidatorProvider;

  private final Provider<UserAccountManager> accountManagerProvider;

  private final Provider<LeadGenerationAnalytics> segmentAnalyticsProvider;

  private final Provider<LeadGenerationFeatureRequest> featureRequestProvider;

  public AdultFirstLessonPresenter_Factory(Provider<ProductType> productTypeProvider,
      Provider<StudyRequestUseCase> useCaseProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<PhoneValidator> phoneValidatorProvider,
      Provider<UserAccountManager> accountManagerProvider,
      Provider<LeadGenerationAnalytics> segmentAnalyticsProvider,
      Provider<LeadGenerationFeatureRequest> featureRequestProvider) {
    this.productTypeProvider = productTypeProvider;
    this.useCaseProvider = useCaseProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.phoneValidatorProvider = phoneValidatorProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.featureRequestProvider = featureRequestProvider;
  }

  /**
   * Arguments are evaluated left to right, so the product type is resolved first and the feature
   * request last. If the validator providers succeed but the account manager provider throws, no
   * presenter is built and the objects already resolved are discarded.
   */
  @Override
  public AdultFirstLessonPresenter get() {
    return newInstance(productTypeProvider.get(), useCaseProvider.get(),
        emailValidatorProvider.get(), phoneValidatorProvider.get(), accountManagerProvider.get(),
        segmentAnalyticsProvider.get(), featureRequestProvider.get());
  }

  /**
   * Keeps the providers unresolved, so a missing or failing binding shows only when get is first
   * called.
   */
  public static AdultFirstLessonPresenter_Factory create(
      Provider<ProductType> productTypeProvider, Provider<StudyRequestUseCase> useCaseProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<PhoneValidator> phoneValidatorProvider,
      Provider<UserAccountManager> accountManagerProvider,
      Provider<LeadGenerationAnalytics> segmentAnalyticsProvider,
      Provider<LeadGenerationFeatureRequest> featureRequestProvider) {
    return new AdultFirstLessonPresenter_Factory(productTypeProvider, useCaseProvider,
        emailValidatorProvider, phoneValidatorProvider, accountManagerProvider,
        segmentAnalyticsProvider, featureRequestProvider);
  }

  /**
   * This static route serves callers that already hold all seven objects. It performs no checks of
   * its own and passes each argument straight to the presenter constructor in the same position.
   */
  public static AdultFirstLessonPresenter newInstance(ProductType productType,
      StudyRequestUseCase useCase, EmailValidator emailValidator, PhoneValidator phoneValidator,
      UserAccountManager accountManager, LeadGenerationAnalytics segmentAnalytics,
      LeadGenerationFeatureRequest featureRequest) {
    return new AdultFirstLessonPresenter(productType, useCase, emailValidator, phoneValidator,
        accountManager, segmentAnalytics, featureRequest);
  }
}

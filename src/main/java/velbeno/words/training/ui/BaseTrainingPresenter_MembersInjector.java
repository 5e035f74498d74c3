/*
 * Sets the ten injectable fields of a BaseTrainingPresenter, for any view type V, from ten
 * Providers given at construction. injectMembers calls get() on each provider and passes the
 * result to a matching public static setter, which assigns it straight to the presenter's field.
 * TrainingPresenter_Factory and TrainingPresenter_MembersInjector call these same static setters,
 * so the field writes live only here. Nothing here checks values for null: whatever a provider
 * returns is stored as is.
 */
package velbeno.words.training.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.domain.TrainingSubscriptionChecker;
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.core.util.ui.UserSocialController;
import velbeno.words.training.TrainingFeatureRequest;
import velbeno.words.training.data.model.TrainingParams;
import velbeno.words.training.domain.prepare.RateAppAfterTrainingUseCase;
import velbeno.words.training.domain.prepare.TrainingBonusUseCase;
import velbeno.words.training.util.analytics.TrainingSegmentAnalytics;
import velbeno.words.words_data.data.audio.AudioController;
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferences;

/**
 * V only shapes the method signatures. Because of erasure, one injector class serves presenters of
 * every BaseTrainingView subtype, and nothing here depends on V at run time.
 */
public final class BaseTrainingPresenter_MembersInjector<V extends BaseTrainingView> implements MembersInjector<BaseTrainingPresenter<V>> {
  private final Provider<TrainingBonusUseCase> trainingBonusUseCaseProvider;

  private final Provider<TrainingFeatureRequest> trainingFeatureRequestProvider;

  private final Provider<FeatureControlProvider> featureControlProvider;

  private final Provider<TrainingSubscriptionChecker> subscriptionCheckerProvider;

  private final Provider<TrainingParams> trainingParamsProvider;

  /**
   * Supplies a RateAppAfterTrainingUseCase, which the setter below stores in the presenter's
   * isShouldRateApp field.
   */
  private final Provider<RateAppAfterTrainingUseCase> isShouldRateAppProvider;

  /**
   * Supplies TrainingSettingsPreferences, which is not the UserPreferencesTraining type behind the
   * activity injector's field of the same name.
   */
  private final Provider<TrainingSettingsPreferences> userPreferencesProvider;

  private final Provider<AudioController> audioControllerProvider;

  private final Provider<TrainingSegmentAnalytics> segmentAnalyticsManagerProvider;

  private final Provider<UserSocialController> userSocialControllerProvider;

  public BaseTrainingPresenter_MembersInjector(
      Provider<TrainingBonusUseCase> trainingBonusUseCaseProvider,
      Provider<TrainingFeatureRequest> trainingFeatureRequestProvider,
      Provider<FeatureControlProvider> featureControlProvider,
      Provider<TrainingSubscriptionChecker> subscriptionCheckerProvider,
      Provider<TrainingParams> trainingParamsProvider,
      Provider<RateAppAfterTrainingUseCase> isShouldRateAppProvider,
      Provider<TrainingSettingsPreferences> userPreferencesProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<TrainingSegmentAnalytics> segmentAnalyticsManagerProvider,
      Provider<UserSocialController> userSocialControllerProvider) {
    this.trainingBonusUseCaseProvider = trainingBonusUseCaseProvider;
    this.trainingFeatureRequestProvider = trainingFeatureRequestProvider;
    this.featureControlProvider = featureControlProvider;
    this.subscriptionCheckerProvider = subscriptionCheckerProvider;
    this.trainingParamsProvider = trainingParamsProvider;
    this.isShouldRateAppProvider = isShouldRateAppProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.audioControllerProvider = audioControllerProvider;
    this.segmentAnalyticsManagerProvider = segmentAnalyticsManagerProvider;
    this.userSocialControllerProvider = userSocialControllerProvider;
  }

  /**
   * V is inferred at the call site. The result is typed as the MembersInjector interface, not this
   * class.
   */
  public static <V extends BaseTrainingView> MembersInjector<BaseTrainingPresenter<V>> create(
      Provider<TrainingBonusUseCase> trainingBonusUseCaseProvider,
      Provider<TrainingFeatureRequest> trainingFeatureRequestProvider,
      Provider<FeatureControlProvider> featureControlProvider,
      Provider<TrainingSubscriptionChecker> subscriptionCheckerProvider,
      Provider<TrainingParams> trainingParamsProvider,
      Provider<RateAppAfterTrainingUseCase> isShouldRateAppProvider,
      Provider<TrainingSettingsPreferences> userPreferencesProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<TrainingSegmentAnalytics> segmentAnalyticsManagerProvider,
      Provider<UserSocialController> userSocialControllerProvider) {
    return new BaseTrainingPresenter_MembersInjector<V>(trainingBonusUseCaseProvider, trainingFeatureRequestProvider, featureControlProvider, subscriptionCheckerProvider, trainingParamsProvider, isShouldRateAppProvider, userPreferencesProvider, audioControllerProvider, segmentAnalyticsManagerProvider, userSocialControllerProvider);
  }

  /**
   * Calls each provider once, in field declaration order. Calling it a second time on the same
   * presenter asks every provider again and overwrites all ten fields with the new results.
   */
  @Override
  public void injectMembers(BaseTrainingPresenter<V> instance) {
    injectTrainingBonusUseCase(instance, trainingBonusUseCaseProvider.get());
    injectTrainingFeatureRequest(instance, trainingFeatureRequestProvider.get());
    injectFeatureControlProvider(instance, featureControlProvider.get());
    injectSubscriptionChecker(instance, subscriptionCheckerProvider.get());
    injectTrainingParams(instance, trainingParamsProvider.get());
    injectIsShouldRateApp(instance, isShouldRateAppProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectAudioController(instance, audioControllerProvider.get());
    injectSegmentAnalyticsManager(instance, segmentAnalyticsManagerProvider.get());
    injectUserSocialController(instance, userSocialControllerProvider.get());
  }

  /**
   * Static and generic, so the factory and the subclass injector can call it without holding an
   * injector instance. The target field must be visible from this package.
   */
  public static <V extends BaseTrainingView> void injectTrainingBonusUseCase(
      BaseTrainingPresenter<V> instance, TrainingBonusUseCase trainingBonusUseCase) {
    instance.trainingBonusUseCase = trainingBonusUseCase;
  }

  public static <V extends BaseTrainingView> void injectTrainingFeatureRequest(
      BaseTrainingPresenter<V> instance, TrainingFeatureRequest trainingFeatureRequest) {
    instance.trainingFeatureRequest = trainingFeatureRequest;
  }

  public static <V extends BaseTrainingView> void injectFeatureControlProvider(
      BaseTrainingPresenter<V> instance, FeatureControlProvider featureControlProvider) {
    instance.featureControlProvider = featureControlProvider;
  }

  public static <V extends BaseTrainingView> void injectSubscriptionChecker(
      BaseTrainingPresenter<V> instance, TrainingSubscriptionChecker subscriptionChecker) {
    instance.subscriptionChecker = subscriptionChecker;
  }

  public static <V extends BaseTrainingView> void injectTrainingParams(
      BaseTrainingPresenter<V> instance, TrainingParams trainingParams) {
    instance.trainingParams = trainingParams;
  }

  /**
   * The parameter type is the use case; only the field name suggests a boolean.
   */
  public static <V extends BaseTrainingView> void injectIsShouldRateApp(
      BaseTrainingPresenter<V> instance, RateAppAfterTrainingUseCase isShouldRateApp) {
    instance.isShouldRateApp = isShouldRateApp;
  }

  public static <V extends BaseTrainingView> void injectUserPreferences(
      BaseTrainingPresenter<V> instance, TrainingSettingsPreferences userPreferences) {
    // Stores TrainingSettingsPreferences in the presenter's userPreferences field.
    instance.userPreferences = userPreferences;
  }

  public static <V extends BaseTrainingView> void injectAudioController(
      BaseTrainingPresenter<V> instance, AudioController audioController) {
    instance.audioController = audioController;
  }

  public static <V extends BaseTrainingView> void injectSegmentAnalyticsManager(
      BaseTrainingPresenter<V> instance, TrainingSegmentAnalytics segmentAnalyticsManager) {
    instance.segmentAnalyticsManager = segmentAnalyticsManager;
  }

  public static <V extends BaseTrainingView> void injectUserSocialController(
      BaseTrainingPresenter<V> instance, UserSocialController userSocialController) {
    // Last of the ten writes. No setter reads or depends on another, so their order only matters
    // when a provider throws.
    instance.userSocialController = userSocialController;
  }
}

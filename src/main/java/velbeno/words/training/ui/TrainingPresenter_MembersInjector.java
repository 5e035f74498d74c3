/*
 * Injects the ten fields TrainingPresenter inherits from BaseTrainingPresenter into a presenter
 * that already exists. It holds the same ten providers as BaseTrainingPresenter_MembersInjector
 * and delegates every field write to that class's static setters, so it declares no setters of its
 * own. TrainingPresenter_Factory makes the same ten writes inline right after construction; this
 * class does them for an instance built elsewhere.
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
 * Typed for the concrete TrainingPresenter, so it can be requested by that type. Each delegated
 * setter infers V from TrainingPresenter's BaseTrainingPresenter supertype.
 */
public final class TrainingPresenter_MembersInjector implements MembersInjector<TrainingPresenter> {
  private final Provider<TrainingBonusUseCase> trainingBonusUseCaseProvider;

  private final Provider<TrainingFeatureRequest> trainingFeatureRequestProvider;

  private final Provider<FeatureControlProvider> featureControlProvider;

  private final Provider<TrainingSubscriptionChecker> subscriptionCheckerProvider;

  private final Provider<TrainingParams> trainingParamsProvider;

  private final Provider<RateAppAfterTrainingUseCase> isShouldRateAppProvider;

  private final Provider<TrainingSettingsPreferences> userPreferencesProvider;

  private final Provider<AudioController> audioControllerProvider;

  private final Provider<TrainingSegmentAnalytics> segmentAnalyticsManagerProvider;

  private final Provider<UserSocialController> userSocialControllerProvider;

  /**
   * All ten provider types differ, so passing the arguments in the wrong order fails to compile
   * instead of miswiring a field.
   */
  public TrainingPresenter_MembersInjector(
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
   * Returns the interface type. The order matches the last ten parameters of
   * TrainingPresenter_Factory.create.
   */
  public static MembersInjector<TrainingPresenter> create(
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
    return new TrainingPresenter_MembersInjector(trainingBonusUseCaseProvider, trainingFeatureRequestProvider, featureControlProvider, subscriptionCheckerProvider, trainingParamsProvider, isShouldRateAppProvider, userPreferencesProvider, audioControllerProvider, segmentAnalyticsManagerProvider, userSocialControllerProvider);
  }

  /**
   * Does not touch the constructor dependencies (feature request, tablet flag, interactor,
   * router). Those must already be set by whatever constructed the instance.
   */
  @Override
  public void injectMembers(TrainingPresenter instance) {
    // Each provider is asked once, just before its setter runs. If one throws, the fields after it
    // keep their earlier values.
    BaseTrainingPresenter_MembersInjector.injectTrainingBonusUseCase(instance, trainingBonusUseCaseProvider.get());
    BaseTrainingPresenter_MembersInjector.injectTrainingFeatureRequest(instance, trainingFeatureRequestProvider.get());
    BaseTrainingPresenter_MembersInjector.injectFeatureControlProvider(instance, featureControlProvider.get());
    BaseTrainingPresenter_MembersInjector.injectSubscriptionChecker(instance, subscriptionCheckerProvider.get());
    BaseTrainingPresenter_MembersInjector.injectTrainingParams(instance, trainingParamsProvider.get());
    BaseTrainingPresenter_MembersInjector.injectIsShouldRateApp(instance, isShouldRateAppProvider.get());
    BaseTrainingPresenter_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    BaseTrainingPresenter_MembersInjector.injectAudioController(instance, audioControllerProvider.get());
    BaseTrainingPresenter_MembersInjector.injectSegmentAnalyticsManager(instance, segmentAnalyticsManagerProvider.get());
    // Final write. After this call, all ten inherited fields hold the values the providers
    // returned during this call.
    BaseTrainingPresenter_MembersInjector.injectUserSocialController(instance, userSocialControllerProvider.get());
  }
}

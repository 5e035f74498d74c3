/*
 * Builds a fully wired TrainingPresenter on every get(). It first constructs the presenter with
 * four constructor dependencies. It then fills the ten fields inherited from BaseTrainingPresenter
 * through BaseTrainingPresenter_MembersInjector's static setters, so the caller receives the
 * object only after both steps are done. Of the fourteen providers held, two supply
 * TrainingFeatureRequest: one for the constructor argument and one for the inherited field.
 */
package velbeno.words.training.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.TrainingSubscriptionChecker;
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.core.util.ui.UserSocialController;
import velbeno.words.training.TrainingFeatureRequest;
import velbeno.words.training.data.model.TrainingParams;
import velbeno.words.training.domain.prepare.RateAppAfterTrainingUseCase;
import velbeno.words.training.domain.prepare.TrainingBonusUseCase;
import velbeno.words.training.domain.training.TrainingInteractor;
import velbeno.words.training.util.analytics.TrainingSegmentAnalytics;
import velbeno.words.words_data.data.audio.AudioController;
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferences;

public final class TrainingPresenter_Factory implements Factory<TrainingPresenter> {
  /**
   * Feeds the constructor argument. trainingFeatureRequestProvider below feeds the inherited
   * field, and the two providers are held and called separately.
   */
  private final Provider<TrainingFeatureRequest> featureRequestProvider;

  /**
   * Boxed Boolean, while newInstance takes a primitive boolean. get() therefore auto-unboxes the
   * value, and a null from this provider would throw NullPointerException there.
   */
  private final Provider<Boolean> isTabletProvider;

  private final Provider<TrainingInteractor> interactorProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<TrainingBonusUseCase> trainingBonusUseCaseProvider;

  /**
   * Second TrainingFeatureRequest source, used only for the BaseTrainingPresenter field write.
   */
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
   * Parameter order must match create() and the fields. The two TrainingFeatureRequest providers
   * share a type, so swapping them compiles silently.
   */
  public TrainingPresenter_Factory(Provider<TrainingFeatureRequest> featureRequestProvider,
      Provider<Boolean> isTabletProvider, Provider<TrainingInteractor> interactorProvider,
      Provider<MvpRouter> routerProvider,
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
    this.featureRequestProvider = featureRequestProvider;
    this.isTabletProvider = isTabletProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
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
   * Each call makes a new presenter and calls all fourteen providers once. For example, two calls
   * return two distinct TrainingPresenter objects, each filled from its own round of get()
   * results.
   */
  @Override
  public TrainingPresenter get() {
    // Java evaluates the four arguments left to right, so these providers are asked before any
    // field provider.
    TrainingPresenter instance = newInstance(featureRequestProvider.get(), isTabletProvider.get(), interactorProvider.get(), routerProvider.get());
    // These fields are assigned only after the constructor returns. Code inside the
    // TrainingPresenter constructor cannot rely on this factory having set them yet.
    BaseTrainingPresenter_MembersInjector.injectTrainingBonusUseCase(instance, trainingBonusUseCaseProvider.get());
    BaseTrainingPresenter_MembersInjector.injectTrainingFeatureRequest(instance, trainingFeatureRequestProvider.get());
    BaseTrainingPresenter_MembersInjector.injectFeatureControlProvider(instance, featureControlProvider.get());
    BaseTrainingPresenter_MembersInjector.injectSubscriptionChecker(instance, subscriptionCheckerProvider.get());
    BaseTrainingPresenter_MembersInjector.injectTrainingParams(instance, trainingParamsProvider.get());
    BaseTrainingPresenter_MembersInjector.injectIsShouldRateApp(instance, isShouldRateAppProvider.get());
    BaseTrainingPresenter_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    BaseTrainingPresenter_MembersInjector.injectAudioController(instance, audioControllerProvider.get());
    BaseTrainingPresenter_MembersInjector.injectSegmentAnalyticsManager(instance, segmentAnalyticsManagerProvider.get());
    BaseTrainingPresenter_MembersInjector.injectUserSocialController(instance, userSocialControllerProvider.get());
    // Returned only after all ten inherited fields have been written.
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same fourteen providers in the same order.
   */
  public static TrainingPresenter_Factory create(
      Provider<TrainingFeatureRequest> featureRequestProvider,
      Provider<Boolean> isTabletProvider, Provider<TrainingInteractor> interactorProvider,
      Provider<MvpRouter> routerProvider,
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
    return new TrainingPresenter_Factory(featureRequestProvider, isTabletProvider, interactorProvider, routerProvider, trainingBonusUseCaseProvider, trainingFeatureRequestProvider, featureControlProvider, subscriptionCheckerProvider, trainingParamsProvider, isShouldRateAppProvider, userPreferencesProvider, audioControllerProvider, segmentAnalyticsManagerProvider, userSocialControllerProvider);
  }

  /**
   * Runs only the constructor. A presenter built through this method alone has none of the ten
   * BaseTrainingPresenter fields set by it.
   */
  public static TrainingPresenter newInstance(TrainingFeatureRequest featureRequest,
      boolean isTablet, TrainingInteractor interactor, MvpRouter router) {
    return new TrainingPresenter(featureRequest, isTablet, interactor, router);
  }
}

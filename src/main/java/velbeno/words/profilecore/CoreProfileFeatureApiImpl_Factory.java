/*
 * Builds CoreProfileFeatureApiImpl instances from four dependencies. Only the preferences are
 * resolved in get(). The feedback widget and the two use cases are passed on as providers, so the
 * feature API decides when, and how often, to obtain them. create and the constructor only store
 * providers, and newInstance forwards its arguments unchanged to the constructor.
 */
package velbeno.words.profilecore;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilecore.data.preferences.CoreProfilePreferences;
import velbeno.words.profilecore.domain.interestedit.GetUserGoalsUseCase;
import velbeno.words.profilecore.domain.interestedit.GetUserInterestUseCase;
import velbeno.words.profilecore.ui.profile.feedback.FeedbackUnwidget;

public final class CoreProfileFeatureApiImpl_Factory implements Factory<CoreProfileFeatureApiImpl> {
  private final Provider<FeedbackUnwidget> feedbackProvider;

  private final Provider<CoreProfilePreferences> profilePreferencesProvider;

  private final Provider<GetUserGoalsUseCase> getUserGoalsUseCaseProvider;

  private final Provider<GetUserInterestUseCase> getUserInterestUseCaseProvider;

  public CoreProfileFeatureApiImpl_Factory(Provider<FeedbackUnwidget> feedbackProvider,
      Provider<CoreProfilePreferences> profilePreferencesProvider,
      Provider<GetUserGoalsUseCase> getUserGoalsUseCaseProvider,
      Provider<GetUserInterestUseCase> getUserInterestUseCaseProvider) {
    this.feedbackProvider = feedbackProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.getUserGoalsUseCaseProvider = getUserGoalsUseCaseProvider;
    this.getUserInterestUseCaseProvider = getUserInterestUseCaseProvider;
  }

  @Override
  public CoreProfileFeatureApiImpl get() {
    // profilePreferencesProvider.get() is the only dependency resolved here. The other three
    // providers are passed through unresolved, so none of those objects is built until the feature
    // API calls get() on them.
    return newInstance(feedbackProvider, profilePreferencesProvider.get(), getUserGoalsUseCaseProvider, getUserInterestUseCaseProvider);
  }

  public static CoreProfileFeatureApiImpl_Factory create(
      Provider<FeedbackUnwidget> feedbackProvider,
      Provider<CoreProfilePreferences> profilePreferencesProvider,
      Provider<GetUserGoalsUseCase> getUserGoalsUseCaseProvider,
      Provider<GetUserInterestUseCase> getUserInterestUseCaseProvider) {
    return new CoreProfileFeatureApiImpl_Factory(feedbackProvider, profilePreferencesProvider, getUserGoalsUseCaseProvider, getUserInterestUseCaseProvider);
  }

  /**
   * The mixed signature mirrors the constructor. Callers that bypass injection must supply a ready
   * CoreProfilePreferences but providers for the other three dependencies.
   */
  public static CoreProfileFeatureApiImpl newInstance(Provider<FeedbackUnwidget> feedbackProvider,
      CoreProfilePreferences profilePreferences,
      Provider<GetUserGoalsUseCase> getUserGoalsUseCaseProvider,
      Provider<GetUserInterestUseCase> getUserInterestUseCaseProvider) {
    return new CoreProfileFeatureApiImpl(feedbackProvider, profilePreferences, getUserGoalsUseCaseProvider, getUserInterestUseCaseProvider);
  }
}

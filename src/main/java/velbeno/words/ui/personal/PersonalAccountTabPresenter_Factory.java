/*
 * Builds PersonalAccountTabPresenter objects from ten dependencies. Only providers are stored at
 * construction. Each get() asks all ten once, in the constructor's order from router to analytics
 * tracker, and newInstance forwards the results by position to the presenter constructor. Any
 * change to that constructor needs matching edits to the fields, the constructor, create(), get()
 * and newInstance.
 */
package velbeno.words.ui.personal;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.leadgeneration.LeadGenerationFeatureApi;
import velbeno.words.leadgeneration.LeadGenerationFeatureRequest;
import velbeno.words.profilecore.domain.UserMobileProfileInfoUseCase;
import velbeno.words.profilestudent.ProfileStudentFeatureRequest;
import velbeno.words.profilestudent.data.debug.ProfileStudentDebugSetting;
import velbeno.words.profilestudent.domain.TrialInfoUseCase;
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase;
import velbeno.words.sync_api.domain.CategorySyncManager;
import velbeno.words.utils.analytics.WordsAnalyticsTracker;

public final class PersonalAccountTabPresenter_Factory implements Factory<PersonalAccountTabPresenter> {
  private final Provider<MvpRouter> routerProvider;

  /**
   * Yields a CategorySyncManager, the same type TabMainFlowPresenter_Factory takes as its fifth
   * dependency; whether both receive the same instance depends on its binding.
   */
  private final Provider<CategorySyncManager> syncManagerProvider;

  private final Provider<UserMobileProfileInfoUseCase> userMobileProfileInfoUseCaseProvider;

  /**
   * Holds a SchoolProductsInfoUseCase provider; newInstance receives the same value as
   * schoolProductsInfoUseCase.
   */
  private final Provider<SchoolProductsInfoUseCase> schoolProductsInfoProvider;

  /**
   * Named leadgen rather than leadGeneration. It yields the LeadGenerationFeatureApi passed fifth,
   * while the next field yields the separate LeadGenerationFeatureRequest passed sixth.
   */
  private final Provider<LeadGenerationFeatureApi> leadgenFeatureApiProvider;

  private final Provider<LeadGenerationFeatureRequest> leadGenerationFeatureRequestProvider;

  private final Provider<TrialInfoUseCase> trialInfoUseCaseProvider;

  /**
   * Yields a ProfileStudentFeatureRequest, which newInstance receives as
   * profileStudentFeatureRequest in eighth position.
   */
  private final Provider<ProfileStudentFeatureRequest> featureRequestProvider;

  /**
   * Despite its name, this yields a ProfileStudentDebugSetting, passed ninth as
   * profileStudentDebugSetting.
   */
  private final Provider<ProfileStudentDebugSetting> debugPanelSettingsProvider;

  private final Provider<WordsAnalyticsTracker> wordsAnalyticsTrackerProvider;

  /**
   * No argument is checked here; a null provider only surfaces as a NullPointerException at the
   * first get().
   */
  public PersonalAccountTabPresenter_Factory(Provider<MvpRouter> routerProvider,
      Provider<CategorySyncManager> syncManagerProvider,
      Provider<UserMobileProfileInfoUseCase> userMobileProfileInfoUseCaseProvider,
      Provider<SchoolProductsInfoUseCase> schoolProductsInfoProvider,
      Provider<LeadGenerationFeatureApi> leadgenFeatureApiProvider,
      Provider<LeadGenerationFeatureRequest> leadGenerationFeatureRequestProvider,
      Provider<TrialInfoUseCase> trialInfoUseCaseProvider,
      Provider<ProfileStudentFeatureRequest> featureRequestProvider,
      Provider<ProfileStudentDebugSetting> debugPanelSettingsProvider,
      Provider<WordsAnalyticsTracker> wordsAnalyticsTrackerProvider) {
    this.routerProvider = routerProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.userMobileProfileInfoUseCaseProvider = userMobileProfileInfoUseCaseProvider;
    this.schoolProductsInfoProvider = schoolProductsInfoProvider;
    this.leadgenFeatureApiProvider = leadgenFeatureApiProvider;
    this.leadGenerationFeatureRequestProvider = leadGenerationFeatureRequestProvider;
    this.trialInfoUseCaseProvider = trialInfoUseCaseProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.debugPanelSettingsProvider = debugPanelSettingsProvider;
    this.wordsAnalyticsTrackerProvider = wordsAnalyticsTrackerProvider;
  }

  @Override
  public PersonalAccountTabPresenter get() {
    // All ten providers are queried on every call. If one throws, the providers after it in this
    // list are not asked and no presenter is returned.
    return newInstance(routerProvider.get(), syncManagerProvider.get(), userMobileProfileInfoUseCaseProvider.get(), schoolProductsInfoProvider.get(), leadgenFeatureApiProvider.get(), leadGenerationFeatureRequestProvider.get(), trialInfoUseCaseProvider.get(), featureRequestProvider.get(), debugPanelSettingsProvider.get(), wordsAnalyticsTrackerProvider.get());
  }

  /**
   * Equivalent to the public constructor; it returns a new factory each time rather than a cached
   * one.
   */
  public static PersonalAccountTabPresenter_Factory create(Provider<MvpRouter> routerProvider,
      Provider<CategorySyncManager> syncManagerProvider,
      Provider<UserMobileProfileInfoUseCase> userMobileProfileInfoUseCaseProvider,
      Provider<SchoolProductsInfoUseCase> schoolProductsInfoProvider,
      Provider<LeadGenerationFeatureApi> leadgenFeatureApiProvider,
      Provider<LeadGenerationFeatureRequest> leadGenerationFeatureRequestProvider,
      Provider<TrialInfoUseCase> trialInfoUseCaseProvider,
      Provider<ProfileStudentFeatureRequest> featureRequestProvider,
      Provider<ProfileStudentDebugSetting> debugPanelSettingsProvider,
      Provider<WordsAnalyticsTracker> wordsAnalyticsTrackerProvider) {
    return new PersonalAccountTabPresenter_Factory(routerProvider, syncManagerProvider, userMobileProfileInfoUseCaseProvider, schoolProductsInfoProvider, leadgenFeatureApiProvider, leadGenerationFeatureRequestProvider, trialInfoUseCaseProvider, featureRequestProvider, debugPanelSettingsProvider, wordsAnalyticsTrackerProvider);
  }

  /**
   * Argument n here becomes constructor argument n. For example, the seventh, trialInfoUseCase,
   * sits between the lead generation request and the profile student feature request.
   */
  public static PersonalAccountTabPresenter newInstance(MvpRouter router,
      CategorySyncManager syncManager,
      UserMobileProfileInfoUseCase userMobileProfileInfoUseCase,
      SchoolProductsInfoUseCase schoolProductsInfoUseCase,
      LeadGenerationFeatureApi leadGenerationFeatureApi,
      LeadGenerationFeatureRequest leadGenerationFeatureRequest,
      TrialInfoUseCase trialInfoUseCase,
      ProfileStudentFeatureRequest profileStudentFeatureRequest,
      ProfileStudentDebugSetting profileStudentDebugSetting,
      WordsAnalyticsTracker wordsAnalyticsTracker) {
    return new PersonalAccountTabPresenter(router, syncManager, userMobileProfileInfoUseCase, schoolProductsInfoUseCase, leadGenerationFeatureApi, leadGenerationFeatureRequest, trialInfoUseCase, profileStudentFeatureRequest, profileStudentDebugSetting, wordsAnalyticsTracker);
  }
}

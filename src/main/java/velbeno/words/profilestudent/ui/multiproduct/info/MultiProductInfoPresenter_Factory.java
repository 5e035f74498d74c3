/*
 * Builds MultiProductInfoPresenter objects for Dagger in two steps. First it takes the analytics,
 * the lesson control use case and the feature request from their providers and passes them to the
 * constructor. Then it sets the router from a fourth provider through the base presenter's member
 * injector. The factory holds only providers, so every get() asks each provider again and
 * constructs a new presenter.
 */
package velbeno.words.profilestudent.ui.multiproduct.info;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.profilestudent.ProfileStudentFeatureRequest;
import velbeno.words.profilestudent.domain.LessonControlUseCase;
import velbeno.words.profilestudent.utils.analytics.StudentAnalytics;

public final class MultiProductInfoPresenter_Factory implements Factory<MultiProductInfoPresenter> {
  private final Provider<StudentAnalytics> analyticsProvider;

  private final Provider<LessonControlUseCase> lessonControlUseCaseProvider;

  private final Provider<ProfileStudentFeatureRequest> featureRequestProvider;

  private final Provider<MvpRouter> routerProvider;

  public MultiProductInfoPresenter_Factory(
      Provider<StudentAnalytics> analyticsProvider,
      Provider<LessonControlUseCase> lessonControlUseCaseProvider,
      Provider<ProfileStudentFeatureRequest> featureRequestProvider,
      Provider<MvpRouter> routerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.lessonControlUseCaseProvider = lessonControlUseCaseProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public MultiProductInfoPresenter get() {
    // Construction has to come first because the router is set on the finished object, so the
    // router is not yet set by this factory while the presenter's constructor runs.
    MultiProductInfoPresenter instance =
        newInstance(
            analyticsProvider.get(),
            lessonControlUseCaseProvider.get(),
            featureRequestProvider.get());
    // This does the same router step as MultiProductInfoPresenter_MembersInjector, so a presenter
    // from get() needs no separate member injection.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  /**
   * create only wraps the providers, and nothing is resolved until get() is called.
   */
  public static MultiProductInfoPresenter_Factory create(
      Provider<StudentAnalytics> analyticsProvider,
      Provider<LessonControlUseCase> lessonControlUseCaseProvider,
      Provider<ProfileStudentFeatureRequest> featureRequestProvider,
      Provider<MvpRouter> routerProvider) {
    return new MultiProductInfoPresenter_Factory(
        analyticsProvider,
        lessonControlUseCaseProvider,
        featureRequestProvider,
        routerProvider);
  }

  /**
   * newInstance only calls the constructor, so a presenter built through it alone has no router
   * set by this class.
   */
  public static MultiProductInfoPresenter newInstance(
      StudentAnalytics analytics,
      LessonControlUseCase lessonControlUseCase,
      ProfileStudentFeatureRequest featureRequest) {
    return new MultiProductInfoPresenter(analytics, lessonControlUseCase, featureRequest);
  }
}

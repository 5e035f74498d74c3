/*
 * Dagger factory that builds FSJoinLessonPresenter in two steps. get() passes the analytics, the
 * banner use case and the feature request to the constructor, then sets the router through the
 * base presenter's injector. Because the router arrives only after construction, the presenter's
 * constructor cannot rely on it.
 */
package velbeno.words.lessonlauncher.ui.lesson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.lessonlauncher.LessonLauncherFeatureRequest;
import velbeno.words.lessonlauncher.domain.usecase.BannerUseCase;
import velbeno.words.lessonlauncher.util.analytics.LessonAnalytics;

public final class FSJoinLessonPresenter_Factory implements Factory<FSJoinLessonPresenter> {
  private final Provider<LessonAnalytics> analyticsProvider;

  private final Provider<BannerUseCase> bannerUseCaseProvider;

  private final Provider<LessonLauncherFeatureRequest> lessonLauncherFeatureRequestProvider;

  private final Provider<MvpRouter> routerProvider;

  public FSJoinLessonPresenter_Factory(
      Provider<LessonAnalytics> analyticsProvider,
      Provider<BannerUseCase> bannerUseCaseProvider,
      Provider<LessonLauncherFeatureRequest> lessonLauncherFeatureRequestProvider,
      Provider<MvpRouter> routerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.bannerUseCaseProvider = bannerUseCaseProvider;
    this.lessonLauncherFeatureRequestProvider = lessonLauncherFeatureRequestProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public FSJoinLessonPresenter get() {
    // Providers are queried in argument order. If one of them throws, creation stops before the
    // router step is reached.
    FSJoinLessonPresenter instance =
        newInstance(
            analyticsProvider.get(),
            bannerUseCaseProvider.get(),
            lessonLauncherFeatureRequestProvider.get());
    // Performs the same router step as FSJoinLessonPresenter_MembersInjector. Without it, a
    // presenter from this path would get no router by injection.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static FSJoinLessonPresenter_Factory create(
      Provider<LessonAnalytics> analyticsProvider,
      Provider<BannerUseCase> bannerUseCaseProvider,
      Provider<LessonLauncherFeatureRequest> lessonLauncherFeatureRequestProvider,
      Provider<MvpRouter> routerProvider) {
    return new FSJoinLessonPresenter_Factory(
        analyticsProvider,
        bannerUseCaseProvider,
        lessonLauncherFeatureRequestProvider,
        routerProvider);
  }

  /**
   * Builds only the constructor part. A caller that uses this directly must still inject the
   * router, for example with FSJoinLessonPresenter_MembersInjector.
   */
  public static FSJoinLessonPresenter newInstance(
      LessonAnalytics analytics,
      BannerUseCase bannerUseCase,
      LessonLauncherFeatureRequest lessonLauncherFeatureRequest) {
    return new FSJoinLessonPresenter(
        analytics, bannerUseCase, lessonLauncherFeatureRequest);
  }
}

/*
 * Produces LoadLessonInfoUseCase objects for Dagger by combining the lesson launcher API, the
 * feature request, lesson analytics, the lessons-notifications use case and a base URL provider.
 * The five providers are kept from construction and read once each per get(), in field order,
 * before newInstance passes the values to the constructor. One input is
 * LoadLessonsNotificationsUseCase, so every get() here also draws from that use case's provider,
 * which itself needs six dependencies.
 */
package velbeno.words.lessonlauncher.domain.usecase.vimboxlesson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.BaseUrlProvider;
import velbeno.words.lessonlauncher.LessonLauncherFeatureRequest;
import velbeno.words.lessonlauncher.data.network.LessonLauncherApi;
import velbeno.words.lessonlauncher.domain.usecase.firebase.LoadLessonsNotificationsUseCase;
import velbeno.words.lessonlauncher.util.analytics.LessonAnalytics;

public final class LoadLessonInfoUseCase_Factory implements Factory<LoadLessonInfoUseCase> {
  private final Provider<LessonLauncherApi> apiProvider;

  private final Provider<LessonLauncherFeatureRequest> featureRequestProvider;

  private final Provider<LessonAnalytics> lessonAnalyticsProvider;

  private final Provider<LoadLessonsNotificationsUseCase> lessonsNotificationsUseCaseProvider;

  /**
   * The field is named baseUrlProvider but holds a Provider<BaseUrlProvider>. Calling get() on it
   * yields the BaseUrlProvider object, not a URL.
   */
  private final Provider<BaseUrlProvider> baseUrlProvider;

  public LoadLessonInfoUseCase_Factory(Provider<LessonLauncherApi> apiProvider,
      Provider<LessonLauncherFeatureRequest> featureRequestProvider,
      Provider<LessonAnalytics> lessonAnalyticsProvider,
      Provider<LoadLessonsNotificationsUseCase> lessonsNotificationsUseCaseProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    this.apiProvider = apiProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.lessonAnalyticsProvider = lessonAnalyticsProvider;
    this.lessonsNotificationsUseCaseProvider = lessonsNotificationsUseCaseProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public LoadLessonInfoUseCase get() {
    // No instance is cached here, so each call yields a new LoadLessonInfoUseCase. Whether the
    // API, the analytics or the notifications use case are shared between calls depends on how
    // their providers are bound.
    return newInstance(apiProvider.get(), featureRequestProvider.get(), lessonAnalyticsProvider.get(), lessonsNotificationsUseCaseProvider.get(), baseUrlProvider.get());
  }

  public static LoadLessonInfoUseCase_Factory create(Provider<LessonLauncherApi> apiProvider,
      Provider<LessonLauncherFeatureRequest> featureRequestProvider,
      Provider<LessonAnalytics> lessonAnalyticsProvider,
      Provider<LoadLessonsNotificationsUseCase> lessonsNotificationsUseCaseProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    return new LoadLessonInfoUseCase_Factory(apiProvider, featureRequestProvider, lessonAnalyticsProvider, lessonsNotificationsUseCaseProvider, baseUrlProvider);
  }

  /**
   * Used by get(), and also callable directly by code that already holds plain instances of all
   * five dependencies.
   */
  public static LoadLessonInfoUseCase newInstance(LessonLauncherApi api,
      LessonLauncherFeatureRequest featureRequest, LessonAnalytics lessonAnalytics,
      LoadLessonsNotificationsUseCase lessonsNotificationsUseCase, BaseUrlProvider baseUrlProvider) {
    return new LoadLessonInfoUseCase(api, featureRequest, lessonAnalytics, lessonsNotificationsUseCase, baseUrlProvider);
  }
}

/*
 * Builds SelfStudyCoordinator objects for Dagger from eight providers: a repeat flag, lesson
 * session info, the router, sync, preferences, feature request, analytics and a LessonCoordinator.
 * Each get() reads every provider once, in constructor order. It passes the results through
 * newInstance to the constructor, so each call produces a new coordinator. The LessonCoordinator
 * comes from its own provider, so whether several coordinators share one depends on that binding,
 * not on this class.
 */
package velbeno.words.selfstudy.coordinators;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.selfstudy.SelfStudyFeatureRequest;
import velbeno.words.selfstudy.data.preferences.SelfStudyPreferences;
import velbeno.words.selfstudy.domain.sync.SyncInteractor;
import velbeno.words.selfstudy.ui.course.coursemap.LessonSessionInfo;
import velbeno.words.selfstudy.util.analytics.SelfStudyAnalytics;

public final class SelfStudyCoordinator_Factory implements Factory<SelfStudyCoordinator> {
  /**
   * Supplies a boxed Boolean, and get() unboxes it when passing it to newInstance, so a null from
   * this provider throws NullPointerException there.
   */
  private final Provider<Boolean> isRepeatingProvider;

  private final Provider<LessonSessionInfo> infoProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<SyncInteractor> syncInteractorProvider;

  private final Provider<SelfStudyPreferences> selfStudyPreferencesProvider;

  private final Provider<SelfStudyFeatureRequest> featureRequestProvider;

  private final Provider<SelfStudyAnalytics> analyticsProvider;

  private final Provider<LessonCoordinator> lessonCoordinatorProvider;

  public SelfStudyCoordinator_Factory(
      Provider<Boolean> isRepeatingProvider,
      Provider<LessonSessionInfo> infoProvider,
      Provider<MvpRouter> routerProvider,
      Provider<SyncInteractor> syncInteractorProvider,
      Provider<SelfStudyPreferences> selfStudyPreferencesProvider,
      Provider<SelfStudyFeatureRequest> featureRequestProvider,
      Provider<SelfStudyAnalytics> analyticsProvider,
      Provider<LessonCoordinator> lessonCoordinatorProvider) {
    this.isRepeatingProvider = isRepeatingProvider;
    this.infoProvider = infoProvider;
    this.routerProvider = routerProvider;
    this.syncInteractorProvider = syncInteractorProvider;
    this.selfStudyPreferencesProvider = selfStudyPreferencesProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.analyticsProvider = analyticsProvider;
    this.lessonCoordinatorProvider = lessonCoordinatorProvider;
  }

  @Override
  public SelfStudyCoordinator get() {
    // Values are passed by position. The eight parameter types all differ, so putting these calls
    // in a different order than newInstance's parameters fails to compile rather than swapping
    // arguments silently.
    return newInstance(
        isRepeatingProvider.get(),
        infoProvider.get(),
        routerProvider.get(),
        syncInteractorProvider.get(),
        selfStudyPreferencesProvider.get(),
        featureRequestProvider.get(),
        analyticsProvider.get(),
        lessonCoordinatorProvider.get());
  }

  /**
   * Only wraps the given providers; no value is fetched until get() runs.
   */
  public static SelfStudyCoordinator_Factory create(
      Provider<Boolean> isRepeatingProvider,
      Provider<LessonSessionInfo> infoProvider,
      Provider<MvpRouter> routerProvider,
      Provider<SyncInteractor> syncInteractorProvider,
      Provider<SelfStudyPreferences> selfStudyPreferencesProvider,
      Provider<SelfStudyFeatureRequest> featureRequestProvider,
      Provider<SelfStudyAnalytics> analyticsProvider,
      Provider<LessonCoordinator> lessonCoordinatorProvider) {
    return new SelfStudyCoordinator_Factory(
        isRepeatingProvider,
        infoProvider,
        routerProvider,
        syncInteractorProvider,
        selfStudyPreferencesProvider,
        featureRequestProvider,
        analyticsProvider,
        lessonCoordinatorProvider);
  }

  /**
   * Takes a primitive boolean, so callers with ready values cannot pass null for the repeat flag;
   * the other arguments are forwarded as given.
   */
  public static SelfStudyCoordinator newInstance(
      boolean isRepeating,
      LessonSessionInfo info,
      MvpRouter router,
      SyncInteractor syncInteractor,
      SelfStudyPreferences selfStudyPreferences,
      SelfStudyFeatureRequest featureRequest,
      SelfStudyAnalytics analytics,
      LessonCoordinator lessonCoordinator) {
    return new SelfStudyCoordinator(
        isRepeating,
        info,
        router,
        syncInteractor,
        selfStudyPreferences,
        featureRequest,
        analytics,
        lessonCoordinator);
  }
}

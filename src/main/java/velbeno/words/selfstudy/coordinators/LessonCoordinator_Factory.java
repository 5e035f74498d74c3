/*
 * Builds LessonCoordinator objects through Dagger's Factory interface. The four providers are
 * stored at construction. Each get() call pulls one value from each provider, in router, feature
 * request, analytics and sync interactor order, and hands them to newInstance. newInstance calls
 * the LessonCoordinator constructor, so every get() returns a new coordinator. The static create()
 * and newInstance() serve callers that hold providers or ready values.
 */
package velbeno.words.selfstudy.coordinators;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.selfstudy.SelfStudyFeatureRequest;
import velbeno.words.selfstudy.domain.sync.SyncInteractor;
import velbeno.words.selfstudy.util.analytics.SelfStudyAnalytics;

public final class LessonCoordinator_Factory implements Factory<LessonCoordinator> {
  private final Provider<MvpRouter> routerProvider;

  private final Provider<SelfStudyFeatureRequest> featureRequestProvider;

  private final Provider<SelfStudyAnalytics> analyticsProvider;

  private final Provider<SyncInteractor> syncInteractorProvider;

  public LessonCoordinator_Factory(
      Provider<MvpRouter> routerProvider,
      Provider<SelfStudyFeatureRequest> featureRequestProvider,
      Provider<SelfStudyAnalytics> analyticsProvider,
      Provider<SyncInteractor> syncInteractorProvider) {
    this.routerProvider = routerProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.analyticsProvider = analyticsProvider;
    this.syncInteractorProvider = syncInteractorProvider;
  }

  @Override
  public LessonCoordinator get() {
    // Providers are asked in argument order, and an exception from any of them leaves get() before
    // a coordinator is built.
    return newInstance(
        routerProvider.get(),
        featureRequestProvider.get(),
        analyticsProvider.get(),
        syncInteractorProvider.get());
  }

  public static LessonCoordinator_Factory create(
      Provider<MvpRouter> routerProvider,
      Provider<SelfStudyFeatureRequest> featureRequestProvider,
      Provider<SelfStudyAnalytics> analyticsProvider,
      Provider<SyncInteractor> syncInteractorProvider) {
    return new LessonCoordinator_Factory(
        routerProvider, featureRequestProvider, analyticsProvider, syncInteractorProvider);
  }

  /**
   * Takes ready values and forwards them unchanged and in the same order to the constructor.
   */
  public static LessonCoordinator newInstance(
      MvpRouter router,
      SelfStudyFeatureRequest featureRequest,
      SelfStudyAnalytics analytics,
      SyncInteractor syncInteractor) {
    return new LessonCoordinator(router, featureRequest, analytics, syncInteractor);
  }
}

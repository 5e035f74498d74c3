/*
 * Fills the injected fields of a DailyStreakFullFragment. injectMembers first stores the presenter
 * provider unresolved. It then resolves the router, feature request, analytics and sync interactor
 * in that order, writing each into a package-visible field through its static setter. Unlike the
 * other dependencies, no DailyStreakFullPresenter is built during injection. One is obtained only
 * when the fragment calls get() on the stored provider.
 */
package velbeno.words.selfstudy.ui.streak.full;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.selfstudy.SelfStudyFeatureRequest;
import velbeno.words.selfstudy.domain.sync.SyncInteractor;
import velbeno.words.selfstudy.util.analytics.SelfStudyAnalytics;

public final class DailyStreakFullFragment_MembersInjector implements MembersInjector<DailyStreakFullFragment> {
  /**
   * Never resolved in this class; the provider object is handed to the fragment unchanged.
   */
  private final Provider<DailyStreakFullPresenter> presenterProvider;
  private final Provider<MvpRouter> routerProvider;
  private final Provider<SelfStudyFeatureRequest> featureRequestProvider;
  private final Provider<SelfStudyAnalytics> analyticsProvider;
  private final Provider<SyncInteractor> syncInteractorProvider;

  public DailyStreakFullFragment_MembersInjector(
      Provider<DailyStreakFullPresenter> presenterProvider, Provider<MvpRouter> routerProvider,
      Provider<SelfStudyFeatureRequest> featureRequestProvider,
      Provider<SelfStudyAnalytics> analyticsProvider,
      Provider<SyncInteractor> syncInteractorProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.analyticsProvider = analyticsProvider;
    this.syncInteractorProvider = syncInteractorProvider;
  }

  public static MembersInjector<DailyStreakFullFragment> create(
      Provider<DailyStreakFullPresenter> presenterProvider, Provider<MvpRouter> routerProvider,
      Provider<SelfStudyFeatureRequest> featureRequestProvider,
      Provider<SelfStudyAnalytics> analyticsProvider,
      Provider<SyncInteractor> syncInteractorProvider) {
    return new DailyStreakFullFragment_MembersInjector(presenterProvider, routerProvider, featureRequestProvider, analyticsProvider, syncInteractorProvider);
  }

  /**
   * Each of the four other providers is asked once per injection. If one of them throws, the
   * fields set before it keep their new values and the later fields stay as they were.
   */
  @Override
  public void injectMembers(DailyStreakFullFragment instance) {
    // Handing over the provider defers building a presenter until the fragment asks for one.
    injectPresenterProvider(instance, presenterProvider);
    injectRouter(instance, routerProvider.get());
    injectFeatureRequest(instance, featureRequestProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSyncInteractor(instance, syncInteractorProvider.get());
  }

  public static void injectPresenterProvider(DailyStreakFullFragment instance,
      Provider<DailyStreakFullPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  /**
   * Each static setter writes a single field with no checks, so a null argument is stored as null.
   */
  public static void injectRouter(DailyStreakFullFragment instance, MvpRouter router) {
    instance.router = router;
  }

  public static void injectFeatureRequest(DailyStreakFullFragment instance,
      SelfStudyFeatureRequest featureRequest) {
    instance.featureRequest = featureRequest;
  }

  public static void injectAnalytics(DailyStreakFullFragment instance,
      SelfStudyAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSyncInteractor(DailyStreakFullFragment instance,
      SyncInteractor syncInteractor) {
    instance.syncInteractor = syncInteractor;
  }
}

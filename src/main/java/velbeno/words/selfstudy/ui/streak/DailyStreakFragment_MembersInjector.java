/*
 * Fills the injected fields of an already constructed DailyStreakFragment. injectMembers resolves
 * the router, feature request and sync interactor from their providers and writes each through its
 * static setter. The presenter provider is stored as is. The setters assign the fragment's
 * package-visible fields directly, so each can also be called on its own.
 */
package velbeno.words.selfstudy.ui.streak;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.selfstudy.SelfStudyFeatureRequest;
import velbeno.words.selfstudy.domain.sync.SyncInteractor;

public final class DailyStreakFragment_MembersInjector implements MembersInjector<DailyStreakFragment> {
  private final Provider<MvpRouter> routerProvider;
  private final Provider<SelfStudyFeatureRequest> featureRequestProvider;
  /**
   * Never resolved in this class; the provider object itself is what the fragment receives.
   */
  private final Provider<DailyStreakPresenter> presenterProvider;
  private final Provider<SyncInteractor> syncInteractorProvider;

  public DailyStreakFragment_MembersInjector(Provider<MvpRouter> routerProvider,
      Provider<SelfStudyFeatureRequest> featureRequestProvider,
      Provider<DailyStreakPresenter> presenterProvider,
      Provider<SyncInteractor> syncInteractorProvider) {
    this.routerProvider = routerProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.presenterProvider = presenterProvider;
    this.syncInteractorProvider = syncInteractorProvider;
  }

  public static MembersInjector<DailyStreakFragment> create(Provider<MvpRouter> routerProvider,
      Provider<SelfStudyFeatureRequest> featureRequestProvider,
      Provider<DailyStreakPresenter> presenterProvider,
      Provider<SyncInteractor> syncInteractorProvider) {
    return new DailyStreakFragment_MembersInjector(routerProvider, featureRequestProvider, presenterProvider, syncInteractorProvider);
  }

  /**
   * Fields are overwritten on each call, so injecting the same fragment twice replaces the earlier
   * router, feature request and interactor with freshly resolved ones. If a provider throws, the
   * setters before it have already run.
   */
  @Override
  public void injectMembers(DailyStreakFragment instance) {
    injectRouter(instance, routerProvider.get());
    injectFeatureRequest(instance, featureRequestProvider.get());
    // This passes the provider rather than a resolved presenter, so no DailyStreakPresenter is
    // built during injection. The fragment decides when to call get() and how many times.
    injectPresenterProvider(instance, presenterProvider);
    injectSyncInteractor(instance, syncInteractorProvider.get());
  }

  public static void injectRouter(DailyStreakFragment instance, MvpRouter router) {
    instance.router = router;
  }

  public static void injectFeatureRequest(DailyStreakFragment instance,
      SelfStudyFeatureRequest featureRequest) {
    instance.featureRequest = featureRequest;
  }

  public static void injectPresenterProvider(DailyStreakFragment instance,
      Provider<DailyStreakPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectSyncInteractor(DailyStreakFragment instance,
      SyncInteractor syncInteractor) {
    instance.syncInteractor = syncInteractor;
  }
}

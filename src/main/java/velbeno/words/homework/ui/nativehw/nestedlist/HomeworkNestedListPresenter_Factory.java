/*
 * Builds the nested-list homework presenter from ten dependencies, each held as a Provider. The
 * constructor and create only store the providers, and nothing is resolved until get is called.
 * Each get asks every provider for a value and passes all ten to newInstance, which calls the
 * presenter's constructor, so each call yields a new presenter object. The static newInstance can
 * also be called directly when the dependencies are already at hand.
 */
package velbeno.words.homework.ui.nativehw.nestedlist;

import com.velbeno.vimbox_hw.domain.HomeworkScoreCache;
import com.velbeno.vimbox_hw.stub.TempAccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.network.NetworkState;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.homework.HomeworkFeatureRequest;
import velbeno.words.homework.data.db.HomeWorkDBProxy;
import velbeno.words.homework.domain.offline.HomeworkResourceRepository;
import velbeno.words.homework.ui.nativehw.exerciselist.HomeWorkPlansUpdatedListener;
import velbeno.words.homework.util.analytics.HomeworkAnalytics;

public final class HomeworkNestedListPresenter_Factory implements Factory<HomeworkNestedListPresenter> {
  /**
   * Source of the NestedListParams value passed as the first constructor argument of the
   * presenter.
   */
  private final Provider<NestedListParams> argProvider;

  private final Provider<HomeWorkPlansUpdatedListener> plansUpdatedListenerProvider;

  private final Provider<HomeworkFeatureRequest> featureRequestProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<HomeworkResourceRepository> repositoryProvider;

  private final Provider<HomeworkScoreCache> homeworkScoreCacheProvider;

  private final Provider<HomeWorkDBProxy> dbProxyProvider;

  private final Provider<HomeworkAnalytics> analyticsManagerProvider;

  private final Provider<TempAccountManager> accountManagerProvider;

  private final Provider<NetworkState> networkStateProvider;

  /**
   * Parameter order here matches the field order, the order of create and the order in which get
   * passes values on; keeping the ten lists in step is what puts each dependency in its right
   * constructor slot.
   */
  public HomeworkNestedListPresenter_Factory(Provider<NestedListParams> argProvider,
      Provider<HomeWorkPlansUpdatedListener> plansUpdatedListenerProvider,
      Provider<HomeworkFeatureRequest> featureRequestProvider, Provider<MvpRouter> routerProvider,
      Provider<HomeworkResourceRepository> repositoryProvider,
      Provider<HomeworkScoreCache> homeworkScoreCacheProvider,
      Provider<HomeWorkDBProxy> dbProxyProvider,
      Provider<HomeworkAnalytics> analyticsManagerProvider,
      Provider<TempAccountManager> accountManagerProvider,
      Provider<NetworkState> networkStateProvider) {
    this.argProvider = argProvider;
    this.plansUpdatedListenerProvider = plansUpdatedListenerProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
    this.homeworkScoreCacheProvider = homeworkScoreCacheProvider;
    this.dbProxyProvider = dbProxyProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.networkStateProvider = networkStateProvider;
  }

  @Override
  public HomeworkNestedListPresenter get() {
    // Arguments are evaluated left to right, so argProvider is asked first and
    // networkStateProvider last; a provider that throws stops the call before later providers are
    // asked and before the presenter is constructed.
    return newInstance(argProvider.get(), plansUpdatedListenerProvider.get(), featureRequestProvider.get(), routerProvider.get(), repositoryProvider.get(), homeworkScoreCacheProvider.get(), dbProxyProvider.get(), analyticsManagerProvider.get(), accountManagerProvider.get(), networkStateProvider.get());
  }

  /**
   * Equivalent to calling the constructor, giving callers a static entry point with the identical
   * ten-provider list.
   */
  public static HomeworkNestedListPresenter_Factory create(Provider<NestedListParams> argProvider,
      Provider<HomeWorkPlansUpdatedListener> plansUpdatedListenerProvider,
      Provider<HomeworkFeatureRequest> featureRequestProvider, Provider<MvpRouter> routerProvider,
      Provider<HomeworkResourceRepository> repositoryProvider,
      Provider<HomeworkScoreCache> homeworkScoreCacheProvider,
      Provider<HomeWorkDBProxy> dbProxyProvider,
      Provider<HomeworkAnalytics> analyticsManagerProvider,
      Provider<TempAccountManager> accountManagerProvider,
      Provider<NetworkState> networkStateProvider) {
    return new HomeworkNestedListPresenter_Factory(argProvider, plansUpdatedListenerProvider, featureRequestProvider, routerProvider, repositoryProvider, homeworkScoreCacheProvider, dbProxyProvider, analyticsManagerProvider, accountManagerProvider, networkStateProvider);
  }

  /**
   * Takes resolved values instead of providers and forwards them unchanged and in the same order,
   * with no null checks of its own.
   */
  public static HomeworkNestedListPresenter newInstance(NestedListParams arg, HomeWorkPlansUpdatedListener plansUpdatedListener, HomeworkFeatureRequest featureRequest, MvpRouter router, HomeworkResourceRepository repository, HomeworkScoreCache homeworkScoreCache, HomeWorkDBProxy dbProxy, HomeworkAnalytics analyticsManager, TempAccountManager accountManager, NetworkState networkState) {
    return new HomeworkNestedListPresenter(arg, plansUpdatedListener, featureRequest, router, repository, homeworkScoreCache, dbProxy, analyticsManager, accountManager, networkState);
  }
}

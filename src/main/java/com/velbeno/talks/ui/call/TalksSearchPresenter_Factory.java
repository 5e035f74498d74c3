/*
 * Builds TalksSearchPresenter in two stages: get() resolves six providers and passes them to the
 * constructor through newInstance, then sets the router field on the finished object through the
 * Moxy base-presenter injector. The router is therefore absent while the constructor runs and is
 * set only before get() returns. newInstance alone leaves the router unset;
 * TalksSearchPresenter_MembersInjector performs the same injectRouter call for presenters built
 * another way.
 */
package com.velbeno.talks.ui.call;

import com.velbeno.talks.TalksFeatureRequest;
import com.velbeno.talks.data.TalksApi;
import com.velbeno.talks.domain.CurrentTalkUseCase;
import com.velbeno.talks.domain.TalksAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.core.navigation.MvpRouter;

public final class TalksSearchPresenter_Factory implements Factory<TalksSearchPresenter> {
  private final Provider<TalksApi> talksApiProvider;

  private final Provider<TalksFeatureRequest> talksFeatureRequestProvider;

  private final Provider<CurrentTalkUseCase> currentTalkUseCaseProvider;

  private final Provider<UserAccountManager> accountManagerProvider;

  private final Provider<TalksAnalytics> analyticsProvider;

  /**
   * A boxed Boolean provider feeds a primitive parameter, so get() unboxes it, and a null value
   * would throw NullPointerException before the presenter is built.
   */
  private final Provider<Boolean> isRunningOnTabletProvider;

  /**
   * Not a constructor argument; used only after construction, for field injection.
   */
  private final Provider<MvpRouter> routerProvider;

  public TalksSearchPresenter_Factory(
      Provider<TalksApi> talksApiProvider,
      Provider<TalksFeatureRequest> talksFeatureRequestProvider,
      Provider<CurrentTalkUseCase> currentTalkUseCaseProvider,
      Provider<UserAccountManager> accountManagerProvider,
      Provider<TalksAnalytics> analyticsProvider,
      Provider<Boolean> isRunningOnTabletProvider,
      Provider<MvpRouter> routerProvider) {
    this.talksApiProvider = talksApiProvider;
    this.talksFeatureRequestProvider = talksFeatureRequestProvider;
    this.currentTalkUseCaseProvider = currentTalkUseCaseProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.isRunningOnTabletProvider = isRunningOnTabletProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public TalksSearchPresenter get() {
    TalksSearchPresenter instance =
        newInstance(
            talksApiProvider.get(),
            talksFeatureRequestProvider.get(),
            currentTalkUseCaseProvider.get(),
            accountManagerProvider.get(),
            analyticsProvider.get(),
            isRunningOnTabletProvider.get());
    // Runs after construction, so constructor code cannot use the router; the sequence here is
    // constructor first, router second, then return.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static TalksSearchPresenter_Factory create(
      Provider<TalksApi> talksApiProvider,
      Provider<TalksFeatureRequest> talksFeatureRequestProvider,
      Provider<CurrentTalkUseCase> currentTalkUseCaseProvider,
      Provider<UserAccountManager> accountManagerProvider,
      Provider<TalksAnalytics> analyticsProvider,
      Provider<Boolean> isRunningOnTabletProvider,
      Provider<MvpRouter> routerProvider) {
    return new TalksSearchPresenter_Factory(
        talksApiProvider,
        talksFeatureRequestProvider,
        currentTalkUseCaseProvider,
        accountManagerProvider,
        analyticsProvider,
        isRunningOnTabletProvider,
        routerProvider);
  }

  /**
   * Takes boolean, not Boolean: for example, a provider returning Boolean.TRUE passes true here. A
   * presenter built through this method alone gets no router.
   */
  public static TalksSearchPresenter newInstance(
      TalksApi talksApi,
      TalksFeatureRequest talksFeatureRequest,
      CurrentTalkUseCase currentTalkUseCase,
      UserAccountManager accountManager,
      TalksAnalytics analytics,
      boolean isRunningOnTablet) {
    return new TalksSearchPresenter(
        talksApi,
        talksFeatureRequest,
        currentTalkUseCase,
        accountManager,
        analytics,
        isRunningOnTablet);
  }
}

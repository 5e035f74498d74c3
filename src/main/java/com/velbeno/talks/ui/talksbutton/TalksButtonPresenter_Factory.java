/*
 * Builds a TalksButtonPresenter and then sets its router through the Moxy base presenter injector,
 * since the router is not a constructor argument. Three constructor dependencies are resolved at
 * once on each get(). The question dialog screen is passed as its Provider instead, so the
 * presenter obtains a dialog screen only when, and as often as, it calls get() on it. Each get()
 * returns a new presenter.
 */
package com.velbeno.talks.ui.talksbutton;

import com.velbeno.talks.TalksFeatureRequest;
import com.velbeno.talks.domain.TalksAnalytics;
import com.velbeno.talks.domain.TalksButtonAvailableUseCase;
import com.velbeno.talks.ui.call.TalksQuestionDialogScreen;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class TalksButtonPresenter_Factory implements Factory<TalksButtonPresenter> {
  private final Provider<TalksButtonAvailableUseCase> talksButtonAvailableUseCaseProvider;

  private final Provider<TalksQuestionDialogScreen> talksQuestionDialogScreenProvider;

  private final Provider<TalksFeatureRequest> featureRequestProvider;

  private final Provider<TalksAnalytics> analyticsProvider;

  private final Provider<MvpRouter> routerProvider;

  /**
   * Stores the providers without resolving any of them.
   */
  public TalksButtonPresenter_Factory(
      Provider<TalksButtonAvailableUseCase> talksButtonAvailableUseCaseProvider,
      Provider<TalksQuestionDialogScreen> talksQuestionDialogScreenProvider,
      Provider<TalksFeatureRequest> featureRequestProvider,
      Provider<TalksAnalytics> analyticsProvider, Provider<MvpRouter> routerProvider) {
    this.talksButtonAvailableUseCaseProvider = talksButtonAvailableUseCaseProvider;
    this.talksQuestionDialogScreenProvider = talksQuestionDialogScreenProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public TalksButtonPresenter get() {
    // The second argument, talksQuestionDialogScreenProvider, is passed unresolved, so no dialog
    // screen is built while the presenter is created; switching it to .get() would also mean
    // changing the constructor and newInstance signatures.
    TalksButtonPresenter instance = newInstance(talksButtonAvailableUseCaseProvider.get(), talksQuestionDialogScreenProvider, featureRequestProvider.get(), analyticsProvider.get());
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static TalksButtonPresenter_Factory create(
      Provider<TalksButtonAvailableUseCase> talksButtonAvailableUseCaseProvider,
      Provider<TalksQuestionDialogScreen> talksQuestionDialogScreenProvider,
      Provider<TalksFeatureRequest> featureRequestProvider,
      Provider<TalksAnalytics> analyticsProvider, Provider<MvpRouter> routerProvider) {
    return new TalksButtonPresenter_Factory(talksButtonAvailableUseCaseProvider, talksQuestionDialogScreenProvider, featureRequestProvider, analyticsProvider, routerProvider);
  }

  /**
   * Its signature mirrors the constructor, including the Provider-typed dialog screen parameter,
   * and the router is still left for the caller to inject.
   */
  public static TalksButtonPresenter newInstance(
      TalksButtonAvailableUseCase talksButtonAvailableUseCase,
      Provider<TalksQuestionDialogScreen> talksQuestionDialogScreenProvider,
      TalksFeatureRequest featureRequest, TalksAnalytics analytics) {
    return new TalksButtonPresenter(talksButtonAvailableUseCase, talksQuestionDialogScreenProvider, featureRequest, analytics);
  }
}

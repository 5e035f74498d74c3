/*
 * Builds TalksMainPresenter from eight providers. Seven of them feed the constructor through
 * newInstance, and the router is set afterwards through the base presenter's injector. Because of
 * that order, the router is not yet injected while the presenter's constructor runs. Code that
 * calls newInstance directly gets a presenter without a router, unless it also runs
 * TalksMainPresenter_MembersInjector.
 */
package com.velbeno.talks.ui.main;

import com.velbeno.talks.TalksFeatureRequest;
import com.velbeno.talks.domain.TalksAnalytics;
import com.velbeno.talks.domain.TalksButtonAvailableUseCase;
import com.velbeno.talks.domain.TalksTopicUseCase;
import com.velbeno.talks.domain.TalksTopicsUseCase;
import com.velbeno.talks.domain.teachers.TalksTeachersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.core.ui.AndroidResourceAdapter;

public final class TalksMainPresenter_Factory implements Factory<TalksMainPresenter> {
  /**
   * One provider per constructor argument, queried in this order on every get() call.
   */
  private final Provider<AndroidResourceAdapter> androidResourceAdapterProvider;

  private final Provider<TalksFeatureRequest> featureRequestProvider;

  private final Provider<TalksTopicsUseCase> talksTopicsUseCaseProvider;

  private final Provider<TalksTopicUseCase> talksTopicUseCaseProvider;

  private final Provider<TalksAnalytics> analyticsProvider;

  private final Provider<TalksTeachersUseCase> talksTeachersUseCaseProvider;

  private final Provider<TalksButtonAvailableUseCase> talksButtonAvailableUseCaseProvider;

  /**
   * Not a constructor input; it is used only after construction, by the router injection step.
   */
  private final Provider<MvpRouter> routerProvider;

  public TalksMainPresenter_Factory(
      Provider<AndroidResourceAdapter> androidResourceAdapterProvider,
      Provider<TalksFeatureRequest> featureRequestProvider,
      Provider<TalksTopicsUseCase> talksTopicsUseCaseProvider,
      Provider<TalksTopicUseCase> talksTopicUseCaseProvider,
      Provider<TalksAnalytics> analyticsProvider,
      Provider<TalksTeachersUseCase> talksTeachersUseCaseProvider,
      Provider<TalksButtonAvailableUseCase> talksButtonAvailableUseCaseProvider,
      Provider<MvpRouter> routerProvider) {
    this.androidResourceAdapterProvider = androidResourceAdapterProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.talksTopicsUseCaseProvider = talksTopicsUseCaseProvider;
    this.talksTopicUseCaseProvider = talksTopicUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.talksTeachersUseCaseProvider = talksTeachersUseCaseProvider;
    this.talksButtonAvailableUseCaseProvider = talksButtonAvailableUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public TalksMainPresenter get() {
    // Each provider is asked once per call, so every get() yields a new presenter with whatever
    // each provider returns at that moment.
    TalksMainPresenter instance =
        newInstance(
            androidResourceAdapterProvider.get(),
            featureRequestProvider.get(),
            talksTopicsUseCaseProvider.get(),
            talksTopicUseCaseProvider.get(),
            analyticsProvider.get(),
            talksTeachersUseCaseProvider.get(),
            talksButtonAvailableUseCaseProvider.get());
    // Must follow construction: injectRouter writes into the finished instance, and a constructor
    // that reached for the router would not find it set yet.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static TalksMainPresenter_Factory create(
      Provider<AndroidResourceAdapter> androidResourceAdapterProvider,
      Provider<TalksFeatureRequest> featureRequestProvider,
      Provider<TalksTopicsUseCase> talksTopicsUseCaseProvider,
      Provider<TalksTopicUseCase> talksTopicUseCaseProvider,
      Provider<TalksAnalytics> analyticsProvider,
      Provider<TalksTeachersUseCase> talksTeachersUseCaseProvider,
      Provider<TalksButtonAvailableUseCase> talksButtonAvailableUseCaseProvider,
      Provider<MvpRouter> routerProvider) {
    // Stores the providers without calling them; nothing is built until get().
    return new TalksMainPresenter_Factory(
        androidResourceAdapterProvider,
        featureRequestProvider,
        talksTopicsUseCaseProvider,
        talksTopicUseCaseProvider,
        analyticsProvider,
        talksTeachersUseCaseProvider,
        talksButtonAvailableUseCaseProvider,
        routerProvider);
  }

  /** Proxies {@link TalksMainPresenter#TalksMainPresenter} */
  public static TalksMainPresenter newInstance(
      AndroidResourceAdapter androidResourceAdapter,
      TalksFeatureRequest featureRequest,
      TalksTopicsUseCase talksTopicsUseCase,
      TalksTopicUseCase talksTopicUseCase,
      TalksAnalytics analytics,
      TalksTeachersUseCase talksTeachersUseCase,
      TalksButtonAvailableUseCase talksButtonAvailableUseCase) {
    // Sets no router. Callers bypassing get() have to inject one separately, for example with
    // TalksMainPresenter_MembersInjector.
    return new TalksMainPresenter(
        androidResourceAdapter,
        featureRequest,
        talksTopicsUseCase,
        talksTopicUseCase,
        analytics,
        talksTeachersUseCase,
        talksButtonAvailableUseCase);
  }
}

/*
 * Builds a new TalksTopicsDetailPresenter on each get(). Four providers are resolved into
 * constructor arguments, and then the router provider is resolved and set on the new presenter
 * through the base presenter's injector. So the router is never a constructor argument and is only
 * in place once get() returns. create wraps the five providers; newInstance runs only the
 * constructor.
 */
package com.velbeno.talks.ui.topics.detail;

import com.velbeno.talks.domain.TalksAnalytics;
import com.velbeno.talks.domain.TalksTopicUseCase;
import com.velbeno.talks.domain.TalksTopicsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class TalksTopicsDetailPresenter_Factory implements Factory<TalksTopicsDetailPresenter> {
  private final Provider<TalksTopicsUseCase> talksTopicsUseCaseProvider;

  private final Provider<TalksAnalytics> analyticsProvider;

  private final Provider<TalksTopicUseCase> talksTopicUseCaseProvider;

  /**
   * The topic id is a plain String binding, resolved on every get() like the other dependencies
   * and passed as the last constructor argument.
   */
  private final Provider<String> topicIdProvider;

  private final Provider<MvpRouter> routerProvider;

  public TalksTopicsDetailPresenter_Factory(
      Provider<TalksTopicsUseCase> talksTopicsUseCaseProvider,
      Provider<TalksAnalytics> analyticsProvider,
      Provider<TalksTopicUseCase> talksTopicUseCaseProvider,
      Provider<String> topicIdProvider,
      Provider<MvpRouter> routerProvider) {
    this.talksTopicsUseCaseProvider = talksTopicsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.talksTopicUseCaseProvider = talksTopicUseCaseProvider;
    this.topicIdProvider = topicIdProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public TalksTopicsDetailPresenter get() {
    // Argument order follows the constructor: topics use case, analytics, single-topic use case,
    // then topic id.
    TalksTopicsDetailPresenter result =
        newInstance(
            talksTopicsUseCaseProvider.get(),
            analyticsProvider.get(),
            talksTopicUseCaseProvider.get(),
            topicIdProvider.get());
    // Must come after construction, because the router is not a constructor parameter; without
    // this step the presenter gets no router from this factory.
    MoxyBasePresenter_MembersInjector.injectRouter(result, routerProvider.get());
    return result;
  }

  public static TalksTopicsDetailPresenter_Factory create(
      Provider<TalksTopicsUseCase> talksTopicsUseCaseProvider,
      Provider<TalksAnalytics> analyticsProvider,
      Provider<TalksTopicUseCase> talksTopicUseCaseProvider,
      Provider<String> topicIdProvider,
      Provider<MvpRouter> routerProvider) {
    return new TalksTopicsDetailPresenter_Factory(
        talksTopicsUseCaseProvider,
        analyticsProvider,
        talksTopicUseCaseProvider,
        topicIdProvider,
        routerProvider);
  }

  /**
   * Runs the constructor alone; the router step that get() applies afterwards is not part of this
   * method.
   */
  public static TalksTopicsDetailPresenter newInstance(
      TalksTopicsUseCase talksTopicsUseCase,
      TalksAnalytics analytics,
      TalksTopicUseCase talksTopicUseCase,
      String topicId) {
    return new TalksTopicsDetailPresenter(
        talksTopicsUseCase, analytics, talksTopicUseCase, topicId);
  }
}

/*
 * Builds TalksFeatureApiImpl from seven dependencies, not all handled the same way. The router,
 * current-talk use case, account manager and tablet flag are resolved at get time and passed as
 * values. The banner unwidget, trigger unwidget and feature request are passed on as Provider
 * objects, so TalksFeatureApiImpl chooses when, and how often, to obtain them. Every get call
 * constructs a new TalksFeatureApiImpl.
 */
package com.velbeno.talks.domain;

import com.velbeno.talks.TalksFeatureRequest;
import com.velbeno.talks.ui.feedblock.banner.TalksBannerUnwidget;
import com.velbeno.talks.ui.feedblock.widget.TalksTriggerUnwidget;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.core.navigation.MvpRouter;

public final class TalksFeatureApiImpl_Factory implements Factory<TalksFeatureApiImpl> {
  private final Provider<TalksBannerUnwidget> talksBannerUnwidgetProvider;

  private final Provider<TalksTriggerUnwidget> talksTriggerUnwidgetProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<CurrentTalkUseCase> currentTalkUseCaseProvider;

  private final Provider<UserAccountManager> userAccountManagerProvider;

  /**
   * The tablet flag is a boxed Boolean. At get time it is unboxed to the boolean constructor
   * parameter, so a null from this provider would fail with a NullPointerException.
   */
  private final Provider<Boolean> isRunningOnTabletProvider;

  private final Provider<TalksFeatureRequest> talksFeatureRequestProvider;

  public TalksFeatureApiImpl_Factory(
      Provider<TalksBannerUnwidget> talksBannerUnwidgetProvider,
      Provider<TalksTriggerUnwidget> talksTriggerUnwidgetProvider,
      Provider<MvpRouter> routerProvider,
      Provider<CurrentTalkUseCase> currentTalkUseCaseProvider,
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<Boolean> isRunningOnTabletProvider,
      Provider<TalksFeatureRequest> talksFeatureRequestProvider) {
    this.talksBannerUnwidgetProvider = talksBannerUnwidgetProvider;
    this.talksTriggerUnwidgetProvider = talksTriggerUnwidgetProvider;
    this.routerProvider = routerProvider;
    this.currentTalkUseCaseProvider = currentTalkUseCaseProvider;
    this.userAccountManagerProvider = userAccountManagerProvider;
    this.isRunningOnTabletProvider = isRunningOnTabletProvider;
    this.talksFeatureRequestProvider = talksFeatureRequestProvider;
  }

  @Override
  public TalksFeatureApiImpl get() {
    // The three Provider arguments are forwarded without calling get, so obtaining them is
    // deferred to TalksFeatureApiImpl. The other four are resolved here, in parameter order.
    return newInstance(talksBannerUnwidgetProvider, talksTriggerUnwidgetProvider, routerProvider.get(), currentTalkUseCaseProvider.get(), userAccountManagerProvider.get(), isRunningOnTabletProvider.get(), talksFeatureRequestProvider);
  }

  public static TalksFeatureApiImpl_Factory create(
      Provider<TalksBannerUnwidget> talksBannerUnwidgetProvider,
      Provider<TalksTriggerUnwidget> talksTriggerUnwidgetProvider,
      Provider<MvpRouter> routerProvider,
      Provider<CurrentTalkUseCase> currentTalkUseCaseProvider,
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<Boolean> isRunningOnTabletProvider,
      Provider<TalksFeatureRequest> talksFeatureRequestProvider) {
    return new TalksFeatureApiImpl_Factory(talksBannerUnwidgetProvider, talksTriggerUnwidgetProvider, routerProvider, currentTalkUseCaseProvider, userAccountManagerProvider, isRunningOnTabletProvider, talksFeatureRequestProvider);
  }

  /**
   * The signature mixes Provider parameters with plain values, matching the constructor of
   * TalksFeatureApiImpl.
   */
  public static TalksFeatureApiImpl newInstance(
      Provider<TalksBannerUnwidget> talksBannerUnwidgetProvider,
      Provider<TalksTriggerUnwidget> talksTriggerUnwidgetProvider, MvpRouter router,
      CurrentTalkUseCase currentTalkUseCase, UserAccountManager userAccountManager,
      boolean isRunningOnTablet, Provider<TalksFeatureRequest> talksFeatureRequestProvider) {
    return new TalksFeatureApiImpl(talksBannerUnwidgetProvider, talksTriggerUnwidgetProvider, router, currentTalkUseCase, userAccountManager, isRunningOnTablet, talksFeatureRequestProvider);
  }
}

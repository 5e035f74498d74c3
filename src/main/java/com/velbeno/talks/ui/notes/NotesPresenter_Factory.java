/*
 * Builds NotesPresenter in two stages. Three providers (notes use case, topic use case, analytics)
 * feed the constructor through newInstance, and the router is injected into the finished instance.
 * The router is therefore unavailable inside the constructor. Presenters made with newInstance
 * alone lack a router, unless NotesPresenter_MembersInjector is applied.
 */
package com.velbeno.talks.ui.notes;

import com.velbeno.talks.domain.TalksAnalytics;
import com.velbeno.talks.domain.TalksNotesUseCase;
import com.velbeno.talks.domain.TalksTopicUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class NotesPresenter_Factory implements Factory<NotesPresenter> {
  private final Provider<TalksNotesUseCase> talksNotesUseCaseProvider;

  private final Provider<TalksTopicUseCase> talksTopicUseCaseProvider;

  private final Provider<TalksAnalytics> analyticsProvider;

  private final Provider<MvpRouter> routerProvider;

  public NotesPresenter_Factory(
      Provider<TalksNotesUseCase> talksNotesUseCaseProvider,
      Provider<TalksTopicUseCase> talksTopicUseCaseProvider,
      Provider<TalksAnalytics> analyticsProvider,
      Provider<MvpRouter> routerProvider) {
    this.talksNotesUseCaseProvider = talksNotesUseCaseProvider;
    this.talksTopicUseCaseProvider = talksTopicUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public NotesPresenter get() {
    // Each get() asks all three providers once and returns a new presenter.
    NotesPresenter instance =
        newInstance(
            talksNotesUseCaseProvider.get(),
            talksTopicUseCaseProvider.get(),
            analyticsProvider.get());
    // Runs only after construction, because injectRouter needs the finished instance to write
    // into.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static NotesPresenter_Factory create(
      Provider<TalksNotesUseCase> talksNotesUseCaseProvider,
      Provider<TalksTopicUseCase> talksTopicUseCaseProvider,
      Provider<TalksAnalytics> analyticsProvider,
      Provider<MvpRouter> routerProvider) {
    return new NotesPresenter_Factory(
        talksNotesUseCaseProvider,
        talksTopicUseCaseProvider,
        analyticsProvider,
        routerProvider);
  }

  /** Proxies {@link NotesPresenter#NotesPresenter} */
  public static NotesPresenter newInstance(
      TalksNotesUseCase talksNotesUseCase,
      TalksTopicUseCase talksTopicUseCase,
      TalksAnalytics analytics) {
    // Sets no router; that is left to the caller or to the members injector.
    return new NotesPresenter(talksNotesUseCase, talksTopicUseCase, analytics);
  }
}

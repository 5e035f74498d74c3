/*
 * Builds SelfStudyVideoRenderPresenter objects from seven dependency Providers that the
 * constructor or the static create captures once. Each get() resolves every provider in
 * constructor order and passes the results to newInstance. newInstance calls the presenter
 * constructor with new, so two get() calls give two separate presenters even when the providers
 * return shared objects. newInstance can also be called directly with ready values, which skips
 * the providers.
 */
package com.velbeno.selfstudy_video.ui.render;

import com.velbeno.selfstudy_video.domain.SelfStudyVideoParam;
import com.velbeno.vimbox_hw.domain.SearchWordsScreenFactory;
import com.velbeno.vimbox_hw.domain.interactor.HomeworkData;
import com.velbeno.vimbox_hw.domain.interactor.HomeworkStepContainerInteractor;
import com.velbeno.vimbox_hw.stub.TempAccountManager;
import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickListenerService;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.network.NetworkState;
import velbeno.words.core.navigation.MvpRouter;

public final class SelfStudyVideoRenderPresenter_Factory implements Factory<SelfStudyVideoRenderPresenter> {
  /**
   * Typed on HomeworkData, so only an interactor bound for that generic type meets this
   * dependency.
   */
  private final Provider<HomeworkStepContainerInteractor<HomeworkData>> interactorProvider;

  private final Provider<TempAccountManager> tempAccountManagerProvider;

  private final Provider<SearchWordsScreenFactory> searchWordsScreenFactoryProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<XYClickListenerService> listenerServiceProvider;

  private final Provider<NetworkState> networkStateProvider;

  /**
   * Resolved again on every get(), so each presenter receives whatever SelfStudyVideoParam the
   * provider returns at that moment.
   */
  private final Provider<SelfStudyVideoParam> paramProvider;

  public SelfStudyVideoRenderPresenter_Factory(
      Provider<HomeworkStepContainerInteractor<HomeworkData>> interactorProvider,
      Provider<TempAccountManager> tempAccountManagerProvider,
      Provider<SearchWordsScreenFactory> searchWordsScreenFactoryProvider,
      Provider<MvpRouter> routerProvider,
      Provider<XYClickListenerService> listenerServiceProvider,
      Provider<NetworkState> networkStateProvider, Provider<SelfStudyVideoParam> paramProvider) {
    this.interactorProvider = interactorProvider;
    this.tempAccountManagerProvider = tempAccountManagerProvider;
    this.searchWordsScreenFactoryProvider = searchWordsScreenFactoryProvider;
    this.routerProvider = routerProvider;
    this.listenerServiceProvider = listenerServiceProvider;
    this.networkStateProvider = networkStateProvider;
    this.paramProvider = paramProvider;
  }

  /**
   * All seven providers are resolved before the constructor runs. If any get() throws, no
   * presenter is built and the exception reaches the caller. For example, calling get() twice
   * makes fourteen provider calls and returns two distinct presenters.
   */
  @Override
  public SelfStudyVideoRenderPresenter get() {
    return newInstance(interactorProvider.get(), tempAccountManagerProvider.get(), searchWordsScreenFactoryProvider.get(), routerProvider.get(), listenerServiceProvider.get(), networkStateProvider.get(), paramProvider.get());
  }

  public static SelfStudyVideoRenderPresenter_Factory create(
      Provider<HomeworkStepContainerInteractor<HomeworkData>> interactorProvider,
      Provider<TempAccountManager> tempAccountManagerProvider,
      Provider<SearchWordsScreenFactory> searchWordsScreenFactoryProvider,
      Provider<MvpRouter> routerProvider,
      Provider<XYClickListenerService> listenerServiceProvider,
      Provider<NetworkState> networkStateProvider, Provider<SelfStudyVideoParam> paramProvider) {
    return new SelfStudyVideoRenderPresenter_Factory(interactorProvider, tempAccountManagerProvider, searchWordsScreenFactoryProvider, routerProvider, listenerServiceProvider, networkStateProvider, paramProvider);
  }

  /**
   * The argument order mirrors the presenter constructor exactly. Any change to that constructor
   * must be matched here and in get().
   */
  public static SelfStudyVideoRenderPresenter newInstance(
      HomeworkStepContainerInteractor<HomeworkData> interactor,
      TempAccountManager tempAccountManager, SearchWordsScreenFactory searchWordsScreenFactory,
      MvpRouter router, XYClickListenerService listenerService, NetworkState networkState,
      SelfStudyVideoParam param) {
    return new SelfStudyVideoRenderPresenter(interactor, tempAccountManager, searchWordsScreenFactory, router, listenerService, networkState, param);
  }
}

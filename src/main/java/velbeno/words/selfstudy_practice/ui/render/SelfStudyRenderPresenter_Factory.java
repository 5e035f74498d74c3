/*
 * Builds SelfStudyRenderPresenter objects from six providers: a homework step interactor typed for
 * HomeworkData, a temporary account manager, a search-words screen factory, the router, a click
 * listener service and the network state. The constructor only stores the providers. Each get call
 * reads every provider once and passes the values, in declaration order, through newInstance into
 * the presenter constructor. create builds a factory from the same six providers, and newInstance
 * accepts values that are already resolved.
 */
package velbeno.words.selfstudy_practice.ui.render;

import com.velbeno.vimbox_hw.domain.SearchWordsScreenFactory;
import com.velbeno.vimbox_hw.domain.interactor.HomeworkData;
import com.velbeno.vimbox_hw.domain.interactor.HomeworkStepContainerInteractor;
import com.velbeno.vimbox_hw.stub.TempAccountManager;
import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickListenerService;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.network.NetworkState;
import velbeno.words.core.navigation.MvpRouter;

public final class SelfStudyRenderPresenter_Factory implements Factory<SelfStudyRenderPresenter> {
  /**
   * The type argument HomeworkData is part of the declared type, so only a provider of an
   * interactor for exactly that type argument fits this field.
   */
  private final Provider<HomeworkStepContainerInteractor<HomeworkData>> interactorProvider;

  private final Provider<TempAccountManager> tempAccountManagerProvider;

  private final Provider<SearchWordsScreenFactory> searchWordsScreenFactoryProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<XYClickListenerService> listenerServiceProvider;

  private final Provider<NetworkState> networkStateProvider;

  public SelfStudyRenderPresenter_Factory(
      Provider<HomeworkStepContainerInteractor<HomeworkData>> interactorProvider,
      Provider<TempAccountManager> tempAccountManagerProvider,
      Provider<SearchWordsScreenFactory> searchWordsScreenFactoryProvider,
      Provider<MvpRouter> routerProvider, Provider<XYClickListenerService> listenerServiceProvider,
      Provider<NetworkState> networkStateProvider) {
    this.interactorProvider = interactorProvider;
    this.tempAccountManagerProvider = tempAccountManagerProvider;
    this.searchWordsScreenFactoryProvider = searchWordsScreenFactoryProvider;
    this.routerProvider = routerProvider;
    this.listenerServiceProvider = listenerServiceProvider;
    this.networkStateProvider = networkStateProvider;
  }

  @Override
  public SelfStudyRenderPresenter get() {
    // The six get calls run left to right, in argument order, before the presenter is constructed;
    // if any provider throws, no presenter is built.
    return newInstance(interactorProvider.get(), tempAccountManagerProvider.get(), searchWordsScreenFactoryProvider.get(), routerProvider.get(), listenerServiceProvider.get(), networkStateProvider.get());
  }

  public static SelfStudyRenderPresenter_Factory create(
      Provider<HomeworkStepContainerInteractor<HomeworkData>> interactorProvider,
      Provider<TempAccountManager> tempAccountManagerProvider,
      Provider<SearchWordsScreenFactory> searchWordsScreenFactoryProvider,
      Provider<MvpRouter> routerProvider, Provider<XYClickListenerService> listenerServiceProvider,
      Provider<NetworkState> networkStateProvider) {
    return new SelfStudyRenderPresenter_Factory(interactorProvider, tempAccountManagerProvider, searchWordsScreenFactoryProvider, routerProvider, listenerServiceProvider, networkStateProvider);
  }

  public static SelfStudyRenderPresenter newInstance(
      HomeworkStepContainerInteractor<HomeworkData> interactor,
      TempAccountManager tempAccountManager, SearchWordsScreenFactory searchWordsScreenFactory,
      MvpRouter router, XYClickListenerService listenerService, NetworkState networkState) {
    // The argument order here has to match the SelfStudyRenderPresenter constructor, with the
    // router and the listener service in fourth and fifth place.
    return new SelfStudyRenderPresenter(interactor, tempAccountManager, searchWordsScreenFactory, router, listenerService, networkState);
  }
}

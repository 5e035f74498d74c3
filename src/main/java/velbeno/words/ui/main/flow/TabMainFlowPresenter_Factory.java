/*
 * Supplies TabMainFlowPresenter instances through Dagger's Factory contract. The constructor and
 * create() only store twelve providers, and nothing is resolved until get(). get() asks each
 * provider once, in the constructor's parameter order, and hands the twelve results to
 * newInstance. newInstance is the single place that calls the presenter constructor, so a change
 * to that constructor's parameters must be matched in the fields, both parameter lists and the
 * get() call together.
 */
package velbeno.words.ui.main.flow;

import com.velbeno.vimbox_hw.domain.PlatformCheckUsecase;
import com.velbeno.vimbox_hw.domain.bus.VimboxWebDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.appcommon.domain.GsmChecker;
import velbeno.words.appcommon.ui.maintab.WordsTabFactory;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.domain.main.MainInteractor;
import velbeno.words.domain.mediator.MessengerFeatureApiProxy;
import velbeno.words.domain.sync.HomeworkSyncInteractor;
import velbeno.words.homework.domain.NewHomeworkCountInteractor;
import velbeno.words.profilecore.domain.launcher.VelbenoWidgetUpdateProvider;
import velbeno.words.selfstudy.SelfStudyFeatureApi;
import velbeno.words.sync_api.domain.CategorySyncManager;

public final class TabMainFlowPresenter_Factory implements Factory<TabMainFlowPresenter> {
  /**
   * Each field holds a Provider rather than the object itself, so whether get() receives a fresh
   * or a shared instance depends on how that type is bound elsewhere, not on this class.
   */
  private final Provider<WordsTabFactory> tabFactoryProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<MainInteractor> interactorProvider;

  private final Provider<HomeworkSyncInteractor> homeworkSyncInteractorProvider;

  private final Provider<CategorySyncManager> syncManagerProvider;

  /**
   * Named after the wrapped type: this is a Provider that yields a VelbenoWidgetUpdateProvider, not
   * the widget provider itself.
   */
  private final Provider<VelbenoWidgetUpdateProvider> velbenoWidgetUpdateProvider;

  /**
   * The field name drops the Proxy suffix of its type; it still yields a MessengerFeatureApiProxy,
   * which is passed as the messengerFeatureApi argument.
   */
  private final Provider<MessengerFeatureApiProxy> messengerFeatureApiProvider;

  private final Provider<GsmChecker> gsmCheckerProvider;

  private final Provider<SelfStudyFeatureApi> selfStudyFeatureApiProvider;

  private final Provider<NewHomeworkCountInteractor> newHomeworkCountInteractorProvider;

  /**
   * Yields a VimboxWebDelegate, passed eleventh, just before the PlatformCheckUsecase.
   */
  private final Provider<VimboxWebDelegate> webDelegateProvider;

  private final Provider<PlatformCheckUsecase> platformCheckUsecaseProvider;

  /**
   * Stores the providers as given, with no null checks; a null provider only fails later, with a
   * NullPointerException, when get() dereferences it.
   */
  public TabMainFlowPresenter_Factory(Provider<WordsTabFactory> tabFactoryProvider,
      Provider<MvpRouter> routerProvider, Provider<MainInteractor> interactorProvider,
      Provider<HomeworkSyncInteractor> homeworkSyncInteractorProvider,
      Provider<CategorySyncManager> syncManagerProvider,
      Provider<VelbenoWidgetUpdateProvider> velbenoWidgetUpdateProvider,
      Provider<MessengerFeatureApiProxy> messengerFeatureApiProvider,
      Provider<GsmChecker> gsmCheckerProvider,
      Provider<SelfStudyFeatureApi> selfStudyFeatureApiProvider,
      Provider<NewHomeworkCountInteractor> newHomeworkCountInteractorProvider,
      Provider<VimboxWebDelegate> webDelegateProvider,
      Provider<PlatformCheckUsecase> platformCheckUsecaseProvider) {
    this.tabFactoryProvider = tabFactoryProvider;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.homeworkSyncInteractorProvider = homeworkSyncInteractorProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.velbenoWidgetUpdateProvider = velbenoWidgetUpdateProvider;
    this.messengerFeatureApiProvider = messengerFeatureApiProvider;
    this.gsmCheckerProvider = gsmCheckerProvider;
    this.selfStudyFeatureApiProvider = selfStudyFeatureApiProvider;
    this.newHomeworkCountInteractorProvider = newHomeworkCountInteractorProvider;
    this.webDelegateProvider = webDelegateProvider;
    this.platformCheckUsecaseProvider = platformCheckUsecaseProvider;
  }

  @Override
  public TabMainFlowPresenter get() {
    // Resolution order matters if any provider has side effects: tabFactoryProvider is asked first
    // and platformCheckUsecaseProvider last. If one of them throws, the later ones are never asked
    // and no presenter is built.
    return newInstance(tabFactoryProvider.get(), routerProvider.get(), interactorProvider.get(), homeworkSyncInteractorProvider.get(), syncManagerProvider.get(), velbenoWidgetUpdateProvider.get(), messengerFeatureApiProvider.get(), gsmCheckerProvider.get(), selfStudyFeatureApiProvider.get(), newHomeworkCountInteractorProvider.get(), webDelegateProvider.get(), platformCheckUsecaseProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the holder-based factories for the argument-free
   * adapters; two calls with the same providers give two separate but equivalent factories.
   */
  public static TabMainFlowPresenter_Factory create(Provider<WordsTabFactory> tabFactoryProvider,
      Provider<MvpRouter> routerProvider, Provider<MainInteractor> interactorProvider,
      Provider<HomeworkSyncInteractor> homeworkSyncInteractorProvider,
      Provider<CategorySyncManager> syncManagerProvider,
      Provider<VelbenoWidgetUpdateProvider> velbenoWidgetUpdateProvider,
      Provider<MessengerFeatureApiProxy> messengerFeatureApiProvider,
      Provider<GsmChecker> gsmCheckerProvider,
      Provider<SelfStudyFeatureApi> selfStudyFeatureApiProvider,
      Provider<NewHomeworkCountInteractor> newHomeworkCountInteractorProvider,
      Provider<VimboxWebDelegate> webDelegateProvider,
      Provider<PlatformCheckUsecase> platformCheckUsecaseProvider) {
    return new TabMainFlowPresenter_Factory(tabFactoryProvider, routerProvider, interactorProvider, homeworkSyncInteractorProvider, syncManagerProvider, velbenoWidgetUpdateProvider, messengerFeatureApiProvider, gsmCheckerProvider, selfStudyFeatureApiProvider, newHomeworkCountInteractorProvider, webDelegateProvider, platformCheckUsecaseProvider);
  }

  /**
   * Positional pass-through: argument n here becomes constructor argument n. For example, the
   * sixth, velbenoWidgetUpdateProvider, is the sixth argument of the TabMainFlowPresenter
   * constructor.
   */
  public static TabMainFlowPresenter newInstance(WordsTabFactory tabFactory, MvpRouter router,
      MainInteractor interactor, HomeworkSyncInteractor homeworkSyncInteractor,
      CategorySyncManager syncManager,
      VelbenoWidgetUpdateProvider velbenoWidgetUpdateProvider,
      MessengerFeatureApiProxy messengerFeatureApi, GsmChecker gsmChecker,
      SelfStudyFeatureApi selfStudyFeatureApi,
      NewHomeworkCountInteractor newHomeworkCountInteractor, VimboxWebDelegate webDelegate,
      PlatformCheckUsecase platformCheckUsecase) {
    return new TabMainFlowPresenter(tabFactory, router, interactor, homeworkSyncInteractor, syncManager, velbenoWidgetUpdateProvider, messengerFeatureApi, gsmChecker, selfStudyFeatureApi, newHomeworkCountInteractor, webDelegate, platformCheckUsecase);
  }
}

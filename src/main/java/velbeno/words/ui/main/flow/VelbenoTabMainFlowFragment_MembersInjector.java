/*
 * Fills the injectable fields of a VelbenoTabMainFlowFragment that already exists. injectMembers
 * first runs the inherited Moxy and tab-flow injections, then sets the fragment's own
 * homeworkSyncListener. Unlike the other dependencies, the presenter is handed over as its
 * Provider, so the presenter itself is not built during injection.
 */
package velbeno.words.ui.main.flow;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.appcommon.ui.maintab.BaseTabFlowFragment_MembersInjector;
import velbeno.words.core.navigation.NavigatorProvider;
import velbeno.words.homework.domain.HomeworkSyncListener;

public final class VelbenoTabMainFlowFragment_MembersInjector implements MembersInjector<VelbenoTabMainFlowFragment> {
  private final Provider<TabMainFlowPresenter> presenterProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<NavigatorProvider> navigatorProvider;

  private final Provider<HomeworkSyncListener> homeworkSyncListenerProvider;

  public VelbenoTabMainFlowFragment_MembersInjector(Provider<TabMainFlowPresenter> presenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<NavigatorProvider> navigatorProvider,
      Provider<HomeworkSyncListener> homeworkSyncListenerProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.navigatorProvider = navigatorProvider;
    this.homeworkSyncListenerProvider = homeworkSyncListenerProvider;
  }

  public static MembersInjector<VelbenoTabMainFlowFragment> create(
      Provider<TabMainFlowPresenter> presenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<NavigatorProvider> navigatorProvider,
      Provider<HomeworkSyncListener> homeworkSyncListenerProvider) {
    return new VelbenoTabMainFlowFragment_MembersInjector(presenterProvider, navigatorHolderProvider, navigatorProvider, homeworkSyncListenerProvider);
  }

  @Override
  public void injectMembers(VelbenoTabMainFlowFragment instance) {
    // Passes the Provider, not presenterProvider.get(), which leaves when and how often a
    // TabMainFlowPresenter is built to the Moxy base fragment.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    // The navigator holder and navigator provider are resolved immediately, with one get() each
    // per injectMembers call.
    BaseTabFlowFragment_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    BaseTabFlowFragment_MembersInjector.injectNavigatorProvider(instance, navigatorProvider.get());
    injectHomeworkSyncListener(instance, homeworkSyncListenerProvider.get());
  }

  /**
   * Writes the field directly, so homeworkSyncListener must stay visible to this package; making
   * it private breaks this method. A null argument is stored as is, replacing any earlier value.
   */
  public static void injectHomeworkSyncListener(VelbenoTabMainFlowFragment instance,
      HomeworkSyncListener homeworkSyncListener) {
    instance.homeworkSyncListener = homeworkSyncListener;
  }
}

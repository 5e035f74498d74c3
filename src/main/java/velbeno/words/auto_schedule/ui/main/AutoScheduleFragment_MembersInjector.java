/*
 * Fills the injected members of an AutoScheduleFragment from two stored providers. The presenter
 * provider is handed on to the base fragment's injector, and the router is resolved and written
 * straight into the fragment's field, each time injectMembers runs.
 */
package velbeno.words.auto_schedule.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class AutoScheduleFragment_MembersInjector implements MembersInjector<AutoScheduleFragment> {
  private final Provider<AutoSchedulePresenter> presenterProvider;

  private final Provider<MvpRouter> routerProvider;

  public AutoScheduleFragment_MembersInjector(Provider<AutoSchedulePresenter> presenterProvider,
      Provider<MvpRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<AutoScheduleFragment> create(
      Provider<AutoSchedulePresenter> presenterProvider, Provider<MvpRouter> routerProvider) {
    return new AutoScheduleFragment_MembersInjector(presenterProvider, routerProvider);
  }

  @Override
  public void injectMembers(AutoScheduleFragment instance) {
    // The provider itself, not a presenter, is passed on, so the base fragment controls when a
    // presenter is obtained.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    // The router is resolved once per injection, so the fragment holds a router instance rather
    // than a provider.
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Writes the package-visible router field, and can also be called on its own with a ready
   * router.
   */
  public static void injectRouter(AutoScheduleFragment instance, MvpRouter router) {
    instance.router = router;
  }
}

/*
 * Fills the injectable fields of a RescheduleVacationFragment. The presenter provider goes to the
 * base fragment's injector, and one router is written into the fragment's router field.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.vacation;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class RescheduleVacationFragment_MembersInjector implements MembersInjector<RescheduleVacationFragment> {
  private final Provider<RescheduleVacationPresenter> presenterProvider;

  private final Provider<MvpRouter> routerProvider;

  public RescheduleVacationFragment_MembersInjector(
      Provider<RescheduleVacationPresenter> presenterProvider,
      Provider<MvpRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<RescheduleVacationFragment> create(
      Provider<RescheduleVacationPresenter> presenterProvider,
      Provider<MvpRouter> routerProvider) {
    return new RescheduleVacationFragment_MembersInjector(presenterProvider, routerProvider);
  }

  @Override
  public void injectMembers(RescheduleVacationFragment instance) {
    // Hands over the provider itself, so this step does not create a presenter.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectRouter(instance, routerProvider.get());
  }

  /**
   * It is public and static, so a caller that already holds a router can set the field without
   * building this injector.
   */
  public static void injectRouter(RescheduleVacationFragment instance, MvpRouter router) {
    instance.router = router;
  }
}

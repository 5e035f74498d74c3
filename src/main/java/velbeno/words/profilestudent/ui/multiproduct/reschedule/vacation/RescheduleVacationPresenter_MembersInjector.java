/*
 * Sets the router on an already built RescheduleVacationPresenter through the base presenter's
 * injector, the same router step the presenter's factory performs.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.vacation;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class RescheduleVacationPresenter_MembersInjector implements MembersInjector<RescheduleVacationPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public RescheduleVacationPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<RescheduleVacationPresenter> create(
      Provider<MvpRouter> routerProvider) {
    return new RescheduleVacationPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(RescheduleVacationPresenter instance) {
    // Reads the router from the provider on each call, so every injected presenter gets whatever
    // the provider returns at that moment.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}

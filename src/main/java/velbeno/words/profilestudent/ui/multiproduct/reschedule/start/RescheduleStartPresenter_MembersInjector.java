/*
 * Sets the MvpRouter on an already constructed RescheduleStartPresenter, repeating the router step
 * that RescheduleStartPresenter_Factory runs after construction. injectMembers resolves
 * routerProvider on each call and passes the field write to the shared base-presenter injector, so
 * no presenter fields are assigned here.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.start;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class RescheduleStartPresenter_MembersInjector
    implements MembersInjector<RescheduleStartPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public RescheduleStartPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<RescheduleStartPresenter> create(
      Provider<MvpRouter> routerProvider) {
    return new RescheduleStartPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(RescheduleStartPresenter instance) {
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}

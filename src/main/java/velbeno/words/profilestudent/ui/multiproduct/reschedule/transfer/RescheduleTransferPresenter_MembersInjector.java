/*
 * Sets the router on an existing RescheduleTransferPresenter, for a presenter built outside its
 * factory. It does the same router step as the factory's get().
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.transfer;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class RescheduleTransferPresenter_MembersInjector implements MembersInjector<RescheduleTransferPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public RescheduleTransferPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<RescheduleTransferPresenter> create(
      Provider<MvpRouter> routerProvider) {
    return new RescheduleTransferPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(RescheduleTransferPresenter instance) {
    // Asks the provider for a router on every call, then hands the write to the base presenter's
    // injector.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}

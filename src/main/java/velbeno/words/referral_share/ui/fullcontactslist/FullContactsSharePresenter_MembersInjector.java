/*
 * Injects the router into an existing FullContactsSharePresenter by taking one MvpRouter from the
 * provider and handing it to the Moxy base presenter injector. This is the same step
 * FullContactsSharePresenter_Factory.get performs after construction.
 */
package velbeno.words.referral_share.ui.fullcontactslist;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class FullContactsSharePresenter_MembersInjector implements MembersInjector<FullContactsSharePresenter> {
  private final Provider<MvpRouter> routerProvider;

  public FullContactsSharePresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FullContactsSharePresenter> create(
      Provider<MvpRouter> routerProvider) {
    return new FullContactsSharePresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(FullContactsSharePresenter instance) {
    // The provider is asked again on every injectMembers call rather than once when the injector
    // is created.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}

/*
 * Sets the router, declared on the base presenter type, on a MultiProductInfoPresenter that
 * already exists. The factory's get() does the same step for the presenters it builds.
 */
package velbeno.words.profilestudent.ui.multiproduct.info;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class MultiProductInfoPresenter_MembersInjector
    implements MembersInjector<MultiProductInfoPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public MultiProductInfoPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MultiProductInfoPresenter> create(
      Provider<MvpRouter> routerProvider) {
    return new MultiProductInfoPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(MultiProductInfoPresenter instance) {
    // The provider is queried on each call, so injecting the same instance twice sets whatever
    // router the provider returns that time.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}

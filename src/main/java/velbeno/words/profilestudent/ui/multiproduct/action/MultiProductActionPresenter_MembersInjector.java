/*
 * Sets the router on an existing MultiProductActionPresenter by resolving routerProvider and
 * delegating to MoxyBasePresenter_MembersInjector. It serves instances that are created outside
 * this factory and so still need their router assigned.
 */
package velbeno.words.profilestudent.ui.multiproduct.action;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class MultiProductActionPresenter_MembersInjector implements MembersInjector<MultiProductActionPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public MultiProductActionPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MultiProductActionPresenter> create(Provider<MvpRouter> routerProvider) {
    return new MultiProductActionPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(MultiProductActionPresenter instance) {
    // Resolves the router on every call, so injecting the same presenter twice may assign a
    // different router if the provider is unscoped.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}

/*
 * Sets the router on an existing CommonJoinedDoPresenter. It resolves one router per injectMembers
 * call and leaves the field write to the base presenter injector. The presenter factory in this
 * package performs the same step itself, so this injector serves instances not obtained through
 * that factory's get.
 */
package velbeno.words.punchsocial.ui.mainflow.trainingfeed.widget.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class CommonJoinedDoPresenter_MembersInjector implements MembersInjector<CommonJoinedDoPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public CommonJoinedDoPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CommonJoinedDoPresenter> create(
      Provider<MvpRouter> routerProvider) {
    return new CommonJoinedDoPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(CommonJoinedDoPresenter instance) {
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}

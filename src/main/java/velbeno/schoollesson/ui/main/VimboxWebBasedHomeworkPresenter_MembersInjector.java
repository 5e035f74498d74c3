/*
 * Injects the router into an already built VimboxWebBasedHomeworkPresenter. It does this through
 * the superclass's static helper and sets no other member.
 */
package velbeno.schoollesson.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class VimboxWebBasedHomeworkPresenter_MembersInjector implements MembersInjector<VimboxWebBasedHomeworkPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public VimboxWebBasedHomeworkPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<VimboxWebBasedHomeworkPresenter> create(
      Provider<MvpRouter> routerProvider) {
    return new VimboxWebBasedHomeworkPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(VimboxWebBasedHomeworkPresenter instance) {
    // Fetches a router from the Provider on each injection; this matches the post-construction
    // step in the presenter factory.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}

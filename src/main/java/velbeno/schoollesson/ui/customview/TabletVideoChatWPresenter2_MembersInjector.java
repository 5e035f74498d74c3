/*
 * Sets the router on an already built TabletVideoChatWPresenter2. It resolves the router provider
 * on every injectMembers call and lets the base presenter's injector perform the assignment.
 */
package velbeno.schoollesson.ui.customview;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class TabletVideoChatWPresenter2_MembersInjector
    implements MembersInjector<TabletVideoChatWPresenter2> {
  private final Provider<MvpRouter> routerProvider;

  public TabletVideoChatWPresenter2_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TabletVideoChatWPresenter2> create(
      Provider<MvpRouter> routerProvider) {
    return new TabletVideoChatWPresenter2_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(TabletVideoChatWPresenter2 instance) {
    // The router is the sole member set here. Constructor arguments are supplied at creation time.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}

/*
 * Sets the router on an existing PhoneVideoChatWPresenter2. Each injectMembers call resolves the
 * router provider once and passes the result to the base presenter's injector.
 */
package velbeno.schoollesson.ui.customview;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class PhoneVideoChatWPresenter2_MembersInjector
    implements MembersInjector<PhoneVideoChatWPresenter2> {
  private final Provider<MvpRouter> routerProvider;

  public PhoneVideoChatWPresenter2_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PhoneVideoChatWPresenter2> create(
      Provider<MvpRouter> routerProvider) {
    return new PhoneVideoChatWPresenter2_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(PhoneVideoChatWPresenter2 instance) {
    // Only the router is handled here. The other dependencies are given to the constructor
    // instead.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}

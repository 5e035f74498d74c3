/*
 * Fills the injectable members of a MultiProductShowcaseFragment. The base fragment receives the
 * presenter Provider itself, and the fragment's router field receives an MvpRouter.
 */
package velbeno.words.leadgeneration.ui.multiproductshowcase;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class MultiProductShowcaseFragment_MembersInjector implements MembersInjector<MultiProductShowcaseFragment> {
  private final Provider<MultiProductShowcasePresenter> presenterProvider;

  private final Provider<MvpRouter> routerProvider;

  public MultiProductShowcaseFragment_MembersInjector(
      Provider<MultiProductShowcasePresenter> presenterProvider,
      Provider<MvpRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MultiProductShowcaseFragment> create(
      Provider<MultiProductShowcasePresenter> presenterProvider,
      Provider<MvpRouter> routerProvider) {
    return new MultiProductShowcaseFragment_MembersInjector(presenterProvider, routerProvider);
  }

  @Override
  public void injectMembers(MultiProductShowcaseFragment instance) {
    // The Provider object is handed over unresolved, so no presenter is created at injection time;
    // the fragment obtains one later through the provider.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Assigns the field directly, so router must stay non-private in MultiProductShowcaseFragment;
   * unlike the presenter, the router is resolved once during injectMembers.
   */
  public static void injectRouter(MultiProductShowcaseFragment instance, MvpRouter router) {
    instance.router = router;
  }
}

/*
 * Fills the injectable members of AdultsProductsShowcaseFragment after the fragment exists.
 * injectMembers first hands the presenter provider itself to the base fragment's injector, then
 * sets the router field from a single get call.
 */
package velbeno.words.leadgeneration.ui.adultsproducts;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class AdultsProductsShowcaseFragment_MembersInjector
    implements MembersInjector<AdultsProductsShowcaseFragment> {
  private final Provider<AdultsProductsShowcasePresenter> presenterProvider;

  private final Provider<MvpRouter> routerProvider;

  public AdultsProductsShowcaseFragment_MembersInjector(
      Provider<AdultsProductsShowcasePresenter> presenterProvider,
      Provider<MvpRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<AdultsProductsShowcaseFragment> create(
      Provider<AdultsProductsShowcasePresenter> presenterProvider,
      Provider<MvpRouter> routerProvider) {
    return new AdultsProductsShowcaseFragment_MembersInjector(presenterProvider, routerProvider);
  }

  @Override
  public void injectMembers(AdultsProductsShowcaseFragment instance) {
    // The provider is passed without calling get, so the base fragment's code decides when and how
    // often a presenter is made.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Writes the field directly, so router must stay visible to this package.
   */
  public static void injectRouter(AdultsProductsShowcaseFragment instance, MvpRouter router) {
    instance.router = router;
  }
}

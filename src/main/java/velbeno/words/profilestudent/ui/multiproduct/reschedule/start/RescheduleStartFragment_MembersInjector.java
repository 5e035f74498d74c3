/*
 * Injects two fields into a RescheduleStartFragment: the presenter provider, stored through the
 * base-fragment injector, and an MvpRouter assigned directly. The presenter is passed as an
 * unresolved Provider, so the fragment decides when a presenter is built. The router is resolved
 * at once during injectMembers.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.start;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class RescheduleStartFragment_MembersInjector
    implements MembersInjector<RescheduleStartFragment> {
  private final Provider<RescheduleStartPresenter> presenterProvider;

  private final Provider<MvpRouter> routerProvider;

  public RescheduleStartFragment_MembersInjector(
      Provider<RescheduleStartPresenter> presenterProvider,
      Provider<MvpRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<RescheduleStartFragment> create(
      Provider<RescheduleStartPresenter> presenterProvider,
      Provider<MvpRouter> routerProvider) {
    return new RescheduleStartFragment_MembersInjector(presenterProvider, routerProvider);
  }

  @Override
  public void injectMembers(RescheduleStartFragment instance) {
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Writes the field straight into the fragment, so router must stay accessible from this package.
   */
  public static void injectRouter(RescheduleStartFragment instance, MvpRouter router) {
    instance.router = router;
  }
}

/*
 * Builds TalksInfoPresenter instances for Dagger. The presenter takes no constructor arguments, so
 * the router is its only dependency and is set after construction.
 */
package velbeno.words.profilestudent.ui.multiproduct.talks;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class TalksInfoPresenter_Factory implements Factory<TalksInfoPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public TalksInfoPresenter_Factory(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public TalksInfoPresenter get() {
    // Creates a fresh presenter on each call, with no router until the next line runs.
    TalksInfoPresenter instance = newInstance();
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static TalksInfoPresenter_Factory create(Provider<MvpRouter> routerProvider) {
    return new TalksInfoPresenter_Factory(routerProvider);
  }

  /**
   * Returns a presenter without a router.
   */
  public static TalksInfoPresenter newInstance() {
    return new TalksInfoPresenter();
  }
}

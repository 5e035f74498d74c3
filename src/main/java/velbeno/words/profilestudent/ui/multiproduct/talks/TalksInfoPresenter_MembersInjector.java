/*
 * Sets the router on an existing TalksInfoPresenter through the base presenter's injector, the
 * same step the presenter's factory performs after construction.
 */
package velbeno.words.profilestudent.ui.multiproduct.talks;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class TalksInfoPresenter_MembersInjector implements MembersInjector<TalksInfoPresenter> {
  /**
   * Kept unresolved, so the router is looked up only when injectMembers runs.
   */
  private final Provider<MvpRouter> routerProvider;

  public TalksInfoPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TalksInfoPresenter> create(
      Provider<MvpRouter> routerProvider) {
    return new TalksInfoPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(TalksInfoPresenter instance) {
    // Pulls one router from the provider for each injection.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}

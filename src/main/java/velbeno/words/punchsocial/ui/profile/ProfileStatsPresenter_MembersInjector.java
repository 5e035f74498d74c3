/*
 * Injects the router into an existing ProfileStatsPresenter. injectMembers fetches one MvpRouter
 * from its provider and passes it to the shared presenter base setter, the same step the factory
 * takes after construction.
 */
package velbeno.words.punchsocial.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class ProfileStatsPresenter_MembersInjector
    implements MembersInjector<ProfileStatsPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public ProfileStatsPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ProfileStatsPresenter> create(
      Provider<MvpRouter> routerProvider) {
    return new ProfileStatsPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(ProfileStatsPresenter instance) {
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}

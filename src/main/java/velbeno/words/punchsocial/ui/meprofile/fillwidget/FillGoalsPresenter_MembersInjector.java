/*
 * Sets the router on an already constructed FillGoalsPresenter. injectMembers fetches one
 * MvpRouter from its provider and hands it to the shared presenter base setter. This is the
 * field-only step that the factory also performs after construction, for presenters that were
 * built some other way.
 */
package velbeno.words.punchsocial.ui.meprofile.fillwidget;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class FillGoalsPresenter_MembersInjector
    implements MembersInjector<FillGoalsPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public FillGoalsPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FillGoalsPresenter> create(
      Provider<MvpRouter> routerProvider) {
    return new FillGoalsPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(FillGoalsPresenter instance) {
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}

/*
 * Injects the router into an existing FillInterestPresenter. injectMembers fetches one MvpRouter
 * per call and passes it to the shared presenter base setter. It is the same post-construction
 * step that the factory performs, offered on its own for presenters created elsewhere.
 */
package velbeno.words.punchsocial.ui.meprofile.fillwidget;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class FillInterestPresenter_MembersInjector
    implements MembersInjector<FillInterestPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public FillInterestPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FillInterestPresenter> create(
      Provider<MvpRouter> routerProvider) {
    return new FillInterestPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(FillInterestPresenter instance) {
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}

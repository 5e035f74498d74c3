/*
 * Sets only the MvpRouter on an existing ProfileWidgetPresenter, by delegating to
 * MoxyBasePresenter_MembersInjector.injectRouter. This is the same step
 * ProfileWidgetPresenter_Factory.get() performs after construction, and here it can be applied to
 * a presenter created without that factory.
 */
package velbeno.words.profilestudent.ui.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class ProfileWidgetPresenter_MembersInjector implements MembersInjector<ProfileWidgetPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public ProfileWidgetPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ProfileWidgetPresenter> create(Provider<MvpRouter> routerProvider) {
    return new ProfileWidgetPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(ProfileWidgetPresenter instance) {
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}

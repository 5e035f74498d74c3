/*
 * Sets the router on an existing JoinedSettingsPresenter by passing a value freshly obtained from
 * the stored provider to MoxyBasePresenter_MembersInjector.injectRouter. It repeats only the
 * post-construction step of JoinedSettingsPresenter_Factory.get, which suits instances built
 * through newInstance.
 */
package velbeno.words.punchsocial.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class JoinedSettingsPresenter_MembersInjector implements MembersInjector<JoinedSettingsPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public JoinedSettingsPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<JoinedSettingsPresenter> create(Provider<MvpRouter> routerProvider) {
    return new JoinedSettingsPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(JoinedSettingsPresenter instance) {
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}

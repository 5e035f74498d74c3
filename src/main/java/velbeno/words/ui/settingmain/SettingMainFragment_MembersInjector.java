/*
 * Fills the injected members of an existing SettingMainFragment. injectMembers hands the presenter
 * Provider itself to MoxyBaseFragment_MembersInjector, then resolves the router and
 * SettingsFeatureApi providers and assigns those fields directly. The static injectRouter and
 * injectSettingsListUnwidget methods set one field each without going through providers.
 */
package velbeno.words.ui.settingmain;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.settings.SettingsFeatureApi;

public final class SettingMainFragment_MembersInjector
    implements MembersInjector<SettingMainFragment> {
  private final Provider<SettingMainPresenter> presenterProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<SettingsFeatureApi> settingsListUnwidgetProvider;

  public SettingMainFragment_MembersInjector(
      Provider<SettingMainPresenter> presenterProvider,
      Provider<MvpRouter> routerProvider,
      Provider<SettingsFeatureApi> settingsListUnwidgetProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.settingsListUnwidgetProvider = settingsListUnwidgetProvider;
  }

  public static MembersInjector<SettingMainFragment> create(
      Provider<SettingMainPresenter> presenterProvider,
      Provider<MvpRouter> routerProvider,
      Provider<SettingsFeatureApi> settingsListUnwidgetProvider) {
    return new SettingMainFragment_MembersInjector(
        presenterProvider, routerProvider, settingsListUnwidgetProvider);
  }

  @Override
  public void injectMembers(SettingMainFragment instance) {
    // The provider, not a presenter, is passed on, so no SettingMainPresenter is built at
    // injection time.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(
        instance, presenterProvider);
    // Direct assignment requires router and settingsListUnwidget to be writable from this package;
    // making either field private would break this class.
    instance.router = routerProvider.get();
    instance.settingsListUnwidget = settingsListUnwidgetProvider.get();
  }

  public static void injectRouter(SettingMainFragment instance, MvpRouter router) {
    instance.router = router;
  }

  public static void injectSettingsListUnwidget(
      SettingMainFragment instance, SettingsFeatureApi settingsListUnwidget) {
    instance.settingsListUnwidget = settingsListUnwidget;
  }
}

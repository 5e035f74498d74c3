/*
 * Fills the injectable fields of an already created MainActivity. injectMembers first sets the two
 * fields inherited from HostBaseActivity through that class's own injector, then the six fields
 * handled here, resolving each provider at that moment. The presenter is the exception: the
 * activity receives the Provider itself, so it can obtain a presenter later, when it asks. The
 * static inject methods write straight into the fields, so those fields must stay accessible from
 * this class.
 */
package velbeno.words.ui.main;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.velbeno.vimbox_hw.domain.bus.VimboxWebDelegate;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.HostBaseActivity_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.core.navigation.NavigatorProvider;
import velbeno.words.core.ui.progress.ErrorMessageFormatter;
import velbeno.words.settings.SettingsFeatureApi;

/**
 * Holds providers rather than values, so one injector can fill any number of activities.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<ErrorMessageFormatter> errorMessageFormatterProvider;

  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<VimboxWebDelegate> webAppDelegateProvider;

  private final Provider<NavigatorProvider> navigatorProvider;

  /**
   * Kept and handed over unresolved; see injectPresenterProvider.
   */
  private final Provider<MainActivityPresenter> presenterProvider;

  private final Provider<SettingsFeatureApi> settingsFeatureApiProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public MainActivity_MembersInjector(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider,
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<MvpRouter> routerProvider,
      Provider<VimboxWebDelegate> webAppDelegateProvider,
      Provider<NavigatorProvider> navigatorProvider,
      Provider<MainActivityPresenter> presenterProvider,
      Provider<SettingsFeatureApi> settingsFeatureApiProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.errorMessageFormatterProvider = errorMessageFormatterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.routerProvider = routerProvider;
    this.webAppDelegateProvider = webAppDelegateProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.settingsFeatureApiProvider = settingsFeatureApiProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider,
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<MvpRouter> routerProvider,
      Provider<VimboxWebDelegate> webAppDelegateProvider,
      Provider<NavigatorProvider> navigatorProvider,
      Provider<MainActivityPresenter> presenterProvider,
      Provider<SettingsFeatureApi> settingsFeatureApiProvider) {
    return new MainActivity_MembersInjector(
        navigatorHolderProvider,
        errorMessageFormatterProvider,
        supportFragmentInjectorProvider,
        routerProvider,
        webAppDelegateProvider,
        navigatorProvider,
        presenterProvider,
        settingsFeatureApiProvider);
  }

  /**
   * Base-class fields are set first, then this class's; each value comes from its provider at call
   * time, so injecting the same activity again replaces them with whatever the providers now
   * return.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Inherited fields go through the same static methods used for HostBaseActivity instead of
    // direct assignment.
    HostBaseActivity_MembersInjector.injectNavigatorHolder(
        instance, navigatorHolderProvider.get());
    HostBaseActivity_MembersInjector.injectErrorMessageFormatter(
        instance, errorMessageFormatterProvider.get());
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
    injectWebAppDelegate(instance, webAppDelegateProvider.get());
    injectNavigatorProvider(instance, navigatorProvider.get());
    // Unlike the other fields, the Provider is passed without calling get, so no presenter is
    // created during injection.
    injectPresenterProvider(instance, presenterProvider);
    injectSettingsFeatureApi(instance, settingsFeatureApiProvider.get());
  }

  /**
   * Each static injector is a single field write with no null check and can be called on its own.
   */
  public static void injectSupportFragmentInjector(MainActivity instance,
      DispatchingAndroidInjector<Object> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }

  public static void injectRouter(MainActivity instance, MvpRouter router) {
    instance.router = router;
  }

  public static void injectWebAppDelegate(MainActivity instance, VimboxWebDelegate webAppDelegate) {
    instance.webAppDelegate = webAppDelegate;
  }

  public static void injectNavigatorProvider(MainActivity instance,
      NavigatorProvider navigatorProvider) {
    instance.navigatorProvider = navigatorProvider;
  }

  /**
   * Stores the Provider itself; each get on it may yield a new presenter, depending on how that
   * provider is scoped.
   */
  public static void injectPresenterProvider(MainActivity instance,
      Provider<MainActivityPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectSettingsFeatureApi(MainActivity instance,
      SettingsFeatureApi settingsFeatureApi) {
    instance.settingsFeatureApi = settingsFeatureApi;
  }
}

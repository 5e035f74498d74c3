/*
 * Fills the dependency fields of an EmailRegisterFragment through Dagger's MembersInjector
 * contract. The four Provider fields are stored once at construction. Each injectMembers call then
 * hands the presenter Provider itself to the base-fragment injector, and resolves the router,
 * start-app interactor and analytics by calling get() on their providers. The static inject
 * methods write straight into the fragment's fields, so those fields must stay reachable from this
 * package.
 */
package velbeno.words.auth.ui.register;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.auth.util.analytics.AuthAnalytics;
import velbeno.words.core.domain.StartAppInteractor;
import velbeno.words.core.navigation.MvpRouter;

public final class EmailRegisterFragment_MembersInjector implements MembersInjector<EmailRegisterFragment> {
  private final Provider<EmailRegisterPresenter> presenterProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<StartAppInteractor> startAppInteractorProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  public EmailRegisterFragment_MembersInjector(
      Provider<EmailRegisterPresenter> presenterProvider, Provider<MvpRouter> routerProvider,
      Provider<StartAppInteractor> startAppInteractorProvider,
      Provider<AuthAnalytics> authAnalyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.startAppInteractorProvider = startAppInteractorProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
  }

  public static MembersInjector<EmailRegisterFragment> create(
      Provider<EmailRegisterPresenter> presenterProvider, Provider<MvpRouter> routerProvider,
      Provider<StartAppInteractor> startAppInteractorProvider,
      Provider<AuthAnalytics> authAnalyticsProvider) {
    return new EmailRegisterFragment_MembersInjector(presenterProvider, routerProvider, startAppInteractorProvider, authAnalyticsProvider);
  }

  @Override
  public void injectMembers(EmailRegisterFragment instance) {
    // The presenter Provider is passed on as is, not resolved with get(), so no presenter is built
    // in this step. The other three values are resolved right here, in the order shown.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectRouter(instance, routerProvider.get());
    injectStartAppInteractor(instance, startAppInteractorProvider.get());
    injectAuthAnalytics(instance, authAnalyticsProvider.get());
  }

  /**
   * Plain field assignment with no null check. It can be called on its own to set just this one
   * field, without the other providers.
   */
  public static void injectRouter(EmailRegisterFragment instance, MvpRouter router) {
    instance.router = router;
  }

  public static void injectStartAppInteractor(EmailRegisterFragment instance,
      StartAppInteractor startAppInteractor) {
    instance.startAppInteractor = startAppInteractor;
  }

  public static void injectAuthAnalytics(EmailRegisterFragment instance,
      AuthAnalytics authAnalytics) {
    instance.authAnalytics = authAnalytics;
  }
}

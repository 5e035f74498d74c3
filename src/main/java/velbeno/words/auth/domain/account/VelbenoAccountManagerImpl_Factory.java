/*
 * Dagger Factory that wires VelbenoAccountManagerImpl from a Context, AppMainData,
 * CrashlyticsWrapper, StartAppInteractor, UserCredentialsPreferences, LoginListenerService,
 * AuthAnalytics and BaseUrlProvider, plus a Provider of the LogoutListener set. create() stores
 * all nine Providers. Each get() resolves the eight eager ones in constructor order and passes the
 * listener Provider through untouched. If a logout listener depended, directly or indirectly, on
 * the account manager, resolving the set at construction would need the manager before it exists.
 * Leaving it unresolved avoids that.
 */
package velbeno.words.auth.domain.account;

import android.content.Context;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import velbeno.words.auth.data.preferences.UserCredentialsPreferences;
import velbeno.words.auth.util.analytics.AuthAnalytics;
import velbeno.words.core.data.BaseUrlProvider;
import velbeno.words.core.data.model.AppMainData;
import velbeno.words.core.domain.LoginListenerService;
import velbeno.words.core.domain.LogoutListener;
import velbeno.words.core.domain.StartAppInteractor;
import velbeno.words.core.util.logging.CrashlyticsWrapper;

/**
 * Supplies VelbenoAccountManagerImpl; eight dependencies are resolved eagerly, the logout listener
 * set is not.
 */
public final class VelbenoAccountManagerImpl_Factory implements Factory<VelbenoAccountManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AppMainData> appMainDataProvider;

  private final Provider<CrashlyticsWrapper> crashlyticsWrapperProvider;

  private final Provider<StartAppInteractor> startAppInteractorProvider;

  private final Provider<UserCredentialsPreferences> credentialsPreferencesProvider;

  /**
   * This is the only field whose value is handed on as a Provider, not as the object it supplies.
   */
  private final Provider<Set<LogoutListener>> logoutListenerProvider;

  private final Provider<LoginListenerService> loginListenerServiceProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  /**
   * Despite its name, this field is a Provider<BaseUrlProvider>, and get() is called on it like on
   * the other eager Providers.
   */
  private final Provider<BaseUrlProvider> baseUrlProvider;

  public VelbenoAccountManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<AppMainData> appMainDataProvider,
      Provider<CrashlyticsWrapper> crashlyticsWrapperProvider,
      Provider<StartAppInteractor> startAppInteractorProvider,
      Provider<UserCredentialsPreferences> credentialsPreferencesProvider,
      Provider<Set<LogoutListener>> logoutListenerProvider,
      Provider<LoginListenerService> loginListenerServiceProvider,
      Provider<AuthAnalytics> authAnalyticsProvider, Provider<BaseUrlProvider> baseUrlProvider) {
    this.contextProvider = contextProvider;
    this.appMainDataProvider = appMainDataProvider;
    this.crashlyticsWrapperProvider = crashlyticsWrapperProvider;
    this.startAppInteractorProvider = startAppInteractorProvider;
    this.credentialsPreferencesProvider = credentialsPreferencesProvider;
    this.logoutListenerProvider = logoutListenerProvider;
    this.loginListenerServiceProvider = loginListenerServiceProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  /**
   * Every provider except logoutListenerProvider is resolved here; that one is forwarded as is, so
   * the Set<LogoutListener> is looked up only when VelbenoAccountManagerImpl calls it, not when the
   * manager is built.
   */
  @Override
  public VelbenoAccountManagerImpl get() {
    // Every call resolves the eight eager Providers again, so unscoped dependencies are rebuilt
    // for each manager this factory creates.
    return newInstance(contextProvider.get(), appMainDataProvider.get(), crashlyticsWrapperProvider.get(), startAppInteractorProvider.get(), credentialsPreferencesProvider.get(), logoutListenerProvider, loginListenerServiceProvider.get(), authAnalyticsProvider.get(), baseUrlProvider.get());
  }

  public static VelbenoAccountManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppMainData> appMainDataProvider,
      Provider<CrashlyticsWrapper> crashlyticsWrapperProvider,
      Provider<StartAppInteractor> startAppInteractorProvider,
      Provider<UserCredentialsPreferences> credentialsPreferencesProvider,
      Provider<Set<LogoutListener>> logoutListenerProvider,
      Provider<LoginListenerService> loginListenerServiceProvider,
      Provider<AuthAnalytics> authAnalyticsProvider, Provider<BaseUrlProvider> baseUrlProvider) {
    // Every parameter has a distinct Provider type, so passing them out of order fails to compile.
    return new VelbenoAccountManagerImpl_Factory(contextProvider, appMainDataProvider, crashlyticsWrapperProvider, startAppInteractorProvider, credentialsPreferencesProvider, logoutListenerProvider, loginListenerServiceProvider, authAnalyticsProvider, baseUrlProvider);
  }

  /**
   * Callers that build the manager by hand must pass the logout listeners as a Provider, not as a
   * ready Set.
   */
  public static VelbenoAccountManagerImpl newInstance(Context context, AppMainData appMainData,
      CrashlyticsWrapper crashlyticsWrapper, StartAppInteractor startAppInteractor,
      UserCredentialsPreferences credentialsPreferences, Provider<Set<LogoutListener>> logoutListener,
      LoginListenerService loginListenerService, AuthAnalytics authAnalytics,
      BaseUrlProvider baseUrlProvider) {
    // The order matches the VelbenoAccountManagerImpl constructor: the listener Provider is sixth,
    // between the credentials preferences and the login listener service.
    return new VelbenoAccountManagerImpl(context, appMainData, crashlyticsWrapper, startAppInteractor, credentialsPreferences, logoutListener, loginListenerService, authAnalytics, baseUrlProvider);
  }
}

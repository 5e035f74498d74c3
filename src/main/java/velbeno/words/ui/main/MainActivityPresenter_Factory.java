/*
 * Builds MainActivityPresenter for Dagger from eleven providers, one per constructor argument. The
 * constructor and create only store the providers; nothing is resolved until get, which asks every
 * provider once, in the constructor's parameter order, and hands the results to newInstance. Each
 * get therefore yields a new presenter, and whether its dependencies are shared or new depends on
 * the providers supplied. newInstance is the single place that calls the presenter's constructor,
 * so a change to that constructor must be mirrored in the fields, both builders and get.
 */
package velbeno.words.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.appcommon.domain.notification.NotificationPayloadInteractor;
import velbeno.words.auth.data.preferences.AuthUserPreferences;
import velbeno.words.auth.domain.account.VelbenoAccountManager;
import velbeno.words.core.domain.LoginListenerService;
import velbeno.words.core.domain.deeplink.DeepLinkProcessor;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.domain.deeplink.LoginLinkDecoderUseCase;
import velbeno.words.lessonlauncher.domain.usecase.vimboxlesson.LoadLessonInfoUseCase;
import velbeno.words.punchsocial.domain.user.GetAppTypeUseCase;
import velbeno.words.utils.analytics.WordsAnalyticsTracker;

/**
 * Implementing Factory lets this object serve wherever a Provider of the presenter is requested.
 */
public final class MainActivityPresenter_Factory implements Factory<MainActivityPresenter> {
  private final Provider<MvpRouter> routerProvider;

  /**
   * Its name says listener, but it supplies a DeepLinkProcessor, which the presenter receives as
   * its deepLinkListener argument.
   */
  private final Provider<DeepLinkProcessor> deepLinkListenerProvider;

  private final Provider<VelbenoAccountManager> accountManagerProvider;

  private final Provider<AuthUserPreferences> authPreferencesProvider;

  private final Provider<LoginLinkDecoderUseCase> loginLinkDecoderUseCaseProvider;

  private final Provider<NotificationPayloadInteractor> payloadInteractorProvider;

  /**
   * Supplies GetAppTypeUseCase, which reaches the presenter as its checkJoinedUserUseCase
   * argument.
   */
  private final Provider<GetAppTypeUseCase> checkJoinedUserUseCaseProvider;

  private final Provider<LoadLessonInfoUseCase> loadLessonInfoUseCaseProvider;

  /**
   * MainLoginListener comes from its own provider, which MainLoginListener_Factory in this package
   * can fill, so each presenter built here may get a separate listener.
   */
  private final Provider<MainLoginListener> mainLoginListenerProvider;

  private final Provider<LoginListenerService> loginListenerServiceProvider;

  private final Provider<WordsAnalyticsTracker> wordsAnalyticsTrackerProvider;

  /**
   * Only stores the providers; no dependency is created at construction time, so building the
   * factory resolves nothing.
   */
  public MainActivityPresenter_Factory(
      Provider<MvpRouter> routerProvider,
      Provider<DeepLinkProcessor> deepLinkListenerProvider,
      Provider<VelbenoAccountManager> accountManagerProvider,
      Provider<AuthUserPreferences> authPreferencesProvider,
      Provider<LoginLinkDecoderUseCase> loginLinkDecoderUseCaseProvider,
      Provider<NotificationPayloadInteractor> payloadInteractorProvider,
      Provider<GetAppTypeUseCase> checkJoinedUserUseCaseProvider,
      Provider<LoadLessonInfoUseCase> loadLessonInfoUseCaseProvider,
      Provider<MainLoginListener> mainLoginListenerProvider,
      Provider<LoginListenerService> loginListenerServiceProvider,
      Provider<WordsAnalyticsTracker> wordsAnalyticsTrackerProvider) {
    this.routerProvider = routerProvider;
    this.deepLinkListenerProvider = deepLinkListenerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.authPreferencesProvider = authPreferencesProvider;
    this.loginLinkDecoderUseCaseProvider = loginLinkDecoderUseCaseProvider;
    this.payloadInteractorProvider = payloadInteractorProvider;
    this.checkJoinedUserUseCaseProvider = checkJoinedUserUseCaseProvider;
    this.loadLessonInfoUseCaseProvider = loadLessonInfoUseCaseProvider;
    this.mainLoginListenerProvider = mainLoginListenerProvider;
    this.loginListenerServiceProvider = loginListenerServiceProvider;
    this.wordsAnalyticsTrackerProvider = wordsAnalyticsTrackerProvider;
  }

  @Override
  public MainActivityPresenter get() {
    // Every dependency is requested anew on each call, in declaration order; if a provider throws,
    // the call ends before any presenter is built.
    return newInstance(
        routerProvider.get(),
        deepLinkListenerProvider.get(),
        accountManagerProvider.get(),
        authPreferencesProvider.get(),
        loginLinkDecoderUseCaseProvider.get(),
        payloadInteractorProvider.get(),
        checkJoinedUserUseCaseProvider.get(),
        loadLessonInfoUseCaseProvider.get(),
        mainLoginListenerProvider.get(),
        loginListenerServiceProvider.get(),
        wordsAnalyticsTrackerProvider.get());
  }

  /**
   * Does the same as the constructor, offered as a static entry point.
   */
  public static MainActivityPresenter_Factory create(
      Provider<MvpRouter> routerProvider,
      Provider<DeepLinkProcessor> deepLinkListenerProvider,
      Provider<VelbenoAccountManager> accountManagerProvider,
      Provider<AuthUserPreferences> authPreferencesProvider,
      Provider<LoginLinkDecoderUseCase> loginLinkDecoderUseCaseProvider,
      Provider<NotificationPayloadInteractor> payloadInteractorProvider,
      Provider<GetAppTypeUseCase> checkJoinedUserUseCaseProvider,
      Provider<LoadLessonInfoUseCase> loadLessonInfoUseCaseProvider,
      Provider<MainLoginListener> mainLoginListenerProvider,
      Provider<LoginListenerService> loginListenerServiceProvider,
      Provider<WordsAnalyticsTracker> wordsAnalyticsTrackerProvider) {
    return new MainActivityPresenter_Factory(
        routerProvider,
        deepLinkListenerProvider,
        accountManagerProvider,
        authPreferencesProvider,
        loginLinkDecoderUseCaseProvider,
        payloadInteractorProvider,
        checkJoinedUserUseCaseProvider,
        loadLessonInfoUseCaseProvider,
        mainLoginListenerProvider,
        loginListenerServiceProvider,
        wordsAnalyticsTrackerProvider);
  }

  /**
   * All eleven parameter types are distinct, so passing arguments in the wrong order fails to
   * compile rather than wiring the wrong object.
   */
  public static MainActivityPresenter newInstance(
      MvpRouter router,
      DeepLinkProcessor deepLinkListener,
      VelbenoAccountManager accountManager,
      AuthUserPreferences authPreferences,
      LoginLinkDecoderUseCase loginLinkDecoderUseCase,
      NotificationPayloadInteractor payloadInteractor,
      GetAppTypeUseCase checkJoinedUserUseCase,
      LoadLessonInfoUseCase loadLessonInfoUseCase,
      MainLoginListener mainLoginListener,
      LoginListenerService loginListenerService,
      WordsAnalyticsTracker wordsAnalyticsTracker) {
    // The returned presenter is not cached here; every call creates a new one.
    return new MainActivityPresenter(
        router,
        deepLinkListener,
        accountManager,
        authPreferences,
        loginLinkDecoderUseCase,
        payloadInteractor,
        checkJoinedUserUseCase,
        loadLessonInfoUseCase,
        mainLoginListener,
        loginListenerService,
        wordsAnalyticsTracker);
  }
}

/*
 * Builds AppCommonFeatureRequestImpl objects for Dagger's dependency graph from nine providers of
 * preferences, account, notification, database, deep-link and messaging-token collaborators. The
 * graph calls create once with the providers, keeps the returned factory, and calls get whenever
 * it needs an instance. get resolves every provider at that moment and hands the nine values to
 * newInstance, which calls the constructor. newInstance can also be called directly with
 * ready-made objects, which skips the providers entirely. The factory holds no state besides the
 * providers, and those are fixed at construction.
 */
package velbeno.words.domain.mediator;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.auth.data.preferences.AuthDevicePreferences;
import velbeno.words.auth.domain.account.VelbenoAccountManager;
import velbeno.words.core.domain.deeplink.DeepLinkProcessor;
import velbeno.words.data.preferences.UserPreferencesImpl;
import velbeno.words.dbstore.domain.ClearDbUseCase;
import velbeno.words.lessonlauncher.data.LessonLauncherPrefs;
import velbeno.words.messenger.domain.firebase.FcmTokenUpdateUseCase;
import velbeno.words.settings.domain.notification.NotificationsSettingsManager;
import velbeno.words.training.data.db.WordsetDbRepo;

public final class AppCommonFeatureRequestImpl_Factory implements Factory<AppCommonFeatureRequestImpl> {
  /**
   * Provider fields are final and set only by the constructor; they are read again on every get
   * call and nothing they return is cached here.
   */
  private final Provider<UserPreferencesImpl> userPreferencesProvider;

  private final Provider<LessonLauncherPrefs> lessonLauncherPrefsProvider;

  private final Provider<AuthDevicePreferences> authDevicePreferencesProvider;

  private final Provider<VelbenoAccountManager> velbenoAccountManagerProvider;

  private final Provider<NotificationsSettingsManager> notificationsSettingsManagerProvider;

  private final Provider<ClearDbUseCase> clearDbUseCaseProvider;

  private final Provider<WordsetDbRepo> wordsetDbRepoProvider;

  private final Provider<DeepLinkProcessor> deepLinkListenerProvider;

  private final Provider<FcmTokenUpdateUseCase> fcmTokenUpdateUseCaseProvider;

  /**
   * Stores the providers without checking them; a null provider is only noticed when get
   * dereferences it and throws NullPointerException.
   */
  public AppCommonFeatureRequestImpl_Factory(
      Provider<UserPreferencesImpl> userPreferencesProvider,
      Provider<LessonLauncherPrefs> lessonLauncherPrefsProvider,
      Provider<AuthDevicePreferences> authDevicePreferencesProvider,
      Provider<VelbenoAccountManager> velbenoAccountManagerProvider,
      Provider<NotificationsSettingsManager> notificationsSettingsManagerProvider,
      Provider<ClearDbUseCase> clearDbUseCaseProvider,
      Provider<WordsetDbRepo> wordsetDbRepoProvider,
      Provider<DeepLinkProcessor> deepLinkListenerProvider,
      Provider<FcmTokenUpdateUseCase> fcmTokenUpdateUseCaseProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.lessonLauncherPrefsProvider = lessonLauncherPrefsProvider;
    this.authDevicePreferencesProvider = authDevicePreferencesProvider;
    this.velbenoAccountManagerProvider = velbenoAccountManagerProvider;
    this.notificationsSettingsManagerProvider = notificationsSettingsManagerProvider;
    this.clearDbUseCaseProvider = clearDbUseCaseProvider;
    this.wordsetDbRepoProvider = wordsetDbRepoProvider;
    this.deepLinkListenerProvider = deepLinkListenerProvider;
    this.fcmTokenUpdateUseCaseProvider = fcmTokenUpdateUseCaseProvider;
  }

  /**
   * Each call resolves all nine providers in field order before constructing, so an exception
   * inside any provider's get stops construction and reaches the caller. A new
   * AppCommonFeatureRequestImpl results every time; whether the resolved collaborators are shared
   * across calls depends on how their providers are bound.
   */
  @Override
  public AppCommonFeatureRequestImpl get() {
    return newInstance(userPreferencesProvider.get(), lessonLauncherPrefsProvider.get(), authDevicePreferencesProvider.get(), velbenoAccountManagerProvider.get(), notificationsSettingsManagerProvider.get(), clearDbUseCaseProvider.get(), wordsetDbRepoProvider.get(), deepLinkListenerProvider.get(), fcmTokenUpdateUseCaseProvider.get());
  }

  /**
   * Performs no resolution: no provider's get is called until get is called on the returned
   * factory.
   */
  public static AppCommonFeatureRequestImpl_Factory create(
      Provider<UserPreferencesImpl> userPreferencesProvider,
      Provider<LessonLauncherPrefs> lessonLauncherPrefsProvider,
      Provider<AuthDevicePreferences> authDevicePreferencesProvider,
      Provider<VelbenoAccountManager> velbenoAccountManagerProvider,
      Provider<NotificationsSettingsManager> notificationsSettingsManagerProvider,
      Provider<ClearDbUseCase> clearDbUseCaseProvider,
      Provider<WordsetDbRepo> wordsetDbRepoProvider,
      Provider<DeepLinkProcessor> deepLinkListenerProvider,
      Provider<FcmTokenUpdateUseCase> fcmTokenUpdateUseCaseProvider) {
    return new AppCommonFeatureRequestImpl_Factory(userPreferencesProvider, lessonLauncherPrefsProvider, authDevicePreferencesProvider, velbenoAccountManagerProvider, notificationsSettingsManagerProvider, clearDbUseCaseProvider, wordsetDbRepoProvider, deepLinkListenerProvider, fcmTokenUpdateUseCaseProvider);
  }

  /**
   * Passes the nine values straight through to the constructor, in the same order get resolves
   * them.
   */
  public static AppCommonFeatureRequestImpl newInstance(UserPreferencesImpl userPreferences,
      LessonLauncherPrefs lessonLauncherPrefs, AuthDevicePreferences authDevicePreferences,
      VelbenoAccountManager velbenoAccountManager,
      NotificationsSettingsManager notificationsSettingsManager, ClearDbUseCase clearDbUseCase,
      WordsetDbRepo wordsetDbRepo, DeepLinkProcessor deepLinkListener,
      FcmTokenUpdateUseCase fcmTokenUpdateUseCase) {
    return new AppCommonFeatureRequestImpl(userPreferences, lessonLauncherPrefs, authDevicePreferences, velbenoAccountManager, notificationsSettingsManager, clearDbUseCase, wordsetDbRepo, deepLinkListener, fcmTokenUpdateUseCase);
  }
}

/*
 * Supplies GetAppTypeUseCase to Dagger from four providers: a chat token status watcher, the
 * FirebaseDatabase, the user account manager and user preferences. The constructor and the static
 * create both only store the providers. get() resolves them left to right in that order and passes
 * them to newInstance, which calls the use-case constructor. Nothing is cached, so each get()
 * yields a new use case.
 */
package velbeno.words.punchsocial.domain.user;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.messenger.data.preferences.UserPreferencesM;
import velbeno.words.messenger.domain.sync.ChatTokenStatusWatchUseCase;

public final class GetAppTypeUseCase_Factory implements Factory<GetAppTypeUseCase> {
  /**
   * Resolved first in get(), so the token watcher is obtained before the database, account manager
   * and preferences are requested.
   */
  private final Provider<ChatTokenStatusWatchUseCase> checkTokenProvider;

  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  private final Provider<UserAccountManager> accountManagerProvider;

  private final Provider<UserPreferencesM> userPreferencesMProvider;

  public GetAppTypeUseCase_Factory(
      Provider<ChatTokenStatusWatchUseCase> checkTokenProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<UserAccountManager> accountManagerProvider,
      Provider<UserPreferencesM> userPreferencesMProvider) {
    this.checkTokenProvider = checkTokenProvider;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.userPreferencesMProvider = userPreferencesMProvider;
  }

  @Override
  public GetAppTypeUseCase get() {
    return newInstance(
        checkTokenProvider.get(),
        firebaseDatabaseProvider.get(),
        accountManagerProvider.get(),
        userPreferencesMProvider.get());
  }

  public static GetAppTypeUseCase_Factory create(
      Provider<ChatTokenStatusWatchUseCase> checkTokenProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<UserAccountManager> accountManagerProvider,
      Provider<UserPreferencesM> userPreferencesMProvider) {
    return new GetAppTypeUseCase_Factory(
        checkTokenProvider,
        firebaseDatabaseProvider,
        accountManagerProvider,
        userPreferencesMProvider);
  }

  /**
   * Parameter order matches get() and the constructor; each type is distinct, so a swapped
   * argument would not compile.
   */
  public static GetAppTypeUseCase newInstance(
      ChatTokenStatusWatchUseCase checkToken,
      FirebaseDatabase database,
      UserAccountManager manager,
      UserPreferencesM preferences) {
    return new GetAppTypeUseCase(checkToken, database, manager, preferences);
  }
}

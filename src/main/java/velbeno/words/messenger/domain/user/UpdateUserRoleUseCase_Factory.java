/*
 * Produces UpdateUserRoleUseCase objects wired to a FirebaseDatabase, the UserPreferencesM store
 * and the UserAccountManager. The three providers stay unresolved until get() runs. get() pulls
 * one value from each and forwards them to newInstance in the same order as the constructor
 * parameters. newInstance can also be called directly with instances already at hand.
 */
package velbeno.words.messenger.domain.user;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.messenger.data.preferences.UserPreferencesM;

public final class UpdateUserRoleUseCase_Factory implements Factory<UpdateUserRoleUseCase> {
  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  /**
   * Holds the provider for UserPreferencesM; the punchUserPref name carries through to the
   * matching newInstance parameter and constructor argument.
   */
  private final Provider<UserPreferencesM> punchUserPrefProvider;

  private final Provider<UserAccountManager> userAccountManagerProvider;

  public UpdateUserRoleUseCase_Factory(Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<UserPreferencesM> punchUserPrefProvider,
      Provider<UserAccountManager> userAccountManagerProvider) {
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.punchUserPrefProvider = punchUserPrefProvider;
    this.userAccountManagerProvider = userAccountManagerProvider;
  }

  @Override
  public UpdateUserRoleUseCase get() {
    // A new UpdateUserRoleUseCase is built on every call; whether the database, preferences and
    // account manager are shared between use cases depends on what the providers return.
    return newInstance(firebaseDatabaseProvider.get(), punchUserPrefProvider.get(), userAccountManagerProvider.get());
  }

  public static UpdateUserRoleUseCase_Factory create(
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<UserPreferencesM> punchUserPrefProvider,
      Provider<UserAccountManager> userAccountManagerProvider) {
    return new UpdateUserRoleUseCase_Factory(firebaseDatabaseProvider, punchUserPrefProvider, userAccountManagerProvider);
  }

  public static UpdateUserRoleUseCase newInstance(FirebaseDatabase firebaseDatabase,
      UserPreferencesM punchUserPref, UserAccountManager userAccountManager) {
    return new UpdateUserRoleUseCase(firebaseDatabase, punchUserPref, userAccountManager);
  }
}

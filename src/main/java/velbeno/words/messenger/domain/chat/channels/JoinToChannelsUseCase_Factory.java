/*
 * Supplies JoinToChannelsUseCase objects to Dagger from only two providers, a FirebaseDatabase and
 * a UserAccountManager. Unlike several other channel use cases, it takes no ChatRoomArg, so its
 * construction does not depend on a particular room.
 */
package velbeno.words.messenger.domain.chat.channels;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;

public final class JoinToChannelsUseCase_Factory implements Factory<JoinToChannelsUseCase> {
  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  private final Provider<UserAccountManager> userAccountManagerProvider;

  public JoinToChannelsUseCase_Factory(Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<UserAccountManager> userAccountManagerProvider) {
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.userAccountManagerProvider = userAccountManagerProvider;
  }

  @Override
  public JoinToChannelsUseCase get() {
    // Each call resolves both providers and builds a new use case.
    return newInstance(firebaseDatabaseProvider.get(), userAccountManagerProvider.get());
  }

  public static JoinToChannelsUseCase_Factory create(
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<UserAccountManager> userAccountManagerProvider) {
    return new JoinToChannelsUseCase_Factory(firebaseDatabaseProvider, userAccountManagerProvider);
  }

  /**
   * Takes the database first and the account manager second, matching the constructor.
   */
  public static JoinToChannelsUseCase newInstance(FirebaseDatabase firebaseDatabase,
      UserAccountManager userAccountManager) {
    return new JoinToChannelsUseCase(firebaseDatabase, userAccountManager);
  }
}

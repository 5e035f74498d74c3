/*
 * Creates PrivateChannelsIdsUseCase from a FirebaseDatabase provider and a UserAccountManager
 * provider. get() resolves both, database first, and passes them to newInstance, which calls the
 * constructor.
 */
package velbeno.words.messenger.domain.chat.channels;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;

public final class PrivateChannelsIdsUseCase_Factory
    implements Factory<PrivateChannelsIdsUseCase> {
  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  private final Provider<UserAccountManager> accountManagerProvider;

  public PrivateChannelsIdsUseCase_Factory(Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<UserAccountManager> accountManagerProvider) {
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public PrivateChannelsIdsUseCase get() {
    // Both values are resolved again on every call, so two get() calls return two distinct use
    // case objects.
    return newInstance(firebaseDatabaseProvider.get(), accountManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the public constructor and takes the same providers
   * in the same order.
   */
  public static PrivateChannelsIdsUseCase_Factory create(
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<UserAccountManager> accountManagerProvider) {
    return new PrivateChannelsIdsUseCase_Factory(firebaseDatabaseProvider, accountManagerProvider);
  }

  public static PrivateChannelsIdsUseCase newInstance(FirebaseDatabase firebaseDatabase,
      UserAccountManager accountManager) {
    return new PrivateChannelsIdsUseCase(firebaseDatabase, accountManager);
  }
}

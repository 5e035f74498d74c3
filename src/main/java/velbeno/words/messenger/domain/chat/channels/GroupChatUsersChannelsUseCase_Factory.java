/*
 * Builds GroupChatUsersChannelsUseCase objects for Dagger from providers of a FirebaseDatabase, a
 * UserAccountManager and a FirebaseDBClassMapper. create stores them; each get resolves all three
 * and delegates to newInstance. The same three types feed several factories in this package, but
 * here the account manager comes second and the mapper last.
 */
package velbeno.words.messenger.domain.chat.channels;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.messenger.data.firebase.FirebaseDBClassMapper;

public final class GroupChatUsersChannelsUseCase_Factory implements Factory<GroupChatUsersChannelsUseCase> {
  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  /**
   * Resolved per get, so each use case gets the account manager the provider returns at that
   * moment.
   */
  private final Provider<UserAccountManager> userAccountManagerProvider;

  private final Provider<FirebaseDBClassMapper> classMapperProvider;

  public GroupChatUsersChannelsUseCase_Factory(
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<FirebaseDBClassMapper> classMapperProvider) {
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.userAccountManagerProvider = userAccountManagerProvider;
    this.classMapperProvider = classMapperProvider;
  }

  @Override
  public GroupChatUsersChannelsUseCase get() {
    // Arguments follow newInstance's order, database then account manager then mapper; swapping
    // the last two would not compile because their types differ.
    return newInstance(firebaseDatabaseProvider.get(), userAccountManagerProvider.get(), classMapperProvider.get());
  }

  public static GroupChatUsersChannelsUseCase_Factory create(
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<FirebaseDBClassMapper> classMapperProvider) {
    return new GroupChatUsersChannelsUseCase_Factory(firebaseDatabaseProvider, userAccountManagerProvider, classMapperProvider);
  }

  /**
   * Builds directly from the three objects, in the same order as get.
   */
  public static GroupChatUsersChannelsUseCase newInstance(FirebaseDatabase firebaseDatabase,
      UserAccountManager userAccountManager, FirebaseDBClassMapper classMapper) {
    return new GroupChatUsersChannelsUseCase(firebaseDatabase, userAccountManager, classMapper);
  }
}

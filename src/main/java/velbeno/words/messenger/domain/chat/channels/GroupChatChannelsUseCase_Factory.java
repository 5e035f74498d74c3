/*
 * Builds GroupChatChannelsUseCase objects for Dagger from providers of a FirebaseDatabase, a
 * FirebaseDBClassMapper, a PrivateChannelsIdsUseCase and a UserAccountManager. get resolves all
 * four in that order and passes them to newInstance, which calls the constructor.
 * DiscoverChatsUseCase takes a GroupChatChannelsUseCase as its second dependency, so a provider
 * backed by this factory can feed DiscoverChatsUseCase_Factory.
 */
package velbeno.words.messenger.domain.chat.channels;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.messenger.data.firebase.FirebaseDBClassMapper;

public final class GroupChatChannelsUseCase_Factory implements Factory<GroupChatChannelsUseCase> {
  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  private final Provider<FirebaseDBClassMapper> classMapperProvider;

  /**
   * Resolved on each get, so every GroupChatChannelsUseCase receives the PrivateChannelsIdsUseCase
   * that this provider returns at that time.
   */
  private final Provider<PrivateChannelsIdsUseCase> privateChannelsIdsUseCaseProvider;

  private final Provider<UserAccountManager> accountProvider;

  public GroupChatChannelsUseCase_Factory(
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<FirebaseDBClassMapper> classMapperProvider,
      Provider<PrivateChannelsIdsUseCase> privateChannelsIdsUseCaseProvider,
      Provider<UserAccountManager> accountProvider) {
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.classMapperProvider = classMapperProvider;
    this.privateChannelsIdsUseCaseProvider = privateChannelsIdsUseCaseProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public GroupChatChannelsUseCase get() {
    // Four provider calls per get; a failure in any one of them stops the build before the
    // constructor runs.
    return newInstance(firebaseDatabaseProvider.get(), classMapperProvider.get(), privateChannelsIdsUseCaseProvider.get(), accountProvider.get());
  }

  public static GroupChatChannelsUseCase_Factory create(
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<FirebaseDBClassMapper> classMapperProvider,
      Provider<PrivateChannelsIdsUseCase> privateChannelsIdsUseCaseProvider,
      Provider<UserAccountManager> accountProvider) {
    return new GroupChatChannelsUseCase_Factory(firebaseDatabaseProvider, classMapperProvider, privateChannelsIdsUseCaseProvider, accountProvider);
  }

  /**
   * The order is database, mapper, private-channel ids, account manager;
   * GroupChatUsersChannelsUseCase takes a similar set in a different order, so arguments are not
   * interchangeable between the two.
   */
  public static GroupChatChannelsUseCase newInstance(FirebaseDatabase firebaseDatabase,
      FirebaseDBClassMapper classMapper, PrivateChannelsIdsUseCase privateChannelsIdsUseCase,
      UserAccountManager account) {
    return new GroupChatChannelsUseCase(firebaseDatabase, classMapper, privateChannelsIdsUseCase, account);
  }
}

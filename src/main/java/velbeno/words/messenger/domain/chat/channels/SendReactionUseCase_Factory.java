/*
 * Produces SendReactionUseCase objects from a ChatRoomArg, a FirebaseDatabase and a
 * UserAccountManager, each fetched from its provider when get() runs.
 */
package velbeno.words.messenger.domain.chat.channels;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.messenger.data.models.ChatRoomArg;

public final class SendReactionUseCase_Factory implements Factory<SendReactionUseCase> {
  /**
   * The room argument is fetched on each get() call, so each new use case receives whatever
   * ChatRoomArg this provider yields at that moment.
   */
  private final Provider<ChatRoomArg> roomArgProvider;

  private final Provider<FirebaseDatabase> firebaseProvider;

  private final Provider<UserAccountManager> accountProvider;

  public SendReactionUseCase_Factory(Provider<ChatRoomArg> roomArgProvider,
      Provider<FirebaseDatabase> firebaseProvider, Provider<UserAccountManager> accountProvider) {
    this.roomArgProvider = roomArgProvider;
    this.firebaseProvider = firebaseProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public SendReactionUseCase get() {
    // The provider order here must match newInstance: room argument, then database, then account
    // manager.
    return newInstance(roomArgProvider.get(), firebaseProvider.get(), accountProvider.get());
  }

  public static SendReactionUseCase_Factory create(Provider<ChatRoomArg> roomArgProvider,
      Provider<FirebaseDatabase> firebaseProvider, Provider<UserAccountManager> accountProvider) {
    return new SendReactionUseCase_Factory(roomArgProvider, firebaseProvider, accountProvider);
  }

  /**
   * Usable without providers when the caller already holds all three values.
   */
  public static SendReactionUseCase newInstance(ChatRoomArg roomArg,
      FirebaseDatabase firebaseDatabase, UserAccountManager accountManager) {
    return new SendReactionUseCase(roomArg, firebaseDatabase, accountManager);
  }
}

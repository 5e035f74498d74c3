/*
 * Creates WhalesFromFBUseCase from a FirebaseDatabase, a ChatRoomArg and a WhalesHolder. get()
 * draws one of each from the stored providers, and newInstance calls the constructor with them.
 */
package velbeno.words.messenger.domain.chat.channels;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.messenger.data.models.ChatRoomArg;

public final class WhalesFromFBUseCase_Factory implements Factory<WhalesFromFBUseCase> {
  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  private final Provider<ChatRoomArg> chatArgProvider;

  /**
   * Whether the built use cases share one WhalesHolder depends on what this provider returns, not
   * on the factory, which asks it again on every get().
   */
  private final Provider<WhalesHolder> whaleHolderProvider;

  public WhalesFromFBUseCase_Factory(Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<ChatRoomArg> chatArgProvider, Provider<WhalesHolder> whaleHolderProvider) {
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.chatArgProvider = chatArgProvider;
    this.whaleHolderProvider = whaleHolderProvider;
  }

  @Override
  public WhalesFromFBUseCase get() {
    return newInstance(firebaseDatabaseProvider.get(), chatArgProvider.get(),
        whaleHolderProvider.get());
  }

  public static WhalesFromFBUseCase_Factory create(
      Provider<FirebaseDatabase> firebaseDatabaseProvider, Provider<ChatRoomArg> chatArgProvider,
      Provider<WhalesHolder> whaleHolderProvider) {
    return new WhalesFromFBUseCase_Factory(firebaseDatabaseProvider, chatArgProvider,
        whaleHolderProvider);
  }

  /**
   * The argument order is database, chat argument, then holder, matching the use case constructor.
   */
  public static WhalesFromFBUseCase newInstance(FirebaseDatabase firebaseDatabase,
      ChatRoomArg chatArg, WhalesHolder whalesHolder) {
    return new WhalesFromFBUseCase(firebaseDatabase, chatArg, whalesHolder);
  }
}

/*
 * Produces CheckMeOnChannelUseCase objects for Dagger from providers of a ChatRoomArg, a
 * FirebaseDatabase and a UserAccountManager. create stores the providers, and each get resolves
 * them and delegates to newInstance, which calls the constructor.
 */
package velbeno.words.messenger.domain.chat.channels;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.messenger.data.models.ChatRoomArg;

public final class CheckMeOnChannelUseCase_Factory implements Factory<CheckMeOnChannelUseCase> {
  private final Provider<ChatRoomArg> argProvider;

  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  /**
   * Resolved on every get, so a use case built later receives whatever UserAccountManager the
   * provider returns at that time.
   */
  private final Provider<UserAccountManager> userAccountManagerProvider;

  public CheckMeOnChannelUseCase_Factory(Provider<ChatRoomArg> argProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<UserAccountManager> userAccountManagerProvider) {
    this.argProvider = argProvider;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.userAccountManagerProvider = userAccountManagerProvider;
  }

  @Override
  public CheckMeOnChannelUseCase get() {
    // The argument order here must match newInstance: room argument, database, account manager.
    return newInstance(argProvider.get(), firebaseDatabaseProvider.get(), userAccountManagerProvider.get());
  }

  public static CheckMeOnChannelUseCase_Factory create(Provider<ChatRoomArg> argProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<UserAccountManager> userAccountManagerProvider) {
    return new CheckMeOnChannelUseCase_Factory(argProvider, firebaseDatabaseProvider, userAccountManagerProvider);
  }

  /**
   * Builds directly from ready objects, skipping the providers.
   */
  public static CheckMeOnChannelUseCase newInstance(ChatRoomArg arg, FirebaseDatabase firebaseDatabase,
      UserAccountManager userAccountManager) {
    return new CheckMeOnChannelUseCase(arg, firebaseDatabase, userAccountManager);
  }
}

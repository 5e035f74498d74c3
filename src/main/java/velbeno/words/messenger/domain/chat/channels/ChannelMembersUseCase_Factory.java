/*
 * Creates ChannelMembersUseCase objects for Dagger from providers of a ChatRoomArg, a
 * FirebaseDatabase and a FirebaseDBClassMapper. The factory holds only providers, so nothing is
 * resolved until get runs, and each get resolves all three and builds a new use case.
 */
package velbeno.words.messenger.domain.chat.channels;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.messenger.data.firebase.FirebaseDBClassMapper;
import velbeno.words.messenger.data.models.ChatRoomArg;

public final class ChannelMembersUseCase_Factory implements Factory<ChannelMembersUseCase> {
  private final Provider<ChatRoomArg> argProvider;

  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  private final Provider<FirebaseDBClassMapper> classMapperProvider;

  public ChannelMembersUseCase_Factory(Provider<ChatRoomArg> argProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<FirebaseDBClassMapper> classMapperProvider) {
    this.argProvider = argProvider;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.classMapperProvider = classMapperProvider;
  }

  @Override
  public ChannelMembersUseCase get() {
    // Providers are called in the constructor's parameter order; if one throws, the build stops
    // before any use case exists.
    return newInstance(argProvider.get(), firebaseDatabaseProvider.get(), classMapperProvider.get());
  }

  public static ChannelMembersUseCase_Factory create(Provider<ChatRoomArg> argProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<FirebaseDBClassMapper> classMapperProvider) {
    return new ChannelMembersUseCase_Factory(argProvider, firebaseDatabaseProvider, classMapperProvider);
  }

  /**
   * Lets code that already holds the three objects build the use case without wrapping them in
   * providers.
   */
  public static ChannelMembersUseCase newInstance(ChatRoomArg arg, FirebaseDatabase firebaseDatabase,
      FirebaseDBClassMapper classMapper) {
    return new ChannelMembersUseCase(arg, firebaseDatabase, classMapper);
  }
}

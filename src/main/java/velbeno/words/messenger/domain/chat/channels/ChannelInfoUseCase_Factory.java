/*
 * Supplies ChannelInfoUseCase objects to Dagger, built from a ChatRoomArg, a FirebaseDatabase and
 * a FirebaseDBClassMapper held as providers. create only stores the providers; get pulls one value
 * from each and passes them to newInstance, which calls the constructor.
 */
package velbeno.words.messenger.domain.chat.channels;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.messenger.data.firebase.FirebaseDBClassMapper;
import velbeno.words.messenger.data.models.ChatRoomArg;

public final class ChannelInfoUseCase_Factory implements Factory<ChannelInfoUseCase> {
  /**
   * Read on every get call rather than when the factory is built, so each use case gets the
   * ChatRoomArg that the provider returns at that moment.
   */
  private final Provider<ChatRoomArg> chatArgProvider;

  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  private final Provider<FirebaseDBClassMapper> classMapperProvider;

  public ChannelInfoUseCase_Factory(Provider<ChatRoomArg> chatArgProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<FirebaseDBClassMapper> classMapperProvider) {
    this.chatArgProvider = chatArgProvider;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.classMapperProvider = classMapperProvider;
  }

  @Override
  public ChannelInfoUseCase get() {
    return newInstance(chatArgProvider.get(), firebaseDatabaseProvider.get(), classMapperProvider.get());
  }

  public static ChannelInfoUseCase_Factory create(Provider<ChatRoomArg> chatArgProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<FirebaseDBClassMapper> classMapperProvider) {
    return new ChannelInfoUseCase_Factory(chatArgProvider, firebaseDatabaseProvider, classMapperProvider);
  }

  /**
   * Builds the use case from ready objects without providers, passing them to the constructor in
   * the same order get uses.
   */
  public static ChannelInfoUseCase newInstance(ChatRoomArg chatArg, FirebaseDatabase firebaseDatabase,
      FirebaseDBClassMapper classMapper) {
    return new ChannelInfoUseCase(chatArg, firebaseDatabase, classMapper);
  }
}

/*
 * Produces MuteChannelsUseCase objects for Dagger from five providers: a ChatRoomArg, a
 * FirebaseDatabase, a FeatureControlProvider, a MuteChannelsPrefLogic and a UserAccountManager.
 * create stores the providers; each get resolves all five in that order and passes them to
 * newInstance, which calls the constructor. The MuteChannelsPrefLogic it receives can itself come
 * from MuteChannelsPrefLogic_Factory, which builds a new one on every get.
 */
package velbeno.words.messenger.domain.chat.channels;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.messenger.data.models.ChatRoomArg;

public final class MuteChannelsUseCase_Factory implements Factory<MuteChannelsUseCase> {
  private final Provider<ChatRoomArg> chatArgProvider;

  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  /**
   * A javax Provider whose value is a FeatureControlProvider object, so get unwraps it once and
   * the use case receives the FeatureControlProvider, not this wrapper.
   */
  private final Provider<FeatureControlProvider> featureControlProvider;

  /**
   * Resolved per get; a use case shares its mute logic with DiscoverChatsUseCase only if this
   * provider returns the same instance to both.
   */
  private final Provider<MuteChannelsPrefLogic> muteChannelsPrefLogicProvider;

  private final Provider<UserAccountManager> userAccountManagerProvider;

  public MuteChannelsUseCase_Factory(Provider<ChatRoomArg> chatArgProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<FeatureControlProvider> featureControlProvider,
      Provider<MuteChannelsPrefLogic> muteChannelsPrefLogicProvider,
      Provider<UserAccountManager> userAccountManagerProvider) {
    this.chatArgProvider = chatArgProvider;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.featureControlProvider = featureControlProvider;
    this.muteChannelsPrefLogicProvider = muteChannelsPrefLogicProvider;
    this.userAccountManagerProvider = userAccountManagerProvider;
  }

  @Override
  public MuteChannelsUseCase get() {
    // Five provider calls in constructor order; if any throws, no use case is built.
    return newInstance(chatArgProvider.get(), firebaseDatabaseProvider.get(), featureControlProvider.get(), muteChannelsPrefLogicProvider.get(), userAccountManagerProvider.get());
  }

  public static MuteChannelsUseCase_Factory create(Provider<ChatRoomArg> chatArgProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<FeatureControlProvider> featureControlProvider,
      Provider<MuteChannelsPrefLogic> muteChannelsPrefLogicProvider,
      Provider<UserAccountManager> userAccountManagerProvider) {
    return new MuteChannelsUseCase_Factory(chatArgProvider, firebaseDatabaseProvider, featureControlProvider, muteChannelsPrefLogicProvider, userAccountManagerProvider);
  }

  /**
   * Builds from ready objects; the third argument is the FeatureControlProvider itself, not a
   * javax Provider.
   */
  public static MuteChannelsUseCase newInstance(ChatRoomArg chatArg,
      FirebaseDatabase firebaseDatabase, FeatureControlProvider featureControlProvider,
      MuteChannelsPrefLogic muteChannelsPrefLogic, UserAccountManager userAccountManager) {
    return new MuteChannelsUseCase(chatArg, firebaseDatabase, featureControlProvider, muteChannelsPrefLogic, userAccountManager);
  }
}

/*
 * Builds MuteChannelsPrefLogic objects for Dagger from a single UserPreferencesM provider,
 * resolved on each get. Both DiscoverChatsUseCase and MuteChannelsUseCase take a
 * MuteChannelsPrefLogic, so this factory can back both of their providers.
 */
package velbeno.words.messenger.domain.chat.channels;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.messenger.data.preferences.UserPreferencesM;

public final class MuteChannelsPrefLogic_Factory implements Factory<MuteChannelsPrefLogic> {
  private final Provider<UserPreferencesM> punchUserPrefProvider;

  public MuteChannelsPrefLogic_Factory(Provider<UserPreferencesM> punchUserPrefProvider) {
    this.punchUserPrefProvider = punchUserPrefProvider;
  }

  @Override
  public MuteChannelsPrefLogic get() {
    // Builds a new MuteChannelsPrefLogic on every call.
    return newInstance(punchUserPrefProvider.get());
  }

  public static MuteChannelsPrefLogic_Factory create(
      Provider<UserPreferencesM> punchUserPrefProvider) {
    return new MuteChannelsPrefLogic_Factory(punchUserPrefProvider);
  }

  public static MuteChannelsPrefLogic newInstance(UserPreferencesM punchUserPref) {
    return new MuteChannelsPrefLogic(punchUserPref);
  }
}

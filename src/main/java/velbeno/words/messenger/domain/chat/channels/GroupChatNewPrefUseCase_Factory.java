/*
 * Supplies GroupChatNewPrefUseCase objects to Dagger from a single UserPreferencesM provider,
 * resolved on each get.
 */
package velbeno.words.messenger.domain.chat.channels;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.messenger.data.preferences.UserPreferencesM;

public final class GroupChatNewPrefUseCase_Factory implements Factory<GroupChatNewPrefUseCase> {
  private final Provider<UserPreferencesM> punchUserPrefProvider;

  public GroupChatNewPrefUseCase_Factory(Provider<UserPreferencesM> punchUserPrefProvider) {
    this.punchUserPrefProvider = punchUserPrefProvider;
  }

  @Override
  public GroupChatNewPrefUseCase get() {
    // Builds a new use case on every call; it wraps the same preferences object only if the
    // provider returns the same instance each time.
    return newInstance(punchUserPrefProvider.get());
  }

  public static GroupChatNewPrefUseCase_Factory create(
      Provider<UserPreferencesM> punchUserPrefProvider) {
    return new GroupChatNewPrefUseCase_Factory(punchUserPrefProvider);
  }

  public static GroupChatNewPrefUseCase newInstance(UserPreferencesM punchUserPref) {
    return new GroupChatNewPrefUseCase(punchUserPref);
  }
}

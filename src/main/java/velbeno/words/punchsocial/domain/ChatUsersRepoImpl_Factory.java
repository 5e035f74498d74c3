/*
 * Supplies ChatUsersRepoImpl to Dagger from four providers: an Android Context, user preferences,
 * and two use cases that look up user info. The constructor only stores the providers, so nothing
 * is resolved until get() runs. get() then pulls one value from each provider and hands them to
 * newInstance, which calls the repository constructor. create is a static alternative to the
 * constructor, and newInstance serves callers that already hold the four dependencies.
 */
package velbeno.words.punchsocial.domain;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.messenger.data.preferences.UserPreferencesM;
import velbeno.words.punchsocial.domain.user.GetPunchUserInfoFromFBUseCase;
import velbeno.words.punchsocial.domain.user.GetUserInfFromIDUseCase;

public final class ChatUsersRepoImpl_Factory implements Factory<ChatUsersRepoImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<UserPreferencesM> userPrefProvider;

  private final Provider<GetPunchUserInfoFromFBUseCase> userFromFirebaseProvider;

  private final Provider<GetUserInfFromIDUseCase> loadProfileFromIdProvider;

  public ChatUsersRepoImpl_Factory(
      Provider<Context> contextProvider,
      Provider<UserPreferencesM> userPrefProvider,
      Provider<GetPunchUserInfoFromFBUseCase> userFromFirebaseProvider,
      Provider<GetUserInfFromIDUseCase> loadProfileFromIdProvider) {
    this.contextProvider = contextProvider;
    this.userPrefProvider = userPrefProvider;
    this.userFromFirebaseProvider = userFromFirebaseProvider;
    this.loadProfileFromIdProvider = loadProfileFromIdProvider;
  }

  @Override
  public ChatUsersRepoImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in the order Context,
    // preferences, Firebase lookup, ID lookup. Because nothing is cached here, each call
    // constructs a fresh repository.
    return newInstance(
        contextProvider.get(),
        userPrefProvider.get(),
        userFromFirebaseProvider.get(),
        loadProfileFromIdProvider.get());
  }

  public static ChatUsersRepoImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<UserPreferencesM> userPrefProvider,
      Provider<GetPunchUserInfoFromFBUseCase> userFromFirebaseProvider,
      Provider<GetUserInfFromIDUseCase> loadProfileFromIdProvider) {
    return new ChatUsersRepoImpl_Factory(
        contextProvider, userPrefProvider, userFromFirebaseProvider, loadProfileFromIdProvider);
  }

  public static ChatUsersRepoImpl newInstance(
      Context context,
      UserPreferencesM preferences,
      GetPunchUserInfoFromFBUseCase userFromFirebase,
      GetUserInfFromIDUseCase loadProfileFromId) {
    return new ChatUsersRepoImpl(context, preferences, userFromFirebase, loadProfileFromId);
  }
}

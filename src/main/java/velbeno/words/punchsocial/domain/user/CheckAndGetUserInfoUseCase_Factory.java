/*
 * Supplies CheckAndGetUserInfoUseCase to Dagger from a provider of ChatUsersRepo, and the
 * repository is requested only when get() runs. The use case depends on the ChatUsersRepo type
 * rather than on ChatUsersRepoImpl. Whichever implementation the binding supplies is what
 * newInstance passes to the constructor.
 */
package velbeno.words.punchsocial.domain.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.messenger.domain.users.ChatUsersRepo;

public final class CheckAndGetUserInfoUseCase_Factory implements Factory<CheckAndGetUserInfoUseCase> {
  private final Provider<ChatUsersRepo> chatUsersRepoProvider;

  public CheckAndGetUserInfoUseCase_Factory(Provider<ChatUsersRepo> chatUsersRepoProvider) {
    this.chatUsersRepoProvider = chatUsersRepoProvider;
  }

  @Override
  public CheckAndGetUserInfoUseCase get() {
    return newInstance(chatUsersRepoProvider.get());
  }

  public static CheckAndGetUserInfoUseCase_Factory create(
      Provider<ChatUsersRepo> chatUsersRepoProvider) {
    return new CheckAndGetUserInfoUseCase_Factory(chatUsersRepoProvider);
  }

  public static CheckAndGetUserInfoUseCase newInstance(ChatUsersRepo repo) {
    return new CheckAndGetUserInfoUseCase(repo);
  }
}

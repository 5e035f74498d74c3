/*
 * Supplies VocabRatingUseCase to Dagger, combining a FirebaseDatabase, the UserAccountManager, the
 * ChatUsersRepo and a StreamRoomItemConverter. The factory holds only providers: create builds it,
 * get resolves one value from each provider, and newInstance passes them to the constructor. Every
 * get call therefore yields a new use case.
 */
package velbeno.words.punchsocial.domain.user;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.messenger.data.models.StreamRoomItemConverter;
import velbeno.words.messenger.domain.users.ChatUsersRepo;

public final class VocabRatingUseCase_Factory implements Factory<VocabRatingUseCase> {
  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  private final Provider<UserAccountManager> userAccountManagerProvider;

  private final Provider<ChatUsersRepo> usersRepoProvider;

  private final Provider<StreamRoomItemConverter> converterProvider;

  public VocabRatingUseCase_Factory(Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<ChatUsersRepo> usersRepoProvider,
      Provider<StreamRoomItemConverter> converterProvider) {
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.userAccountManagerProvider = userAccountManagerProvider;
    this.usersRepoProvider = usersRepoProvider;
    this.converterProvider = converterProvider;
  }

  /**
   * Providers are queried in field order: database, account manager, users repository, then
   * converter. An exception from any one of them stops construction before the later providers are
   * asked.
   */
  @Override
  public VocabRatingUseCase get() {
    return newInstance(firebaseDatabaseProvider.get(), userAccountManagerProvider.get(), usersRepoProvider.get(), converterProvider.get());
  }

  public static VocabRatingUseCase_Factory create(
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<ChatUsersRepo> usersRepoProvider,
      Provider<StreamRoomItemConverter> converterProvider) {
    return new VocabRatingUseCase_Factory(firebaseDatabaseProvider, userAccountManagerProvider, usersRepoProvider, converterProvider);
  }

  /**
   * Direct construction path for callers that already hold all four dependencies; no null check is
   * made here before the constructor is called.
   */
  public static VocabRatingUseCase newInstance(FirebaseDatabase firebaseDatabase,
      UserAccountManager userAccountManager, ChatUsersRepo chatUsersRepo,
      StreamRoomItemConverter streamRoomItemConverter) {
    return new VocabRatingUseCase(firebaseDatabase, userAccountManager, chatUsersRepo, streamRoomItemConverter);
  }
}

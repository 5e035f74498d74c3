/*
 * Supplies GetMyUserInfoUseCase to Dagger from six providers: the Firebase user-info lookup, the
 * ID-based profile loader, the Punch network API, the account manager, FirebaseDatabase and
 * ChatUsersRepo. The constructor and create only capture the providers. get() resolves all six in
 * declaration order and passes them through newInstance to the use-case constructor. No state is
 * shared between calls; each get() requests six values and builds a new use case.
 */
package velbeno.words.punchsocial.domain.user;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.messenger.domain.users.ChatUsersRepo;
import velbeno.words.punchsocial.data.network.PunchApi;

public final class GetMyUserInfoUseCase_Factory implements Factory<GetMyUserInfoUseCase> {
  private final Provider<GetPunchUserInfoFromFBUseCase> userFromFirebaseProvider;

  private final Provider<GetUserInfFromIDUseCase> loadProfileFromIdProvider;

  private final Provider<PunchApi> punchApiProvider;

  private final Provider<UserAccountManager> userAccountManagerProvider;

  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  /**
   * The repository is requested through its ChatUsersRepo interface, not the ChatUsersRepoImpl
   * class.
   */
  private final Provider<ChatUsersRepo> chatUsersRepoProvider;

  public GetMyUserInfoUseCase_Factory(
      Provider<GetPunchUserInfoFromFBUseCase> userFromFirebaseProvider,
      Provider<GetUserInfFromIDUseCase> loadProfileFromIdProvider,
      Provider<PunchApi> punchApiProvider,
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<ChatUsersRepo> chatUsersRepoProvider) {
    this.userFromFirebaseProvider = userFromFirebaseProvider;
    this.loadProfileFromIdProvider = loadProfileFromIdProvider;
    this.punchApiProvider = punchApiProvider;
    this.userAccountManagerProvider = userAccountManagerProvider;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.chatUsersRepoProvider = chatUsersRepoProvider;
  }

  @Override
  public GetMyUserInfoUseCase get() {
    // Six providers are queried per call, in the order the fields are declared. An exception from
    // any of them aborts construction before the use case exists.
    return newInstance(
        userFromFirebaseProvider.get(),
        loadProfileFromIdProvider.get(),
        punchApiProvider.get(),
        userAccountManagerProvider.get(),
        firebaseDatabaseProvider.get(),
        chatUsersRepoProvider.get());
  }

  public static GetMyUserInfoUseCase_Factory create(
      Provider<GetPunchUserInfoFromFBUseCase> userFromFirebaseProvider,
      Provider<GetUserInfFromIDUseCase> loadProfileFromIdProvider,
      Provider<PunchApi> punchApiProvider,
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<ChatUsersRepo> chatUsersRepoProvider) {
    return new GetMyUserInfoUseCase_Factory(
        userFromFirebaseProvider,
        loadProfileFromIdProvider,
        punchApiProvider,
        userAccountManagerProvider,
        firebaseDatabaseProvider,
        chatUsersRepoProvider);
  }

  /**
   * Takes the six dependencies already resolved; all parameter types differ, so the compiler
   * rejects a misordered call.
   */
  public static GetMyUserInfoUseCase newInstance(
      GetPunchUserInfoFromFBUseCase userFromFirebase,
      GetUserInfFromIDUseCase loadProfileFromId,
      PunchApi api,
      UserAccountManager manager,
      FirebaseDatabase database,
      ChatUsersRepo repo) {
    return new GetMyUserInfoUseCase(userFromFirebase, loadProfileFromId, api, manager, database, repo);
  }
}

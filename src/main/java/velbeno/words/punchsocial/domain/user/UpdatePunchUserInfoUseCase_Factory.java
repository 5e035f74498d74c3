/*
 * Creates UpdatePunchUserInfoUseCase for Dagger from three providers: an Integer user ID type, the
 * FirebaseDatabase and the PunchApi. Each get reads all three in that order and builds a new use
 * case through newInstance.
 */
package velbeno.words.punchsocial.domain.user;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.punchsocial.data.network.PunchApi;

public final class UpdatePunchUserInfoUseCase_Factory implements Factory<UpdatePunchUserInfoUseCase> {
  private final Provider<Integer> userIDTypeProvider;

  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  private final Provider<PunchApi> punchApiProvider;

  public UpdatePunchUserInfoUseCase_Factory(Provider<Integer> userIDTypeProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<PunchApi> punchApiProvider) {
    this.userIDTypeProvider = userIDTypeProvider;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.punchApiProvider = punchApiProvider;
  }

  @Override
  public UpdatePunchUserInfoUseCase get() {
    // The Integer from userIDTypeProvider is unboxed to int when passed to newInstance. A null
    // from that provider therefore throws NullPointerException before the constructor runs, while
    // a value such as Integer 2 simply arrives as int 2.
    return newInstance(userIDTypeProvider.get(), firebaseDatabaseProvider.get(), punchApiProvider.get());
  }

  public static UpdatePunchUserInfoUseCase_Factory create(Provider<Integer> userIDTypeProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<PunchApi> punchApiProvider) {
    return new UpdatePunchUserInfoUseCase_Factory(userIDTypeProvider, firebaseDatabaseProvider, punchApiProvider);
  }

  public static UpdatePunchUserInfoUseCase newInstance(int userIDType, FirebaseDatabase firebaseDatabase,
      PunchApi punchApi) {
    return new UpdatePunchUserInfoUseCase(userIDType, firebaseDatabase, punchApi);
  }
}

/*
 * Creates FirebaseLogoutUseCase objects for Dagger from a FirebaseAuth provider and a
 * FirebaseDatabase provider, which are stored at construction and read on each get().
 */
package velbeno.words.lessonlauncher.domain.usecase.firebase;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseLogoutUseCase_Factory implements Factory<FirebaseLogoutUseCase> {
  private final Provider<FirebaseAuth> authProvider;

  private final Provider<FirebaseDatabase> databaseProvider;

  public FirebaseLogoutUseCase_Factory(Provider<FirebaseAuth> authProvider,
      Provider<FirebaseDatabase> databaseProvider) {
    this.authProvider = authProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FirebaseLogoutUseCase get() {
    // Nothing is cached: each call queries both providers and constructs a new
    // FirebaseLogoutUseCase. Swapping or rescoping the bound FirebaseAuth or FirebaseDatabase
    // therefore needs no edit here.
    return newInstance(authProvider.get(), databaseProvider.get());
  }

  public static FirebaseLogoutUseCase_Factory create(Provider<FirebaseAuth> authProvider,
      Provider<FirebaseDatabase> databaseProvider) {
    return new FirebaseLogoutUseCase_Factory(authProvider, databaseProvider);
  }

  public static FirebaseLogoutUseCase newInstance(FirebaseAuth auth, FirebaseDatabase database) {
    return new FirebaseLogoutUseCase(auth, database);
  }
}

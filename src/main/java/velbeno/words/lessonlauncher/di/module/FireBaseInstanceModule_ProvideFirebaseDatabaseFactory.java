/*
 * Wraps FireBaseInstanceModule.provideFirebaseDatabase as a Dagger Factory. The get method fetches
 * a FirebaseApp through the provider and hands it, with the stored module, to
 * provideFirebaseDatabase. That method calls the module and refuses a null FirebaseDatabase. The
 * app is resolved each time get runs, not when the factory is created.
 */
package velbeno.words.lessonlauncher.di.module;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FireBaseInstanceModule_ProvideFirebaseDatabaseFactory implements Factory<FirebaseDatabase> {
  private final FireBaseInstanceModule module;

  private final Provider<FirebaseApp> appProvider;

  public FireBaseInstanceModule_ProvideFirebaseDatabaseFactory(FireBaseInstanceModule module,
      Provider<FirebaseApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FirebaseDatabase get() {
    return provideFirebaseDatabase(module, appProvider.get());
  }

  public static FireBaseInstanceModule_ProvideFirebaseDatabaseFactory create(
      FireBaseInstanceModule module, Provider<FirebaseApp> appProvider) {
    return new FireBaseInstanceModule_ProvideFirebaseDatabaseFactory(module, appProvider);
  }

  public static FirebaseDatabase provideFirebaseDatabase(FireBaseInstanceModule instance,
      FirebaseApp app) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // null database is handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseDatabase(app));
  }
}

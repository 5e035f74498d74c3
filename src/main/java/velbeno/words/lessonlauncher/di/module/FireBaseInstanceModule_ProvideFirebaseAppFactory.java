/*
 * Exposes the FireBaseInstanceModule method that makes a FirebaseApp as a Dagger Factory. The get
 * method resolves a FirebaseRoomsParamsProvider and passes it, with the module, to
 * provideFirebaseApp. That static method delegates to the module and rejects a null result.
 * FirebaseApp is also the input type that the auth and database factories in this package take.
 */
package velbeno.words.lessonlauncher.di.module;

import com.google.firebase.FirebaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.lessonlauncher.domain.FirebaseRoomsParamsProvider;

public final class FireBaseInstanceModule_ProvideFirebaseAppFactory implements Factory<FirebaseApp> {
  private final FireBaseInstanceModule module;

  private final Provider<FirebaseRoomsParamsProvider> fbRoomsParamsProvider;

  public FireBaseInstanceModule_ProvideFirebaseAppFactory(FireBaseInstanceModule module,
      Provider<FirebaseRoomsParamsProvider> fbRoomsParamsProvider) {
    this.module = module;
    this.fbRoomsParamsProvider = fbRoomsParamsProvider;
  }

  @Override
  public FirebaseApp get() {
    // The params provider is resolved on every call, before the module method runs.
    return provideFirebaseApp(module, fbRoomsParamsProvider.get());
  }

  public static FireBaseInstanceModule_ProvideFirebaseAppFactory create(
      FireBaseInstanceModule module,
      Provider<FirebaseRoomsParamsProvider> fbRoomsParamsProvider) {
    return new FireBaseInstanceModule_ProvideFirebaseAppFactory(module, fbRoomsParamsProvider);
  }

  public static FirebaseApp provideFirebaseApp(FireBaseInstanceModule instance,
      FirebaseRoomsParamsProvider fbRoomsParamsProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null FirebaseApp fails here rather than at some later use.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseApp(fbRoomsParamsProvider));
  }
}

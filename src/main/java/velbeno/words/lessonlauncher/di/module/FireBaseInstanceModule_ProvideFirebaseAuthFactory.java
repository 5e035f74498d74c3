/*
 * Wraps FireBaseInstanceModule.provideFirebaseAuth as a Dagger Factory. The get method obtains a
 * FirebaseApp from the provider, then provideFirebaseAuth passes it to the module and checks the
 * returned FirebaseAuth for null. The module is held directly, while the app is fetched on each
 * get call.
 */
package velbeno.words.lessonlauncher.di.module;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FireBaseInstanceModule_ProvideFirebaseAuthFactory implements Factory<FirebaseAuth> {
  private final FireBaseInstanceModule module;

  private final Provider<FirebaseApp> appProvider;

  public FireBaseInstanceModule_ProvideFirebaseAuthFactory(FireBaseInstanceModule module,
      Provider<FirebaseApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FirebaseAuth get() {
    return provideFirebaseAuth(module, appProvider.get());
  }

  public static FireBaseInstanceModule_ProvideFirebaseAuthFactory create(
      FireBaseInstanceModule module, Provider<FirebaseApp> appProvider) {
    return new FireBaseInstanceModule_ProvideFirebaseAuthFactory(module, appProvider);
  }

  public static FirebaseAuth provideFirebaseAuth(FireBaseInstanceModule instance,
      FirebaseApp app) {
    // A null from the module method becomes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAuth(app));
  }
}

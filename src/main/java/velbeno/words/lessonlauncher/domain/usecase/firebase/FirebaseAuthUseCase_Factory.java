/*
 * Builds FirebaseAuthUseCase objects for Dagger by reading the FirebaseAuth and LessonLauncherApi
 * providers on each get() and handing both values to the constructor through newInstance.
 */
package velbeno.words.lessonlauncher.domain.usecase.firebase;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.lessonlauncher.data.network.LessonLauncherApi;

public final class FirebaseAuthUseCase_Factory implements Factory<FirebaseAuthUseCase> {
  private final Provider<FirebaseAuth> authProvider;

  private final Provider<LessonLauncherApi> apiProvider;

  public FirebaseAuthUseCase_Factory(Provider<FirebaseAuth> authProvider,
      Provider<LessonLauncherApi> apiProvider) {
    this.authProvider = authProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public FirebaseAuthUseCase get() {
    // The auth provider is read before the API provider. Each call yields a new use case object,
    // and whether the two dependencies are shared across calls depends on the providers.
    return newInstance(authProvider.get(), apiProvider.get());
  }

  public static FirebaseAuthUseCase_Factory create(Provider<FirebaseAuth> authProvider,
      Provider<LessonLauncherApi> apiProvider) {
    return new FirebaseAuthUseCase_Factory(authProvider, apiProvider);
  }

  public static FirebaseAuthUseCase newInstance(FirebaseAuth auth, LessonLauncherApi api) {
    return new FirebaseAuthUseCase(auth, api);
  }
}

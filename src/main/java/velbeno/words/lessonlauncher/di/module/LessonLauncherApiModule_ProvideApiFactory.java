/*
 * Turns LessonLauncherApiModule.provideApi into a Dagger Factory for LessonLauncherApi. The get
 * method fetches a Retrofit.Builder from the provider and hands it, with the module, to
 * provideApi. That method calls the module and rejects a null result.
 */
package velbeno.words.lessonlauncher.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import velbeno.words.lessonlauncher.data.network.LessonLauncherApi;

public final class LessonLauncherApiModule_ProvideApiFactory implements Factory<LessonLauncherApi> {
  private final LessonLauncherApiModule module;

  private final Provider<Retrofit.Builder> restBuilderProvider;

  public LessonLauncherApiModule_ProvideApiFactory(LessonLauncherApiModule module,
      Provider<Retrofit.Builder> restBuilderProvider) {
    this.module = module;
    this.restBuilderProvider = restBuilderProvider;
  }

  @Override
  public LessonLauncherApi get() {
    // A builder is requested on every call, so whether calls share one depends on the provider's
    // binding.
    return provideApi(module, restBuilderProvider.get());
  }

  public static LessonLauncherApiModule_ProvideApiFactory create(LessonLauncherApiModule module,
      Provider<Retrofit.Builder> restBuilderProvider) {
    return new LessonLauncherApiModule_ProvideApiFactory(module, restBuilderProvider);
  }

  public static LessonLauncherApi provideApi(LessonLauncherApiModule instance,
      Retrofit.Builder restBuilder) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of letting a null API reach callers.
    return Preconditions.checkNotNullFromProvides(instance.provideApi(restBuilder));
  }
}

/*
 * Exposes ExercisesApi to the graph by giving a Retrofit.Builder from its provider to
 * ApiModule.provideExercisesApi. Each get call asks the provider for a builder, so whether
 * builders are shared depends on how that provider is bound.
 */
package velbeno.schoollesson.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import velbeno.schoollesson.data.network.ExercisesApi;

public final class ApiModule_ProvideExercisesApiFactory implements Factory<ExercisesApi> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> restBuilderProvider;

  public ApiModule_ProvideExercisesApiFactory(ApiModule module,
      Provider<Retrofit.Builder> restBuilderProvider) {
    this.module = module;
    this.restBuilderProvider = restBuilderProvider;
  }

  @Override
  public ExercisesApi get() {
    return provideExercisesApi(module, restBuilderProvider.get());
  }

  public static ApiModule_ProvideExercisesApiFactory create(ApiModule module,
      Provider<Retrofit.Builder> restBuilderProvider) {
    return new ApiModule_ProvideExercisesApiFactory(module, restBuilderProvider);
  }

  /**
   * Both get and direct callers use this static entry point. A null from the module raises
   * NullPointerException instead of being returned.
   */
  public static ExercisesApi provideExercisesApi(ApiModule instance, Retrofit.Builder restBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideExercisesApi(restBuilder));
  }
}

/*
 * Supplies VimboxAdultsApi through LessonApiModule.provideVimboxApi. It takes the same
 * Retrofit.Builder dependency as the kids API factory, but it calls a different module method and
 * yields the adults interface. Each get() call fetches a builder and calls the module method
 * again.
 */
package com.velbeno.lesson_2.di;

import com.velbeno.lesson_2.data.VimboxAdultsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LessonApiModule_ProvideVimboxApiFactory
    implements Factory<VimboxAdultsApi> {
  private final LessonApiModule module;

  private final Provider<Retrofit.Builder> restBuilderProvider;

  public LessonApiModule_ProvideVimboxApiFactory(LessonApiModule module,
      Provider<Retrofit.Builder> restBuilderProvider) {
    this.module = module;
    this.restBuilderProvider = restBuilderProvider;
  }

  @Override
  public VimboxAdultsApi get() {
    return provideVimboxApi(module, restBuilderProvider.get());
  }

  public static LessonApiModule_ProvideVimboxApiFactory create(
      LessonApiModule module, Provider<Retrofit.Builder> restBuilderProvider) {
    return new LessonApiModule_ProvideVimboxApiFactory(module, restBuilderProvider);
  }

  public static VimboxAdultsApi provideVimboxApi(LessonApiModule instance,
      Retrofit.Builder restBuilder) {
    // A null return from the module method raises a NullPointerException at this point, so it
    // cannot reach callers.
    return Preconditions.checkNotNullFromProvides(instance.provideVimboxApi(restBuilder));
  }
}

/*
 * Supplies VimboxKidsApi by passing a Retrofit.Builder from a provider to
 * LessonApiModule.provideKidsVimboxApi. Each get() call requests a builder and calls the module
 * method again, so whether the API object is shared depends on the provider and the component's
 * scoping, not on this class.
 */
package com.velbeno.lesson_2.di;

import com.velbeno.lesson_2.data.VimboxKidsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LessonApiModule_ProvideKidsVimboxApiFactory
    implements Factory<VimboxKidsApi> {
  private final LessonApiModule module;

  private final Provider<Retrofit.Builder> restBuilderProvider;

  public LessonApiModule_ProvideKidsVimboxApiFactory(LessonApiModule module,
      Provider<Retrofit.Builder> restBuilderProvider) {
    this.module = module;
    this.restBuilderProvider = restBuilderProvider;
  }

  @Override
  public VimboxKidsApi get() {
    // A builder is requested for each call, and the module method receives it with the module
    // instance this factory was given.
    return provideKidsVimboxApi(module, restBuilderProvider.get());
  }

  public static LessonApiModule_ProvideKidsVimboxApiFactory create(
      LessonApiModule module, Provider<Retrofit.Builder> restBuilderProvider) {
    return new LessonApiModule_ProvideKidsVimboxApiFactory(module, restBuilderProvider);
  }

  public static VimboxKidsApi provideKidsVimboxApi(LessonApiModule instance,
      Retrofit.Builder restBuilder) {
    // A null result from the module method becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideKidsVimboxApi(restBuilder));
  }
}

/*
 * Supplies RateLessonApi from LessonApiModule.provideRateLessonApi, which needs both a
 * Retrofit.Builder and a VimboxPlatform. get() resolves the builder first and then the platform,
 * then hands both to the static helper with the held module. Nothing is cached between calls.
 */
package com.velbeno.lesson_2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import velbeno.schoollesson.data.network.RateLessonApi;
import velbeno.words.core.data.model.VimboxPlatform;

public final class LessonApiModule_ProvideRateLessonApiFactory
    implements Factory<RateLessonApi> {
  private final LessonApiModule module;

  private final Provider<Retrofit.Builder> restBuilderProvider;

  /**
   * In the phone lesson subcomponent, which includes both LessonApiModule and PhoneLessonModule,
   * this value comes from PhoneLessonModule.vimboxPlatform applied to the injected fragment.
   */
  private final Provider<VimboxPlatform> vimboxPlatformProvider;

  public LessonApiModule_ProvideRateLessonApiFactory(LessonApiModule module,
      Provider<Retrofit.Builder> restBuilderProvider,
      Provider<VimboxPlatform> vimboxPlatformProvider) {
    this.module = module;
    this.restBuilderProvider = restBuilderProvider;
    this.vimboxPlatformProvider = vimboxPlatformProvider;
  }

  @Override
  public RateLessonApi get() {
    return provideRateLessonApi(module, restBuilderProvider.get(), vimboxPlatformProvider.get());
  }

  public static LessonApiModule_ProvideRateLessonApiFactory create(
      LessonApiModule module, Provider<Retrofit.Builder> restBuilderProvider,
      Provider<VimboxPlatform> vimboxPlatformProvider) {
    return new LessonApiModule_ProvideRateLessonApiFactory(
        module, restBuilderProvider, vimboxPlatformProvider);
  }

  public static RateLessonApi provideRateLessonApi(LessonApiModule instance,
      Retrofit.Builder restBuilder, VimboxPlatform vimboxPlatform) {
    // A null result from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRateLessonApi(restBuilder, vimboxPlatform));
  }
}

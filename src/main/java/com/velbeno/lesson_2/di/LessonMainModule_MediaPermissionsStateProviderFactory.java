/*
 * Exposes the concrete MediaPermissionsStateProvider under the IMediaPermissionsStateProvider
 * interface through LessonMainModule.mediaPermissionsStateProvider. get() resolves the concrete
 * object on each call and passes it through the module method. Whether consumers share one
 * instance therefore depends on how the concrete provider is scoped.
 */
package com.velbeno.lesson_2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.schoollesson.domain.IMediaPermissionsStateProvider;
import velbeno.schoollesson.domain.MediaPermissionsStateProvider;

public final class LessonMainModule_MediaPermissionsStateProviderFactory
    implements Factory<IMediaPermissionsStateProvider> {
  private final LessonMainModule module;

  /**
   * This provider yields the concrete implementation, and the module method decides what is
   * returned for the interface.
   */
  private final Provider<MediaPermissionsStateProvider> providerProvider;

  public LessonMainModule_MediaPermissionsStateProviderFactory(LessonMainModule module,
      Provider<MediaPermissionsStateProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public IMediaPermissionsStateProvider get() {
    return mediaPermissionsStateProvider(module, providerProvider.get());
  }

  public static LessonMainModule_MediaPermissionsStateProviderFactory create(
      LessonMainModule module, Provider<MediaPermissionsStateProvider> providerProvider) {
    return new LessonMainModule_MediaPermissionsStateProviderFactory(module, providerProvider);
  }

  public static IMediaPermissionsStateProvider mediaPermissionsStateProvider(
      LessonMainModule instance, MediaPermissionsStateProvider provider) {
    // If the module method returns null, a NullPointerException is thrown here rather than a null
    // provider being injected.
    return Preconditions.checkNotNullFromProvides(instance.mediaPermissionsStateProvider(provider));
  }
}

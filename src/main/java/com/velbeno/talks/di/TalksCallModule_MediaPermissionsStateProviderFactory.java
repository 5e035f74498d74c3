/*
 * Exposes a MediaPermissionsStateProvider to Dagger through the IMediaPermissionsStateProvider
 * interface. get() resolves the concrete instance, and the static helper hands it to
 * TalksCallModule and null-checks the returned value.
 */
package com.velbeno.talks.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.schoollesson.domain.IMediaPermissionsStateProvider;
import velbeno.schoollesson.domain.MediaPermissionsStateProvider;

public final class TalksCallModule_MediaPermissionsStateProviderFactory implements Factory<IMediaPermissionsStateProvider> {
  private final TalksCallModule module;

  private final Provider<MediaPermissionsStateProvider> providerProvider;

  public TalksCallModule_MediaPermissionsStateProviderFactory(TalksCallModule module,
      Provider<MediaPermissionsStateProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public IMediaPermissionsStateProvider get() {
    // The concrete object is requested on each get() call and passed to the module, which decides
    // what implementation of the interface is returned.
    return mediaPermissionsStateProvider(module, providerProvider.get());
  }

  public static TalksCallModule_MediaPermissionsStateProviderFactory create(
      TalksCallModule module, Provider<MediaPermissionsStateProvider> providerProvider) {
    return new TalksCallModule_MediaPermissionsStateProviderFactory(module, providerProvider);
  }

  public static IMediaPermissionsStateProvider mediaPermissionsStateProvider(TalksCallModule instance,
      MediaPermissionsStateProvider provider) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than injecting null into users of the interface.
    return Preconditions.checkNotNullFromProvides(instance.mediaPermissionsStateProvider(provider));
  }
}

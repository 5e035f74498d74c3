/*
 * Creates StoriesMapper objects from a Provider of AndroidResourceAdapter and a Provider of
 * PracticesMapper. get resolves both and passes them to newInstance, which calls the mapper
 * constructor with the resource adapter first. Each get yields a new StoriesMapper, because the
 * factory stores nothing but the two Providers.
 */
package velbeno.words.selfstudy_practice.ui.stories;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.AndroidResourceAdapter;
import velbeno.words.selfstudy_practice.ui.practices.PracticesMapper;

public final class StoriesMapper_Factory implements Factory<StoriesMapper> {
  private final Provider<AndroidResourceAdapter> resourceAdapterProvider;

  private final Provider<PracticesMapper> practicesMapperProvider;

  public StoriesMapper_Factory(Provider<AndroidResourceAdapter> resourceAdapterProvider,
      Provider<PracticesMapper> practicesMapperProvider) {
    this.resourceAdapterProvider = resourceAdapterProvider;
    this.practicesMapperProvider = practicesMapperProvider;
  }

  @Override
  public StoriesMapper get() {
    // A StoriesMapper gets its own PracticesMapper only if that Provider returns a fresh one;
    // otherwise the mappers share it.
    return newInstance(resourceAdapterProvider.get(), practicesMapperProvider.get());
  }

  public static StoriesMapper_Factory create(
      Provider<AndroidResourceAdapter> resourceAdapterProvider,
      Provider<PracticesMapper> practicesMapperProvider) {
    return new StoriesMapper_Factory(resourceAdapterProvider, practicesMapperProvider);
  }

  public static StoriesMapper newInstance(AndroidResourceAdapter resourceAdapter,
      PracticesMapper practicesMapper) {
    return new StoriesMapper(resourceAdapter, practicesMapper);
  }
}

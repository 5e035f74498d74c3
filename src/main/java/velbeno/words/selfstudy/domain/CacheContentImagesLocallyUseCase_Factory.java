/*
 * Builds CacheContentImagesLocallyUseCase objects for Dagger from a LocalFilesCache and a
 * CourseContentStore. create only stores the two providers. get resolves both, cache first, and
 * hands them to newInstance, which calls the constructor, so each get call yields a new use case
 * object.
 */
package velbeno.words.selfstudy.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy.data.preferences.CourseContentStore;
import velbeno.words.selfstudy.domain.localfilecache.LocalFilesCache;

public final class CacheContentImagesLocallyUseCase_Factory implements Factory<CacheContentImagesLocallyUseCase> {
  /**
   * Despite its name, this field supplies a LocalFilesCache, which newInstance passes as the
   * constructor's first argument.
   */
  private final Provider<LocalFilesCache> fetcherProvider;

  private final Provider<CourseContentStore> storeProvider;

  public CacheContentImagesLocallyUseCase_Factory(Provider<LocalFilesCache> fetcherProvider,
      Provider<CourseContentStore> storeProvider) {
    this.fetcherProvider = fetcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
public CacheContentImagesLocallyUseCase get() {
    return newInstance(fetcherProvider.get(), storeProvider.get());
  }

  public static CacheContentImagesLocallyUseCase_Factory create(
      Provider<LocalFilesCache> fetcherProvider, Provider<CourseContentStore> storeProvider) {
    return new CacheContentImagesLocallyUseCase_Factory(fetcherProvider, storeProvider);
  }

  public static CacheContentImagesLocallyUseCase newInstance(LocalFilesCache fetcher,
      CourseContentStore store) {
    return new CacheContentImagesLocallyUseCase(fetcher, store);
  }
}

/*
 * Builds GetContentAndSaveLocallyUseCase objects for Dagger from a SelfStudyApi and a
 * CourseContentStore. get resolves the API provider first, then the store, and constructs a new
 * use case through newInstance on every call. The image-caching factory takes the same store type,
 * so both use cases receive whatever CourseContentStore binding the graph supplies.
 */
package velbeno.words.selfstudy.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy.data.network.SelfStudyApi;
import velbeno.words.selfstudy.data.preferences.CourseContentStore;

public final class GetContentAndSaveLocallyUseCase_Factory implements Factory<GetContentAndSaveLocallyUseCase> {
  private final Provider<SelfStudyApi> apiProvider;

  private final Provider<CourseContentStore> storeProvider;

  public GetContentAndSaveLocallyUseCase_Factory(Provider<SelfStudyApi> apiProvider,
      Provider<CourseContentStore> storeProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
  }

  @Override
public GetContentAndSaveLocallyUseCase get() {
    return newInstance(apiProvider.get(), storeProvider.get());
  }

  public static GetContentAndSaveLocallyUseCase_Factory create(Provider<SelfStudyApi> apiProvider,
      Provider<CourseContentStore> storeProvider) {
    return new GetContentAndSaveLocallyUseCase_Factory(apiProvider, storeProvider);
  }

  public static GetContentAndSaveLocallyUseCase newInstance(SelfStudyApi api,
      CourseContentStore store) {
    return new GetContentAndSaveLocallyUseCase(api, store);
  }
}

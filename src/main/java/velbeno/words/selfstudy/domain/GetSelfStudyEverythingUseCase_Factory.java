/*
 * Builds GetSelfStudyEverythingUseCase, which takes three other use cases from this package (all
 * states, content download and save, image caching), a course-level loader and the
 * CourseContentStore. As with its siblings, create only keeps the providers. get resolves all five
 * and calls the constructor through newInstance, producing a new object per call. This use case
 * receives CourseContentStore directly, while the content and image use cases it holds take one as
 * well. Each comes from a separate provider call.
 */
package velbeno.words.selfstudy.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy.data.preferences.CourseContentStore;
import velbeno.words.selfstudy.domain.courselevel.LoadCourseLevelUseCase;

public final class GetSelfStudyEverythingUseCase_Factory implements Factory<GetSelfStudyEverythingUseCase> {
  private final Provider<LoadCourseLevelUseCase> loadCourseLevelUseCaseProvider;

  private final Provider<GetAllSelfStudyStatesUseCase> getAllSelfStudyStatesUseCaseProvider;

  private final Provider<GetContentAndSaveLocallyUseCase> getContentAndSaveLocallyUseCaseProvider;

  private final Provider<CacheContentImagesLocallyUseCase> cacheContentImagesLocallyUseCaseProvider;

  private final Provider<CourseContentStore> courseContentStoreProvider;

  public GetSelfStudyEverythingUseCase_Factory(
      Provider<LoadCourseLevelUseCase> loadCourseLevelUseCaseProvider,
      Provider<GetAllSelfStudyStatesUseCase> getAllSelfStudyStatesUseCaseProvider,
      Provider<GetContentAndSaveLocallyUseCase> getContentAndSaveLocallyUseCaseProvider,
      Provider<CacheContentImagesLocallyUseCase> cacheContentImagesLocallyUseCaseProvider,
      Provider<CourseContentStore> courseContentStoreProvider) {
    this.loadCourseLevelUseCaseProvider = loadCourseLevelUseCaseProvider;
    this.getAllSelfStudyStatesUseCaseProvider = getAllSelfStudyStatesUseCaseProvider;
    this.getContentAndSaveLocallyUseCaseProvider = getContentAndSaveLocallyUseCaseProvider;
    this.cacheContentImagesLocallyUseCaseProvider = cacheContentImagesLocallyUseCaseProvider;
    this.courseContentStoreProvider = courseContentStoreProvider;
  }

  @Override
public GetSelfStudyEverythingUseCase get() {
    // Arguments are fetched left to right: course level first, store last. If a provider here is
    // one of the sibling factories, its get resolves that factory's own providers in turn. For
    // example, the states use case pulls five more objects, so one call here can build a whole
    // tree.
    return newInstance(loadCourseLevelUseCaseProvider.get(), getAllSelfStudyStatesUseCaseProvider.get(), getContentAndSaveLocallyUseCaseProvider.get(), cacheContentImagesLocallyUseCaseProvider.get(), courseContentStoreProvider.get());
  }

  public static GetSelfStudyEverythingUseCase_Factory create(
      Provider<LoadCourseLevelUseCase> loadCourseLevelUseCaseProvider,
      Provider<GetAllSelfStudyStatesUseCase> getAllSelfStudyStatesUseCaseProvider,
      Provider<GetContentAndSaveLocallyUseCase> getContentAndSaveLocallyUseCaseProvider,
      Provider<CacheContentImagesLocallyUseCase> cacheContentImagesLocallyUseCaseProvider,
      Provider<CourseContentStore> courseContentStoreProvider) {
    return new GetSelfStudyEverythingUseCase_Factory(loadCourseLevelUseCaseProvider, getAllSelfStudyStatesUseCaseProvider, getContentAndSaveLocallyUseCaseProvider, cacheContentImagesLocallyUseCaseProvider, courseContentStoreProvider);
  }

  /**
   * newInstance skips the providers entirely. A caller that already holds the five objects can
   * therefore build the use case without going through a Dagger graph.
   */
  public static GetSelfStudyEverythingUseCase newInstance(
      LoadCourseLevelUseCase loadCourseLevelUseCase,
      GetAllSelfStudyStatesUseCase getAllSelfStudyStatesUseCase,
      GetContentAndSaveLocallyUseCase getContentAndSaveLocallyUseCase,
      CacheContentImagesLocallyUseCase cacheContentImagesLocallyUseCase,
      CourseContentStore courseContentStore) {
    return new GetSelfStudyEverythingUseCase(loadCourseLevelUseCase, getAllSelfStudyStatesUseCase, getContentAndSaveLocallyUseCase, cacheContentImagesLocallyUseCase, courseContentStore);
  }
}

/*
 * Builds a SelfStudyBlockProducer from six dependencies, one held in each provider field. The
 * constructor and create only store the providers. get takes one value from each provider, in the
 * same order as the constructor parameters, and passes them to newInstance, which calls the
 * producer's constructor. Each get call returns a new producer, so whether one is shared depends
 * on the scope this factory is bound with.
 */
package velbeno.words.selfstudy.ui.block;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.debug.CoreDebugSettings;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.selfstudy.SelfStudyFeatureRequest;
import velbeno.words.selfstudy.data.preferences.CourseContentStore;
import velbeno.words.selfstudy.domain.sync.GetLessonBlockUseCase;
import velbeno.words.selfstudy.domain.sync.SyncInteractor;

@SuppressWarnings("all")
public final class SelfStudyBlockProducer_Factory implements Factory<SelfStudyBlockProducer> {
  private final Provider<GetLessonBlockUseCase> dataUseCaseProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<SyncInteractor> syncInteractorProvider;

  private final Provider<CourseContentStore> courseContentStoreProvider;

  private final Provider<SelfStudyFeatureRequest> featureRequestProvider;

  /**
   * Supplies the CoreDebugSettings that the producer constructor receives as its
   * debugPanelSettings argument.
   */
  private final Provider<CoreDebugSettings> debugPanelSettingsProvider;

  public SelfStudyBlockProducer_Factory(
      Provider<GetLessonBlockUseCase> dataUseCaseProvider,
      Provider<MvpRouter> routerProvider,
      Provider<SyncInteractor> syncInteractorProvider,
      Provider<CourseContentStore> courseContentStoreProvider,
      Provider<SelfStudyFeatureRequest> featureRequestProvider,
      Provider<CoreDebugSettings> debugPanelSettingsProvider) {
    this.dataUseCaseProvider = dataUseCaseProvider;
    this.routerProvider = routerProvider;
    this.syncInteractorProvider = syncInteractorProvider;
    this.courseContentStoreProvider = courseContentStoreProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.debugPanelSettingsProvider = debugPanelSettingsProvider;
  }

  @Override
  public SelfStudyBlockProducer get() {
    // Values are requested in constructor parameter order. Adding or reordering a producer
    // dependency means updating the fields, both constructors here, create and this call together.
    return newInstance(dataUseCaseProvider.get(), routerProvider.get(), syncInteractorProvider.get(), courseContentStoreProvider.get(), featureRequestProvider.get(), debugPanelSettingsProvider.get());
  }

  public static SelfStudyBlockProducer_Factory create(
      Provider<GetLessonBlockUseCase> dataUseCaseProvider, Provider<MvpRouter> routerProvider,
      Provider<SyncInteractor> syncInteractorProvider,
      Provider<CourseContentStore> courseContentStoreProvider,
      Provider<SelfStudyFeatureRequest> featureRequestProvider,
      Provider<CoreDebugSettings> debugPanelSettingsProvider) {
    return new SelfStudyBlockProducer_Factory(dataUseCaseProvider, routerProvider, syncInteractorProvider, courseContentStoreProvider, featureRequestProvider, debugPanelSettingsProvider);
  }

  /**
   * Lets code that already holds all six values build a producer without any providers.
   */
  public static SelfStudyBlockProducer newInstance(GetLessonBlockUseCase dataUseCase,
      MvpRouter router, SyncInteractor syncInteractor, CourseContentStore courseContentStore,
      SelfStudyFeatureRequest featureRequest, CoreDebugSettings debugPanelSettings) {
    return new SelfStudyBlockProducer(dataUseCase, router, syncInteractor, courseContentStore, featureRequest, debugPanelSettings);
  }
}

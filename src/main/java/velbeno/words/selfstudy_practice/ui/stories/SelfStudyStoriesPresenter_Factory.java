/*
 * Assembles SelfStudyStoriesPresenter objects from six Providers: the practice id, the stories use
 * case, the router, the stories mapper, the debug settings and the feature request. create stores
 * the Providers, get resolves all six in constructor order and hands them to newInstance, and
 * newInstance calls the presenter's constructor. No presenter is kept, so each get returns a new
 * one built from whatever the Providers yield at that moment.
 */
package velbeno.words.selfstudy_practice.ui.stories;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.debug.CoreDebugSettings;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.selfstudy_practice.SelfStudyPracticeFeatureRequest;
import velbeno.words.selfstudy_practice.domain.usecases.SelfStudyStoriesUseCase;

public final class SelfStudyStoriesPresenter_Factory implements Factory<SelfStudyStoriesPresenter> {
  /**
   * The id comes from a Provider of boxed Long, but newInstance takes a primitive long, so the
   * value is unboxed when get passes it on. A null from this Provider would therefore throw a
   * NullPointerException at that call.
   */
  private final Provider<Long> practiceIdProvider;

  private final Provider<SelfStudyStoriesUseCase> storiesUseCaseProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<StoriesMapper> mapperProvider;

  private final Provider<CoreDebugSettings> debugSettingsProvider;

  private final Provider<SelfStudyPracticeFeatureRequest> featureRequestProvider;

  public SelfStudyStoriesPresenter_Factory(Provider<Long> practiceIdProvider,
      Provider<SelfStudyStoriesUseCase> storiesUseCaseProvider,
      Provider<MvpRouter> routerProvider,
      Provider<StoriesMapper> mapperProvider,
      Provider<CoreDebugSettings> debugSettingsProvider,
      Provider<SelfStudyPracticeFeatureRequest> featureRequestProvider) {
    this.practiceIdProvider = practiceIdProvider;
    this.storiesUseCaseProvider = storiesUseCaseProvider;
    this.routerProvider = routerProvider;
    this.mapperProvider = mapperProvider;
    this.debugSettingsProvider = debugSettingsProvider;
    this.featureRequestProvider = featureRequestProvider;
  }

  @Override
  public SelfStudyStoriesPresenter get() {
    // All six Providers are queried on every call, including the practice id. If that Provider
    // changes its value, later presenters are built for a different practice.
    return newInstance(
        practiceIdProvider.get(),
        storiesUseCaseProvider.get(),
        routerProvider.get(),
        mapperProvider.get(),
        debugSettingsProvider.get(),
        featureRequestProvider.get()
    );
  }

  public static SelfStudyStoriesPresenter_Factory create(Provider<Long> practiceIdProvider,
      Provider<SelfStudyStoriesUseCase> storiesUseCaseProvider,
      Provider<MvpRouter> routerProvider,
      Provider<StoriesMapper> mapperProvider,
      Provider<CoreDebugSettings> debugSettingsProvider,
      Provider<SelfStudyPracticeFeatureRequest> featureRequestProvider) {
    return new SelfStudyStoriesPresenter_Factory(
        practiceIdProvider,
        storiesUseCaseProvider,
        routerProvider,
        mapperProvider,
        debugSettingsProvider,
        featureRequestProvider
    );
  }

  public static SelfStudyStoriesPresenter newInstance(long practiceId,
      SelfStudyStoriesUseCase storiesUseCase,
      MvpRouter router,
      StoriesMapper mapper,
      CoreDebugSettings debugSettings,
      SelfStudyPracticeFeatureRequest featureRequest) {
    return new SelfStudyStoriesPresenter(
        practiceId,
        storiesUseCase,
        router,
        mapper,
        debugSettings,
        featureRequest
    );
  }
}

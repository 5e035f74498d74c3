/*
 * Builds SelfStudyStartPresenter instances for the dependency graph. The four providers given at
 * construction are held in fields. Each get call pulls one value from every provider and passes
 * them, in a fixed order, to newInstance, which calls the presenter constructor. create is a
 * static shortcut for the constructor, while newInstance lets callers supply ready-made arguments
 * without any providers.
 */
package velbeno.words.selfstudy_practice.ui.lessons;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.selfstudy_practice.SelfStudyPracticeFeatureRequest;
import velbeno.words.selfstudy_practice.data.models.ui.Story;
import velbeno.words.selfstudy_practice.domain.usecases.SelfStudyLessonUseCase;

public final class SelfStudyStartPresenter_Factory implements Factory<SelfStudyStartPresenter> {
  /**
   * Providers are stored, not resolved, so nothing is fetched until get runs.
   */
  private final Provider<Story> storyProvider;

  private final Provider<SelfStudyLessonUseCase> startLessonUseCaseProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<SelfStudyPracticeFeatureRequest> featureRequestProvider;

  public SelfStudyStartPresenter_Factory(Provider<Story> storyProvider,
      Provider<SelfStudyLessonUseCase> startLessonUseCaseProvider,
      Provider<MvpRouter> routerProvider,
      Provider<SelfStudyPracticeFeatureRequest> featureRequestProvider) {
    this.storyProvider = storyProvider;
    this.startLessonUseCaseProvider = startLessonUseCaseProvider;
    this.routerProvider = routerProvider;
    this.featureRequestProvider = featureRequestProvider;
  }

  @Override
  public SelfStudyStartPresenter get() {
    // A new presenter is built on every call. The argument order (story, use case, router,
    // request) must match the presenter constructor.
    return newInstance(storyProvider.get(), startLessonUseCaseProvider.get(), routerProvider.get(), featureRequestProvider.get());
  }

  public static SelfStudyStartPresenter_Factory create(Provider<Story> storyProvider,
      Provider<SelfStudyLessonUseCase> startLessonUseCaseProvider,
      Provider<MvpRouter> routerProvider,
      Provider<SelfStudyPracticeFeatureRequest> featureRequestProvider) {
    return new SelfStudyStartPresenter_Factory(storyProvider, startLessonUseCaseProvider, routerProvider, featureRequestProvider);
  }

  public static SelfStudyStartPresenter newInstance(Story story,
      SelfStudyLessonUseCase ssluc, MvpRouter router, SelfStudyPracticeFeatureRequest request) {
    return new SelfStudyStartPresenter(story, ssluc, router, request);
  }
}

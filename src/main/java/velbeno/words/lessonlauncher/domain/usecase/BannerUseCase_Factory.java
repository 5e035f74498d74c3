/*
 * Supplies BannerUseCase instances to the Dagger graph: the three providers are kept from
 * construction, and each get() call reads one value from each of them and passes the values, in
 * the same order, to the constructor through newInstance.
 */
package velbeno.words.lessonlauncher.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.lessonlauncher.data.network.LessonLauncherApi;
import velbeno.words.lessonlauncher.domain.usecase.firebase.LoadLessonsNotificationsUseCase;
import velbeno.words.lessonlauncher.ui.lesson.mapper.LessonStateMapper;

public final class BannerUseCase_Factory implements Factory<BannerUseCase> {
  private final Provider<LessonStateMapper> lessonMapperProvider;

  private final Provider<LoadLessonsNotificationsUseCase> lessonsNotificationsUseCaseProvider;

  private final Provider<LessonLauncherApi> apiProvider;

  public BannerUseCase_Factory(Provider<LessonStateMapper> lessonMapperProvider,
      Provider<LoadLessonsNotificationsUseCase> lessonsNotificationsUseCaseProvider,
      Provider<LessonLauncherApi> apiProvider) {
    this.lessonMapperProvider = lessonMapperProvider;
    this.lessonsNotificationsUseCaseProvider = lessonsNotificationsUseCaseProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BannerUseCase get() {
    // Nothing is cached here, so two get() calls give two distinct BannerUseCase objects even when
    // the providers hand back shared mapper, notification use case or API instances.
    return newInstance(lessonMapperProvider.get(), lessonsNotificationsUseCaseProvider.get(), apiProvider.get());
  }

  public static BannerUseCase_Factory create(Provider<LessonStateMapper> lessonMapperProvider,
      Provider<LoadLessonsNotificationsUseCase> lessonsNotificationsUseCaseProvider,
      Provider<LessonLauncherApi> apiProvider) {
    return new BannerUseCase_Factory(lessonMapperProvider, lessonsNotificationsUseCaseProvider, apiProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the use case without wrapping
   * them in providers.
   */
  public static BannerUseCase newInstance(LessonStateMapper lessonMapper,
      LoadLessonsNotificationsUseCase lessonsNotificationsUseCase, LessonLauncherApi api) {
    return new BannerUseCase(lessonMapper, lessonsNotificationsUseCase, api);
  }
}

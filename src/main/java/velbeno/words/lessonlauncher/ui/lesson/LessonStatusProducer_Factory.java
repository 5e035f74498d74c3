/*
 * Dagger factory for LessonStatusProducer, which receives all seven dependencies through its
 * constructor and gets no field injection afterwards. get() resolves each provider once per call
 * and passes the results to newInstance, which calls the constructor with them in the same order.
 * LessonStateMapper also depends on the teacher-is-late preferences and the feature request, so
 * the producer reaches them both directly and through its mapper.
 */
package velbeno.words.lessonlauncher.ui.lesson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.lessonlauncher.LessonLauncherFeatureRequest;
import velbeno.words.lessonlauncher.data.network.LessonLauncherApi;
import velbeno.words.lessonlauncher.data.preferences.TeacherIsLateVisiblePreferences;
import velbeno.words.lessonlauncher.domain.usecase.firebase.LoadLessonsNotificationsUseCase;
import velbeno.words.lessonlauncher.domain.usecase.vimboxlesson.TeacherIsLateUseCase;
import velbeno.words.lessonlauncher.ui.lesson.mapper.LessonStateMapper;

public final class LessonStatusProducer_Factory implements Factory<LessonStatusProducer> {
  /**
   * Each field keeps the Provider rather than a value, so nothing is resolved until get() runs.
   */
  private final Provider<LessonStateMapper> mapperProvider;

  private final Provider<LoadLessonsNotificationsUseCase> lessonsNotificationsUseCaseProvider;

  private final Provider<TeacherIsLateVisiblePreferences> teacherIsLatePreferencesProvider;

  private final Provider<TeacherIsLateUseCase> teacherIsLateUseCaseProvider;

  private final Provider<MvpRouter> routerProvider;

  /**
   * The network API is passed in as a dependency; its lifetime depends on how apiProvider is
   * bound.
   */
  private final Provider<LessonLauncherApi> apiProvider;

  private final Provider<LessonLauncherFeatureRequest> featureRequestProvider;

  public LessonStatusProducer_Factory(
      Provider<LessonStateMapper> mapperProvider,
      Provider<LoadLessonsNotificationsUseCase> lessonsNotificationsUseCaseProvider,
      Provider<TeacherIsLateVisiblePreferences> teacherIsLatePreferencesProvider,
      Provider<TeacherIsLateUseCase> teacherIsLateUseCaseProvider,
      Provider<MvpRouter> routerProvider,
      Provider<LessonLauncherApi> apiProvider,
      Provider<LessonLauncherFeatureRequest> featureRequestProvider) {
    this.mapperProvider = mapperProvider;
    this.lessonsNotificationsUseCaseProvider = lessonsNotificationsUseCaseProvider;
    this.teacherIsLatePreferencesProvider = teacherIsLatePreferencesProvider;
    this.teacherIsLateUseCaseProvider = teacherIsLateUseCaseProvider;
    this.routerProvider = routerProvider;
    this.apiProvider = apiProvider;
    this.featureRequestProvider = featureRequestProvider;
  }

  @Override
  public LessonStatusProducer get() {
    // Resolution follows parameter order, from the mapper first to the feature request last. If
    // any provider throws, no producer is created and the providers after it are not called.
    return newInstance(
        mapperProvider.get(),
        lessonsNotificationsUseCaseProvider.get(),
        teacherIsLatePreferencesProvider.get(),
        teacherIsLateUseCaseProvider.get(),
        routerProvider.get(),
        apiProvider.get(),
        featureRequestProvider.get());
  }

  /**
   * Static entry point that only stores the seven providers; none of them is resolved until get().
   */
  public static LessonStatusProducer_Factory create(
      Provider<LessonStateMapper> mapperProvider,
      Provider<LoadLessonsNotificationsUseCase> lessonsNotificationsUseCaseProvider,
      Provider<TeacherIsLateVisiblePreferences> teacherIsLatePreferencesProvider,
      Provider<TeacherIsLateUseCase> teacherIsLateUseCaseProvider,
      Provider<MvpRouter> routerProvider,
      Provider<LessonLauncherApi> apiProvider,
      Provider<LessonLauncherFeatureRequest> featureRequestProvider) {
    return new LessonStatusProducer_Factory(
        mapperProvider,
        lessonsNotificationsUseCaseProvider,
        teacherIsLatePreferencesProvider,
        teacherIsLateUseCaseProvider,
        routerProvider,
        apiProvider,
        featureRequestProvider);
  }

  /**
   * Because no member injection follows, this call alone yields a fully wired producer. Every
   * parameter type is distinct, so swapping two arguments fails to compile.
   */
  public static LessonStatusProducer newInstance(
      LessonStateMapper mapper,
      LoadLessonsNotificationsUseCase lessonsNotificationsUseCase,
      TeacherIsLateVisiblePreferences teacherIsLatePreferences,
      TeacherIsLateUseCase teacherIsLateUseCase,
      MvpRouter router,
      LessonLauncherApi api,
      LessonLauncherFeatureRequest featureRequest) {
    return new LessonStatusProducer(
        mapper,
        lessonsNotificationsUseCase,
        teacherIsLatePreferences,
        teacherIsLateUseCase,
        router,
        api,
        featureRequest);
  }
}

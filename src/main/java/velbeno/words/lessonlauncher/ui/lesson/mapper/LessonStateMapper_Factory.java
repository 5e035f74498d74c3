/*
 * Dagger factory for LessonStateMapper that resolves the teacher-is-late preferences, the feature
 * request and an Android Context, then passes them straight to the constructor with no member
 * injection afterwards. get() calls each provider once per mapper, in parameter order.
 */
package velbeno.words.lessonlauncher.ui.lesson.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.lessonlauncher.LessonLauncherFeatureRequest;
import velbeno.words.lessonlauncher.data.preferences.TeacherIsLateVisiblePreferences;

public final class LessonStateMapper_Factory implements Factory<LessonStateMapper> {
  private final Provider<TeacherIsLateVisiblePreferences> teacherIsLatePrefsProvider;

  private final Provider<LessonLauncherFeatureRequest> featureRequestProvider;

  /**
   * The Context comes from the dependency graph; whether it is the application or a screen depends
   * on how contextProvider is bound.
   */
  private final Provider<Context> contextProvider;

  public LessonStateMapper_Factory(
      Provider<TeacherIsLateVisiblePreferences> teacherIsLatePrefsProvider,
      Provider<LessonLauncherFeatureRequest> featureRequestProvider,
      Provider<Context> contextProvider) {
    this.teacherIsLatePrefsProvider = teacherIsLatePrefsProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LessonStateMapper get() {
    return newInstance(
        teacherIsLatePrefsProvider.get(), featureRequestProvider.get(), contextProvider.get());
  }

  public static LessonStateMapper_Factory create(
      Provider<TeacherIsLateVisiblePreferences> teacherIsLatePrefsProvider,
      Provider<LessonLauncherFeatureRequest> featureRequestProvider,
      Provider<Context> contextProvider) {
    return new LessonStateMapper_Factory(
        teacherIsLatePrefsProvider, featureRequestProvider, contextProvider);
  }

  /**
   * Creates a complete mapper by itself, since nothing else is injected, for cases where the three
   * values are already at hand.
   */
  public static LessonStateMapper newInstance(
      TeacherIsLateVisiblePreferences teacherIsLatePrefs,
      LessonLauncherFeatureRequest featureRequest,
      Context context) {
    return new LessonStateMapper(teacherIsLatePrefs, featureRequest, context);
  }
}

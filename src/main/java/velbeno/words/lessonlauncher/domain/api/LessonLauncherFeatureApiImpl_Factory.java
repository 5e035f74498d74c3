/*
 * Supplies LessonLauncherFeatureApiImpl to Dagger. Unlike the factories that resolve their inputs,
 * get passes the Provider of LessonStatusUnwidget itself, so no widget is created here.
 */
package velbeno.words.lessonlauncher.domain.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.lessonlauncher.ui.lesson.LessonStatusUnwidget;

public final class LessonLauncherFeatureApiImpl_Factory implements Factory<LessonLauncherFeatureApiImpl> {
  private final Provider<LessonStatusUnwidget> widgetProvider;

  public LessonLauncherFeatureApiImpl_Factory(
      Provider<LessonStatusUnwidget> widgetProvider) {
    this.widgetProvider = widgetProvider;
  }

  @Override
  public LessonLauncherFeatureApiImpl get() {
    // Passing widgetProvider rather than widgetProvider.get() leaves it to
    // LessonLauncherFeatureApiImpl to decide when a widget is built.
    return newInstance(widgetProvider);
  }

  public static LessonLauncherFeatureApiImpl_Factory create(
      Provider<LessonStatusUnwidget> widgetProvider) {
    return new LessonLauncherFeatureApiImpl_Factory(widgetProvider);
  }

  public static LessonLauncherFeatureApiImpl newInstance(
      Provider<LessonStatusUnwidget> widgetProvider) {
    return new LessonLauncherFeatureApiImpl(widgetProvider);
  }
}

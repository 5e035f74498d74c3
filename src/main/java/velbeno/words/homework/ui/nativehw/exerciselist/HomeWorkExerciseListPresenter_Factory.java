/*
 * Builds HomeWorkExerciseListPresenter from the homework start payload and the homework analytics
 * object, each read from its provider when get() runs.
 */
package velbeno.words.homework.ui.nativehw.exerciselist;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.homework.util.analytics.HomeworkAnalytics;

public final class HomeWorkExerciseListPresenter_Factory implements Factory<HomeWorkExerciseListPresenter> {
  /**
   * The payload is read again on each get(), so a presenter built later sees what the binding
   * yields at that time, not a value captured when the factory was made.
   */
  private final Provider<HomeWorkExerciseListFragment.HomeworkStartPayload> argProvider;

  private final Provider<HomeworkAnalytics> analyticsManagerProvider;

  public HomeWorkExerciseListPresenter_Factory(
      Provider<HomeWorkExerciseListFragment.HomeworkStartPayload> argProvider,
      Provider<HomeworkAnalytics> analyticsManagerProvider) {
    this.argProvider = argProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public HomeWorkExerciseListPresenter get() {
    return newInstance(argProvider.get(), analyticsManagerProvider.get());
  }

  public static HomeWorkExerciseListPresenter_Factory create(
      Provider<HomeWorkExerciseListFragment.HomeworkStartPayload> argProvider,
      Provider<HomeworkAnalytics> analyticsManagerProvider) {
    return new HomeWorkExerciseListPresenter_Factory(argProvider, analyticsManagerProvider);
  }

  /**
   * Passes the payload and the analytics object to the constructor unchanged, in that order.
   */
  public static HomeWorkExerciseListPresenter newInstance(
      HomeWorkExerciseListFragment.HomeworkStartPayload arg,
      HomeworkAnalytics analyticsManager) {
    return new HomeWorkExerciseListPresenter(arg, analyticsManager);
  }
}

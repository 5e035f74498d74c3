/*
 * Builds VimboxStepAnalytics from a list of AnalyticsTracker objects and the HomeworkParams. Both
 * are pulled from providers on each get and passed to
 * HomeworkInteractorParamModule.vimboxAnalytics, whose result is checked for null.
 */
package velbeno.words.selfstudy_practice.di;

import com.velbeno.vimbox_hw.ui.screens.homework.HomeworkParams;
import com.velbeno.vimbox_hw.utils.analytics.VimboxStepAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import velbeno.words.core.util.analytics.AnalyticsTracker;

public final class HomeworkInteractorParamModule_VimboxAnalyticsFactory implements Factory<VimboxStepAnalytics> {
  private final HomeworkInteractorParamModule module;

  /**
   * Yields the whole list of trackers as one value; the same list reference is passed to the
   * module in whatever order and size it has, including empty.
   */
  private final Provider<List<AnalyticsTracker>> trackerProvider;

  private final Provider<HomeworkParams> homeworkInfoProvider;

  public HomeworkInteractorParamModule_VimboxAnalyticsFactory(HomeworkInteractorParamModule module,
      Provider<List<AnalyticsTracker>> trackerProvider,
      Provider<HomeworkParams> homeworkInfoProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
    this.homeworkInfoProvider = homeworkInfoProvider;
  }

  @Override
  public VimboxStepAnalytics get() {
    // The tracker list is resolved before the HomeworkParams, following Java's left-to-right
    // argument order.
    return vimboxAnalytics(module, trackerProvider.get(), homeworkInfoProvider.get());
  }

  public static HomeworkInteractorParamModule_VimboxAnalyticsFactory create(
      HomeworkInteractorParamModule module, Provider<List<AnalyticsTracker>> trackerProvider,
      Provider<HomeworkParams> homeworkInfoProvider) {
    return new HomeworkInteractorParamModule_VimboxAnalyticsFactory(module, trackerProvider, homeworkInfoProvider);
  }

  public static VimboxStepAnalytics vimboxAnalytics(HomeworkInteractorParamModule instance,
      List<AnalyticsTracker> tracker, HomeworkParams homeworkInfo) {
    return Preconditions.checkNotNullFromProvides(instance.vimboxAnalytics(tracker, homeworkInfo));
  }
}

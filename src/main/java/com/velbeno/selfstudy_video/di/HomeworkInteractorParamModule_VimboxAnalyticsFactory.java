/*
 * Creates the VimboxStepAnalytics from a list of AnalyticsTracker objects and the HomeworkParams
 * via HomeworkInteractorParamModule.vimboxAnalytics. The trackers arrive as one List binding. Each
 * get() resolves that list and the params together and passes both to the module method. The
 * module's non-null result is returned without caching.
 */
package com.velbeno.selfstudy_video.di;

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
   * The whole list is injected at once. An empty list still reaches the module unchanged, because
   * this factory never inspects it.
   */
  private final Provider<List<AnalyticsTracker>> trackerProvider;

  private final Provider<HomeworkParams> homeworkInfoProvider;

  public HomeworkInteractorParamModule_VimboxAnalyticsFactory(
      HomeworkInteractorParamModule module, Provider<List<AnalyticsTracker>> trackerProvider,
      Provider<HomeworkParams> homeworkInfoProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
    this.homeworkInfoProvider = homeworkInfoProvider;
  }

  @Override
  public VimboxStepAnalytics get() {
    return vimboxAnalytics(module, trackerProvider.get(), homeworkInfoProvider.get());
  }

  public static HomeworkInteractorParamModule_VimboxAnalyticsFactory create(
      HomeworkInteractorParamModule module, Provider<List<AnalyticsTracker>> trackerProvider,
      Provider<HomeworkParams> homeworkInfoProvider) {
    return new HomeworkInteractorParamModule_VimboxAnalyticsFactory(module, trackerProvider, homeworkInfoProvider);
  }

  /**
   * The tracker parameter carries the full list. A null result throws NullPointerException.
   */
  public static VimboxStepAnalytics vimboxAnalytics(HomeworkInteractorParamModule instance,
      List<AnalyticsTracker> tracker, HomeworkParams homeworkInfo) {
    return Preconditions.checkNotNullFromProvides(instance.vimboxAnalytics(tracker, homeworkInfo));
  }
}

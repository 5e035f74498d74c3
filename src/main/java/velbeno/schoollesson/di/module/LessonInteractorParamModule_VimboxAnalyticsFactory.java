/*
 * Builds VimboxStepAnalytics from the list of AnalyticsTracker objects and a LessonIdProvider,
 * passing both to LessonInteractorParamModule.vimboxAnalytics. get resolves the tracker list
 * first, then the id provider, on every call. The module's result is checked for null.
 */
package velbeno.schoollesson.di.module;

import com.velbeno.vimbox_hw.domain.LessonIdProvider;
import com.velbeno.vimbox_hw.utils.analytics.VimboxStepAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import velbeno.words.core.util.analytics.AnalyticsTracker;

public final class LessonInteractorParamModule_VimboxAnalyticsFactory implements Factory<VimboxStepAnalytics> {
  private final LessonInteractorParamModule module;

  /**
   * The whole tracker list comes from one provider as a single value, so the module receives
   * whatever list the graph binds, which may be empty.
   */
  private final Provider<List<AnalyticsTracker>> trackerProvider;

  private final Provider<LessonIdProvider> lessonIdProvider;

  public LessonInteractorParamModule_VimboxAnalyticsFactory(LessonInteractorParamModule module,
      Provider<List<AnalyticsTracker>> trackerProvider,
      Provider<LessonIdProvider> lessonIdProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
    this.lessonIdProvider = lessonIdProvider;
  }

  @Override
  public VimboxStepAnalytics get() {
    // Nothing is cached here, so each call asks the module for new analytics unless the binding is
    // scoped elsewhere.
    return vimboxAnalytics(module, trackerProvider.get(), lessonIdProvider.get());
  }

  public static LessonInteractorParamModule_VimboxAnalyticsFactory create(
      LessonInteractorParamModule module, Provider<List<AnalyticsTracker>> trackerProvider,
      Provider<LessonIdProvider> lessonIdProvider) {
    return new LessonInteractorParamModule_VimboxAnalyticsFactory(module, trackerProvider, lessonIdProvider);
  }

  public static VimboxStepAnalytics vimboxAnalytics(LessonInteractorParamModule instance,
      List<AnalyticsTracker> trackers, LessonIdProvider lessonIdProvider) {
    // A null return from the module fails with NullPointerException instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.vimboxAnalytics(trackers, lessonIdProvider));
  }
}

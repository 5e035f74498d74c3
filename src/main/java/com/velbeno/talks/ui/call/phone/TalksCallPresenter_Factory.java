/*
 * Creates TalksCallPresenter for Dagger in two steps. get() resolves nine providers and passes
 * them positionally to the constructor through newInstance. It then resolves the router and sets
 * it through the MoxyBasePresenter injector before returning. The router is not a constructor
 * parameter, so newInstance alone returns a presenter whose router is not yet set;
 * TalksCallPresenter_MembersInjector performs that same second step. The constructor and create
 * only store the ten providers, and every get() call resolves each provider once more.
 */
package com.velbeno.talks.ui.call.phone;

import com.velbeno.talks.domain.TalksAnalytics;
import com.velbeno.talks.domain.TalksTimerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.schoollesson.LessonVerticalService;
import velbeno.schoollesson.data.LessonErrorDetector;
import velbeno.schoollesson.domain.IMediaPermissionsStateProvider;
import velbeno.schoollesson.domain.StudentSpeechTimerUseCase;
import velbeno.schoollesson.domain.techsummary.ITechSummaryEvents;
import velbeno.schoollesson.domain.vimbox.ILessonSessionStateProvider;
import velbeno.schoollesson.ui.main.WebViewReloadingBridge;
import velbeno.words.core.navigation.MvpRouter;

public final class TalksCallPresenter_Factory implements Factory<TalksCallPresenter> {
  private final Provider<TalksTimerUseCase> talksTimerProvider;

  private final Provider<ILessonSessionStateProvider> lessonSessionProvider;

  private final Provider<IMediaPermissionsStateProvider> mediaPermissionsProvider;

  private final Provider<LessonErrorDetector> lessonErrorDetectorProvider;

  private final Provider<WebViewReloadingBridge> webViewReloadingBridgeProvider;

  private final Provider<TalksAnalytics> analyticsProvider;

  private final Provider<ITechSummaryEvents> techSummaryEventsProvider;

  /**
   * Resolved on every get(); whether presenters share one service instance depends on the
   * binding's scope, which this class does not control.
   */
  private final Provider<LessonVerticalService> lvServiceProvider;

  private final Provider<StudentSpeechTimerUseCase> studentSpeechTimerUseCaseProvider;

  /**
   * The tenth provider, kept apart from the nine constructor arguments and used only after
   * construction.
   */
  private final Provider<MvpRouter> routerProvider;

  public TalksCallPresenter_Factory(Provider<TalksTimerUseCase> talksTimerProvider,
      Provider<ILessonSessionStateProvider> lessonSessionProvider,
      Provider<IMediaPermissionsStateProvider> mediaPermissionsProvider,
      Provider<LessonErrorDetector> lessonErrorDetectorProvider,
      Provider<WebViewReloadingBridge> webViewReloadingBridgeProvider,
      Provider<TalksAnalytics> analyticsProvider,
      Provider<ITechSummaryEvents> techSummaryEventsProvider,
      Provider<LessonVerticalService> lvServiceProvider,
      Provider<StudentSpeechTimerUseCase> studentSpeechTimerUseCaseProvider,
      Provider<MvpRouter> routerProvider) {
    this.talksTimerProvider = talksTimerProvider;
    this.lessonSessionProvider = lessonSessionProvider;
    this.mediaPermissionsProvider = mediaPermissionsProvider;
    this.lessonErrorDetectorProvider = lessonErrorDetectorProvider;
    this.webViewReloadingBridgeProvider = webViewReloadingBridgeProvider;
    this.analyticsProvider = analyticsProvider;
    this.techSummaryEventsProvider = techSummaryEventsProvider;
    this.lvServiceProvider = lvServiceProvider;
    this.studentSpeechTimerUseCaseProvider = studentSpeechTimerUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public TalksCallPresenter get() {
    // Arguments follow the constructor's order: timer, session state, media permissions, error
    // detector, reloading bridge, analytics, tech summary events, lesson vertical service and
    // speech timer.
    TalksCallPresenter instance = newInstance(talksTimerProvider.get(), lessonSessionProvider.get(), mediaPermissionsProvider.get(), lessonErrorDetectorProvider.get(), webViewReloadingBridgeProvider.get(), analyticsProvider.get(), techSummaryEventsProvider.get(), lvServiceProvider.get(), studentSpeechTimerUseCaseProvider.get());
    // The router is set only after construction, so the constructor cannot rely on it; without
    // this line, presenters from this factory would have no router set.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static TalksCallPresenter_Factory create(Provider<TalksTimerUseCase> talksTimerProvider,
      Provider<ILessonSessionStateProvider> lessonSessionProvider,
      Provider<IMediaPermissionsStateProvider> mediaPermissionsProvider,
      Provider<LessonErrorDetector> lessonErrorDetectorProvider,
      Provider<WebViewReloadingBridge> webViewReloadingBridgeProvider,
      Provider<TalksAnalytics> analyticsProvider,
      Provider<ITechSummaryEvents> techSummaryEventsProvider,
      Provider<LessonVerticalService> lvServiceProvider,
      Provider<StudentSpeechTimerUseCase> studentSpeechTimerUseCaseProvider,
      Provider<MvpRouter> routerProvider) {
    return new TalksCallPresenter_Factory(talksTimerProvider, lessonSessionProvider, mediaPermissionsProvider, lessonErrorDetectorProvider, webViewReloadingBridgeProvider, analyticsProvider, techSummaryEventsProvider, lvServiceProvider, studentSpeechTimerUseCaseProvider, routerProvider);
  }

  /**
   * Builds the presenter without the router; a caller using this directly sets the router
   * afterwards, for example via MoxyBasePresenter_MembersInjector.injectRouter, as get() does.
   */
  public static TalksCallPresenter newInstance(TalksTimerUseCase talksTimer,
      ILessonSessionStateProvider lessonSession,
      IMediaPermissionsStateProvider mediaPermissions,
      LessonErrorDetector lessonErrorDetector, WebViewReloadingBridge webViewReloadingBridge,
      TalksAnalytics analytics, ITechSummaryEvents techSummaryEvents,
      LessonVerticalService lvService, StudentSpeechTimerUseCase studentSpeechTimerUseCase) {
    return new TalksCallPresenter(talksTimer, lessonSession, mediaPermissions, lessonErrorDetector, webViewReloadingBridge, analytics, techSummaryEvents, lvService, studentSpeechTimerUseCase);
  }
}

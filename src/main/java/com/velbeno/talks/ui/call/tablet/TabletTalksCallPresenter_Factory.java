/*
 * Builds a tablet call presenter for Dagger in two steps. First, nine providers are resolved and
 * passed to the presenter's constructor through newInstance. Then the router from the tenth
 * provider is written into the presenter through the base presenter's member injector. Because the
 * router is set only after construction, it is not yet available while the presenter's constructor
 * runs. Every get() call resolves all ten providers and returns a new presenter; whether the
 * dependencies themselves are shared depends on their bindings.
 */
package com.velbeno.talks.ui.call.tablet;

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

/**
 * Holds one provider per constructor argument plus one for the router member, ten in all.
 */
public final class TabletTalksCallPresenter_Factory implements Factory<TabletTalksCallPresenter> {
  private final Provider<TalksTimerUseCase> talksTimerProvider;

  private final Provider<ILessonSessionStateProvider> lessonSessionProvider;

  private final Provider<IMediaPermissionsStateProvider> mediaPermissionsProvider;

  private final Provider<LessonErrorDetector> lessonErrorDetectorProvider;

  private final Provider<WebViewReloadingBridge> webViewReloadingBridgeProvider;

  private final Provider<TalksAnalytics> analyticsProvider;

  private final Provider<ITechSummaryEvents> techSummaryEventsProvider;

  private final Provider<LessonVerticalService> lvServiceProvider;

  private final Provider<StudentSpeechTimerUseCase> studentSpeechTimerUseCaseProvider;

  /**
   * Not a constructor dependency; used only after construction in get() to fill the base
   * presenter's router field.
   */
  private final Provider<MvpRouter> routerProvider;

  public TabletTalksCallPresenter_Factory(
      Provider<TalksTimerUseCase> talksTimerProvider, 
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

  /**
   * Java evaluates the arguments left to right, so the providers are resolved in the order listed
   * and the router provider is resolved last, after the object exists.
   */
  @Override
  public TabletTalksCallPresenter get() {
    TabletTalksCallPresenter instance = newInstance(
        talksTimerProvider.get(),
        lessonSessionProvider.get(),
        mediaPermissionsProvider.get(),
        lessonErrorDetectorProvider.get(),
        webViewReloadingBridgeProvider.get(),
        analyticsProvider.get(),
        techSummaryEventsProvider.get(),
        lvServiceProvider.get(),
        studentSpeechTimerUseCaseProvider.get());
    // Performs the same router injection as
    // TabletTalksCallPresenter_MembersInjector.injectMembers, so presenters built here and
    // presenters injected there end up in the same state.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; the ten providers must be given in the same order the
   * fields are declared.
   */
  public static TabletTalksCallPresenter_Factory create(
      Provider<TalksTimerUseCase> talksTimerProvider, 
      Provider<ILessonSessionStateProvider> lessonSessionProvider, 
      Provider<IMediaPermissionsStateProvider> mediaPermissionsProvider, 
      Provider<LessonErrorDetector> lessonErrorDetectorProvider, 
      Provider<WebViewReloadingBridge> webViewReloadingBridgeProvider, 
      Provider<TalksAnalytics> analyticsProvider, 
      Provider<ITechSummaryEvents> techSummaryEventsProvider, 
      Provider<LessonVerticalService> lvServiceProvider, 
      Provider<StudentSpeechTimerUseCase> studentSpeechTimerUseCaseProvider, 
      Provider<MvpRouter> routerProvider) {
    return new TabletTalksCallPresenter_Factory(
        talksTimerProvider, lessonSessionProvider, mediaPermissionsProvider, lessonErrorDetectorProvider, webViewReloadingBridgeProvider, analyticsProvider, techSummaryEventsProvider, lvServiceProvider, studentSpeechTimerUseCaseProvider, routerProvider);
  }

  /**
   * Builds a presenter directly from already resolved values without touching any provider. Its
   * result has no router set, so a caller using this alone must inject the router separately.
   */
  public static TabletTalksCallPresenter newInstance(TalksTimerUseCase talksTimerUseCase,
      ILessonSessionStateProvider lessonSessionStateProvider,
      IMediaPermissionsStateProvider mediaPermissionsStateProvider,
      LessonErrorDetector lessonErrorDetector,
      WebViewReloadingBridge webViewReloadingBridge, TalksAnalytics analytics,
      ITechSummaryEvents techSummaryEvents, LessonVerticalService lvService,
      StudentSpeechTimerUseCase studentSpeechTimerUseCase) {
    return new TabletTalksCallPresenter(talksTimerUseCase, lessonSessionStateProvider, mediaPermissionsStateProvider, lessonErrorDetector, webViewReloadingBridge, analytics, techSummaryEvents, lvService, studentSpeechTimerUseCase);
  }
}

/*
 * Builds TabLessonMainPresenter objects from eight dependency providers, the same eight dependency
 * types the phone LessonMainPresenter_Factory takes. get() resolves each provider once, in
 * constructor-parameter order, and passes the results to newInstance, which runs the presenter
 * constructor. create is a static equivalent of the public constructor. newInstance builds a
 * presenter directly from objects the caller already holds.
 */
package com.velbeno.lesson_2.ui.tablet;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.schoollesson.LessonVerticalService;
import velbeno.schoollesson.data.LessonErrorDetector;
import velbeno.schoollesson.domain.IMediaPermissionsStateProvider;
import velbeno.schoollesson.domain.StudentSpeechTimerUseCase;
import velbeno.schoollesson.domain.techsummary.ITechSummaryEvents;
import velbeno.schoollesson.domain.vimbox.ILessonSessionStateProvider;
import velbeno.schoollesson.ui.main.WebViewReloadingBridge;
import velbeno.words.core.navigation.MvpRouter;

/**
 * Because a Dagger Factory is a Provider, this can serve as the presenter provider that
 * TabletLessonMainFragment_MembersInjector hands, uncalled, to the tablet fragment.
 */
public final class TabLessonMainPresenter_Factory implements Factory<TabLessonMainPresenter> {
  private final Provider<ILessonSessionStateProvider> lessonSessionProvider;

  private final Provider<IMediaPermissionsStateProvider> mediaPermissionsProvider;

  private final Provider<LessonErrorDetector> lessonErrorDetectorProvider;

  private final Provider<WebViewReloadingBridge> webViewReloadingBridgeProvider;

  private final Provider<MvpRouter> mvpRouterProvider;

  private final Provider<ITechSummaryEvents> techSummaryEventsProvider;

  private final Provider<LessonVerticalService> lvServiceProvider;

  private final Provider<StudentSpeechTimerUseCase> studentSpeechTimerUseCaseProvider;

  /**
   * Stores the providers without calling them or checking for null. A null provider is only
   * noticed, as a NullPointerException, when get() runs.
   */
  public TabLessonMainPresenter_Factory(Provider<ILessonSessionStateProvider> lessonSessionProvider,
      Provider<IMediaPermissionsStateProvider> mediaPermissionsProvider,
      Provider<LessonErrorDetector> lessonErrorDetectorProvider,
      Provider<WebViewReloadingBridge> webViewReloadingBridgeProvider,
      Provider<MvpRouter> mvpRouterProvider,
      Provider<ITechSummaryEvents> techSummaryEventsProvider,
      Provider<LessonVerticalService> lvServiceProvider,
      Provider<StudentSpeechTimerUseCase> studentSpeechTimerUseCaseProvider) {
    this.lessonSessionProvider = lessonSessionProvider;
    this.mediaPermissionsProvider = mediaPermissionsProvider;
    this.lessonErrorDetectorProvider = lessonErrorDetectorProvider;
    this.webViewReloadingBridgeProvider = webViewReloadingBridgeProvider;
    this.mvpRouterProvider = mvpRouterProvider;
    this.techSummaryEventsProvider = techSummaryEventsProvider;
    this.lvServiceProvider = lvServiceProvider;
    this.studentSpeechTimerUseCaseProvider = studentSpeechTimerUseCaseProvider;
  }

  @Override
  public TabLessonMainPresenter get() {
    // All eight parameter types differ from one another, so a mistake in argument order here fails
    // at compile time rather than at runtime.
    return newInstance(lessonSessionProvider.get(), mediaPermissionsProvider.get(), lessonErrorDetectorProvider.get(), webViewReloadingBridgeProvider.get(), mvpRouterProvider.get(), techSummaryEventsProvider.get(), lvServiceProvider.get(), studentSpeechTimerUseCaseProvider.get());
  }

  /**
   * Mirrors the constructor's parameter order and returns a new factory on every call.
   */
  public static TabLessonMainPresenter_Factory create(
      Provider<ILessonSessionStateProvider> lessonSessionProvider,
      Provider<IMediaPermissionsStateProvider> mediaPermissionsProvider,
      Provider<LessonErrorDetector> lessonErrorDetectorProvider,
      Provider<WebViewReloadingBridge> webViewReloadingBridgeProvider,
      Provider<MvpRouter> mvpRouterProvider,
      Provider<ITechSummaryEvents> techSummaryEventsProvider,
      Provider<LessonVerticalService> lvServiceProvider,
      Provider<StudentSpeechTimerUseCase> studentSpeechTimerUseCaseProvider) {
    return new TabLessonMainPresenter_Factory(lessonSessionProvider, mediaPermissionsProvider, lessonErrorDetectorProvider, webViewReloadingBridgeProvider, mvpRouterProvider, techSummaryEventsProvider, lvServiceProvider, studentSpeechTimerUseCaseProvider);
  }

  /**
   * Passes its arguments to the constructor in the same order, with no caching or validation. A
   * null dependency reaches the presenter unchanged.
   */
  public static TabLessonMainPresenter newInstance(
      ILessonSessionStateProvider lessonSessionStateProvider,
      IMediaPermissionsStateProvider mediaPermissionsStateProvider,
      LessonErrorDetector lessonErrorDetector, WebViewReloadingBridge webViewReloadingBridge,
      MvpRouter mvpRouter, ITechSummaryEvents techSummaryEvents,
      LessonVerticalService lvService, StudentSpeechTimerUseCase studentSpeechTimerUseCase) {
    return new TabLessonMainPresenter(lessonSessionStateProvider, mediaPermissionsStateProvider, lessonErrorDetector, webViewReloadingBridge, mvpRouter, techSummaryEvents, lvService, studentSpeechTimerUseCase);
  }
}

/*
 * Builds LessonMainPresenter objects from eight dependency providers. get() resolves each provider
 * once, in constructor-parameter order, and hands the results to newInstance, which calls the
 * presenter constructor. create and the public constructor produce the same factory. newInstance
 * lets a caller that already holds the eight objects build a presenter without any providers.
 */
package com.velbeno.lesson_2.ui.phone;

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
 * As a Dagger Factory this is also a Provider of LessonMainPresenter. It can be passed wherever
 * such a provider is expected, for example as the presenter provider the phone fragment injector
 * hands to the fragment.
 */
public final class LessonMainPresenter_Factory implements Factory<LessonMainPresenter> {
  private final Provider<ILessonSessionStateProvider> lessonSessionProvider;

  private final Provider<IMediaPermissionsStateProvider> mediaPermissionsProvider;

  private final Provider<LessonErrorDetector> lessonErrorDetectorProvider;

  private final Provider<WebViewReloadingBridge> webViewReloadingBridgeProvider;

  private final Provider<MvpRouter> mvpRouterProvider;

  private final Provider<ITechSummaryEvents> techSummaryEventsProvider;

  private final Provider<LessonVerticalService> lvServiceProvider;

  private final Provider<StudentSpeechTimerUseCase> studentSpeechTimerUseCaseProvider;

  /**
   * Only stores the providers; none is called and none is checked for null here. A null provider
   * surfaces as a NullPointerException on the first get().
   */
  public LessonMainPresenter_Factory(Provider<ILessonSessionStateProvider> lessonSessionProvider,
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
  public LessonMainPresenter get() {
    // The eight parameter types are all different, so passing the values in the wrong order would
    // not compile.
    return newInstance(lessonSessionProvider.get(), mediaPermissionsProvider.get(), lessonErrorDetectorProvider.get(), webViewReloadingBridgeProvider.get(), mvpRouterProvider.get(), techSummaryEventsProvider.get(), lvServiceProvider.get(), studentSpeechTimerUseCaseProvider.get());
  }

  /**
   * Same parameters and order as the constructor; each call returns a new factory with no caching.
   */
  public static LessonMainPresenter_Factory create(
      Provider<ILessonSessionStateProvider> lessonSessionProvider,
      Provider<IMediaPermissionsStateProvider> mediaPermissionsProvider,
      Provider<LessonErrorDetector> lessonErrorDetectorProvider,
      Provider<WebViewReloadingBridge> webViewReloadingBridgeProvider,
      Provider<MvpRouter> mvpRouterProvider,
      Provider<ITechSummaryEvents> techSummaryEventsProvider,
      Provider<LessonVerticalService> lvServiceProvider,
      Provider<StudentSpeechTimerUseCase> studentSpeechTimerUseCaseProvider) {
    return new LessonMainPresenter_Factory(lessonSessionProvider, mediaPermissionsProvider, lessonErrorDetectorProvider, webViewReloadingBridgeProvider, mvpRouterProvider, techSummaryEventsProvider, lvServiceProvider, studentSpeechTimerUseCaseProvider);
  }

  /**
   * Does no caching or checking and keeps the argument order unchanged when calling the
   * constructor. The phone fragment path reaches the presenter only through get(), which calls
   * this method.
   */
  public static LessonMainPresenter newInstance(
      ILessonSessionStateProvider lessonSessionStateProvider,
      IMediaPermissionsStateProvider mediaPermissionsStateProvider,
      LessonErrorDetector lessonErrorDetector, WebViewReloadingBridge webViewReloadingBridge,
      MvpRouter mvpRouter, ITechSummaryEvents techSummaryEvents,
      LessonVerticalService lvService, StudentSpeechTimerUseCase studentSpeechTimerUseCase) {
    return new LessonMainPresenter(lessonSessionStateProvider, mediaPermissionsStateProvider, lessonErrorDetector, webViewReloadingBridge, mvpRouter, techSummaryEvents, lvService, studentSpeechTimerUseCase);
  }
}

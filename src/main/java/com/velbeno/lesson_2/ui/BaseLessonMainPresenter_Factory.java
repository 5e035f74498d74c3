/*
 * Creates BaseLessonMainPresenter for Dagger from eight constructor collaborators covering session
 * and permission state, error detection, WebView reloading, navigation, tech-summary events and
 * speech timing. The component obtains the factory through create(). Each get() then resolves all
 * eight providers and forwards them in constructor order to newInstance. The view type V is
 * carried only as a type argument, so one factory class serves any BaseLessonMainView subtype.
 */
package com.velbeno.lesson_2.ui;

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

public final class BaseLessonMainPresenter_Factory<V extends BaseLessonMainView> implements Factory<BaseLessonMainPresenter<V>> {
  /**
   * This field is the Dagger provider of the session-state object; the presenter constructor's
   * parameter reuses the name lessonSessionProvider for the resolved instance.
   */
  private final Provider<ILessonSessionStateProvider> lessonSessionProvider;

  private final Provider<IMediaPermissionsStateProvider> mediaPermissionsProvider;

  private final Provider<LessonErrorDetector> lessonErrorDetectorProvider;

  private final Provider<WebViewReloadingBridge> webViewReloadingBridgeProvider;

  private final Provider<MvpRouter> mvpRouterProvider;

  private final Provider<ITechSummaryEvents> techSummaryEventsProvider;

  private final Provider<LessonVerticalService> lvServiceProvider;

  private final Provider<StudentSpeechTimerUseCase> studentSpeechTimerUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory creates none of the
   * collaborators.
   */
  public BaseLessonMainPresenter_Factory(
      Provider<ILessonSessionStateProvider> lessonSessionProvider,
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
  public BaseLessonMainPresenter<V> get() {
    // All eight providers are asked on every call and a new presenter is constructed each time.
    // Any sharing of collaborators comes from how those providers are bound, not from this
    // factory.
    return newInstance(lessonSessionProvider.get(), mediaPermissionsProvider.get(), lessonErrorDetectorProvider.get(), webViewReloadingBridgeProvider.get(), mvpRouterProvider.get(), techSummaryEventsProvider.get(), lvServiceProvider.get(), studentSpeechTimerUseCaseProvider.get());
  }

  public static <V extends BaseLessonMainView> BaseLessonMainPresenter_Factory<V> create(
      Provider<ILessonSessionStateProvider> lessonSessionProvider,
      Provider<IMediaPermissionsStateProvider> mediaPermissionsProvider,
      Provider<LessonErrorDetector> lessonErrorDetectorProvider,
      Provider<WebViewReloadingBridge> webViewReloadingBridgeProvider,
      Provider<MvpRouter> mvpRouterProvider,
      Provider<ITechSummaryEvents> techSummaryEventsProvider,
      Provider<LessonVerticalService> lvServiceProvider,
      Provider<StudentSpeechTimerUseCase> studentSpeechTimerUseCaseProvider) {
    // The diamond infers V from the method's type parameter, which callers fix through the target
    // type of the result.
    return new BaseLessonMainPresenter_Factory<>(lessonSessionProvider, mediaPermissionsProvider, lessonErrorDetectorProvider, webViewReloadingBridgeProvider, mvpRouterProvider, techSummaryEventsProvider, lvServiceProvider, studentSpeechTimerUseCaseProvider);
  }

  /**
   * Static, so callers holding ready objects can build a presenter without providers; arguments
   * must follow the presenter constructor's parameter order.
   */
  public static <V extends BaseLessonMainView> BaseLessonMainPresenter<V> newInstance(
      ILessonSessionStateProvider lessonSessionProvider,
      IMediaPermissionsStateProvider mediaPermissionsProvider,
      LessonErrorDetector lessonErrorDetector, WebViewReloadingBridge webViewReloadingBridge,
      MvpRouter mvpRouter, ITechSummaryEvents techSummaryEvents, LessonVerticalService lvService,
      StudentSpeechTimerUseCase studentSpeechTimerUseCase) {
    return new BaseLessonMainPresenter<V>(lessonSessionProvider, mediaPermissionsProvider, lessonErrorDetector, webViewReloadingBridge, mvpRouter, techSummaryEvents, lvService, studentSpeechTimerUseCase);
  }
}

/*
 * Tablet presenter with no behaviour of its own: it receives eight collaborators by injection and
 * passes them, in the same order, to BaseLessonMainPresenter, typed to TabLessonMainView so that
 * interface's view state receives its view commands.
 */
package com.velbeno.lesson_2.ui.tablet

import com.velbeno.lesson_2.ui.BaseLessonMainPresenter
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.schoollesson.LessonVerticalService
import velbeno.schoollesson.data.LessonErrorDetector
import velbeno.schoollesson.di.module.LessonScope
import velbeno.schoollesson.domain.IMediaPermissionsStateProvider
import velbeno.schoollesson.domain.StudentSpeechTimerUseCase
import velbeno.schoollesson.domain.techsummary.ITechSummaryEvents
import velbeno.schoollesson.domain.vimbox.ILessonSessionStateProvider
import velbeno.schoollesson.ui.main.WebViewReloadingBridge
import velbeno.words.core.navigation.MvpRouter

@InjectViewState
@LessonScope
class TabLessonMainPresenter @Inject constructor(
    lessonSessionProvider: ILessonSessionStateProvider,
    mediaPermissions: IMediaPermissionsStateProvider,
    lessonErrorDetector: LessonErrorDetector,
    webViewReloadingBridge: WebViewReloadingBridge,
    mvpRouter: MvpRouter,
    techSummaryEvents: ITechSummaryEvents,
    lvService: LessonVerticalService,
    studentSpeechTimerUseCase: StudentSpeechTimerUseCase
) : BaseLessonMainPresenter<TabLessonMainView>(
    lessonSessionProvider, mediaPermissions, lessonErrorDetector, webViewReloadingBridge,
    mvpRouter, techSummaryEvents, lvService, studentSpeechTimerUseCase
)

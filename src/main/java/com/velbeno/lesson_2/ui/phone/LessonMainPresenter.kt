/*
 * Phone variant of the lesson presenter. It takes the same dependencies as
 * BaseLessonMainPresenter, passes them all to it unchanged, and adds only one step: expanding the
 * content when its first view attaches.
 */
package com.velbeno.lesson_2.ui.phone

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
internal class LessonMainPresenter @Inject constructor(
    lessonSessionProvider: ILessonSessionStateProvider,
    mediaPermissions: IMediaPermissionsStateProvider,
    lessonErrorDetector: LessonErrorDetector,
    webViewReloadingBridge: WebViewReloadingBridge,
    mvpRouter: MvpRouter,
    techSummaryEvents: ITechSummaryEvents,
    lvService: LessonVerticalService,
    studentSpeechTimerUseCase: StudentSpeechTimerUseCase
) : BaseLessonMainPresenter<LessonMainView>(
    lessonSessionProvider,
    mediaPermissions, lessonErrorDetector,
    webViewReloadingBridge,
    mvpRouter,
    techSummaryEvents,
    lvService,
    studentSpeechTimerUseCase
) {

    /**
     * Moxy calls this once per presenter, not on every attach. super runs first so the base setup
     * happens before expandContent. That call is queued under AddToEndSingleStrategy, so views
     * that attach later receive it too.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.expandContent()
    }
}

/*
 * Supplies the tablet call screen's presenter. Dagger creates it once per lesson scope, and it
 * passes all nine injected collaborators on to BaseTalksCallPresenter without adding any behaviour
 * of its own. Moxy finds its view state through the matching $$ViewStateProvider.
 */
package com.velbeno.talks.ui.call.tablet

import com.velbeno.talks.domain.TalksAnalytics
import com.velbeno.talks.domain.TalksTimerUseCase
import com.velbeno.talks.ui.call.BaseTalksCallPresenter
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

/**
 * talksTimer is taken first but goes fifth in the positional call to the base constructor, so both
 * lists must be kept in step when either one changes.
 */
@InjectViewState
@LessonScope
class TabletTalksCallPresenter @Inject constructor(
   talksTimer: TalksTimerUseCase,
   lessonSessionProvider: ILessonSessionStateProvider,
   mediaPermissions: IMediaPermissionsStateProvider,
   lessonErrorDetector: LessonErrorDetector,
   webViewReloadingBridge: WebViewReloadingBridge,
   analytics: TalksAnalytics,
   techSummaryEvents: ITechSummaryEvents,
   lvService: LessonVerticalService,
   studentSpeechTimerUseCase: StudentSpeechTimerUseCase,
) : BaseTalksCallPresenter(
   lessonSessionProvider,
   mediaPermissions,
   lessonErrorDetector,
   webViewReloadingBridge,
   talksTimer,
   analytics,
   techSummaryEvents,
   lvService,
   studentSpeechTimerUseCase,
)

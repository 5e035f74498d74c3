/*
 * Receives the teacher's commands and panel changes; ContentMainFragment implements it and
 * forwards most calls to the lesson page.
 */
package velbeno.schoollesson.ui.content_main

import velbeno.schoollesson.domain.vimbox.LessonCommand
import velbeno.schoollesson.domain.vimbox.LessonMainUIState

/**
 * The lesson's content tabs (page, notes, attachments).
 */
interface ILessonTabs {
    fun nextStep()
    fun prevStep()
    fun onLessonStateUpdated(data: LessonCommand)
    fun onLessonUiUpdated(data: LessonMainUIState)
}

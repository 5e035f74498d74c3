package velbeno.schoollesson.ui.content_main

import velbeno.schoollesson.domain.vimbox.LessonCommand

/**
 * The lesson page inside the content tabs.
 */
interface ILessonContent {
    fun onShowAttachments()
    fun onHideAttachments()
    fun nextStep()
    fun prevStep()
    fun onLessonStateUpdated(data: LessonCommand)
}

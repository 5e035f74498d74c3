package com.velbeno.vimbox_hw.ui.screens.homeworkstep

/** A test question view that reports the student's choices. */
interface TestAnswerSelectable {
    fun setOnAnswerSelectedListener(listener: TestAnswerListener)
}

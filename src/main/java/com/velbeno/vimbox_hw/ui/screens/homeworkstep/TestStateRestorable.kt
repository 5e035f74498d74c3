package com.velbeno.vimbox_hw.ui.screens.homeworkstep

/** A test question view that shows the answers' state that the web app sends. */
interface TestStateRestorable {
    fun updateState(questionId: String, answers: List<AnswerState>, isCompleted: Boolean)
}

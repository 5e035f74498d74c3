package com.velbeno.vimbox_hw.ui.screens.homeworkstep

/** Hears the student pick an answer of a test question. */
interface TestAnswerListener {
    fun onAnswerSelected(questionId: String, answerId: String)
}

package com.velbeno.vimbox_hw.ui.screens.homeworkstep

/** An answer of a test question as the web app restores it. */
data class AnswerState(val answerId: String, val isSelected: Boolean, val isCorrect: Boolean)

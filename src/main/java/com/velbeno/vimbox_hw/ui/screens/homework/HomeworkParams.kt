package com.velbeno.vimbox_hw.ui.screens.homework

/** The homework being done: its lesson and the lesson's revision. */
data class HomeworkParams(
    val lessonId: String,
    val lessonRevId: String
)

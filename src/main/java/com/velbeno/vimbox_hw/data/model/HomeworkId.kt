package com.velbeno.vimbox_hw.data.model

/**
 * Pairs the two lesson ids as strings, whereas Homework stores them as Int.
 */
data class HomeworkId(val lessonId: String, val lessonRevId: String)

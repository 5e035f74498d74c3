package com.velbeno.vimbox_hw.ui.widget

import com.velbeno.vimbox_hw.ui.renderer.vm.VText

/** What a test question view shows: the question and its answers; [noCorrectAnswer]: nothing is checked. */
class Question2(
    val id: String,
    val questionText: VText?,
    val noCorrectAnswer: Boolean,
    val answers: List<Answer>
) {
    class Answer(val id: String, val text: VText)
}

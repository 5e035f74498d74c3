/*
 * Lists answer options, each an index with a flag that marks it correct.
 */
package com.velbeno.vimbox_hw.data.model

data class SelectRegisterData(
    val availableAnswers: List<Answer>
) {
    data class Answer(
        val index: Int,

        val isCorrect: Boolean,
    )
}

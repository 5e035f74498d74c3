/*
 * Groups a list of answers, each pairing an answerId with its text.
 */
package com.velbeno.vimbox_hw.data.model

data class OrderWordRegisterData(
    val answers: List<Answer>
) {
   data class Answer(
        val answerId: String,
        val text: String
    )
}

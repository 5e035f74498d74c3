/*
 * Holds the list of answer strings accepted as correct for one input.
 */
package com.velbeno.vimbox_hw.data.model

data class InputRegistrationData(
    val correctAnswers: List<String>
)

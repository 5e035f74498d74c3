/*
 * Detects a two-answer select whose values are true and false in either order, with at least one
 * marked correct. Such a select is converted to VSelect2, keeping the answer order.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import java.util.Locale

fun VSelect.canBeTwoSelect() = when {
    this.answers.size != 2 -> false
    this.answers.none { it.correct } -> false
    // Values are compared after lowercasing in the default locale.
    this.answers[0].value.toLowerCase(Locale.getDefault()) == "true" && this.answers[1].value.toLowerCase(Locale.getDefault()) == "false" -> true
    this.answers[0].value.toLowerCase(Locale.getDefault()) == "false" && this.answers[1].value.toLowerCase(Locale.getDefault()) == "true" -> true
    else -> false
}

fun VSelect.convertToTwoSelect() = VSelect2(presenterId, exerciseId, answers[0], answers[1])

/*
 * Maps each homework progress state to a color resource and a circle drawable resource for
 * display.
 */
package velbeno.words.core.data.model.homework

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import velbeno.words.core.R

/**
 * This `when` is an expression over the enum, so it must cover every state; adding a state breaks
 * compilation until it is handled here.
 */
@ColorRes
fun HomeworkProgressState.bgColor(): Int = when (this) {
    HomeworkProgressState.NEW -> R.color.vimbox_homework_new
    HomeworkProgressState.DONE -> R.color.vimbox_homework_finished
    HomeworkProgressState.IN_PROGRESS -> R.color.vimbox_homework_inprogress
}

/**
 * Returns a drawable id, not a color; keep its cases in step with bgColor.
 */
@DrawableRes
fun HomeworkProgressState.bgImageColorRes(): Int = when (this) {
    HomeworkProgressState.NEW -> R.drawable.vimbox_homework_new_circle
    HomeworkProgressState.DONE -> R.drawable.vimbox_homework_finished_circle
    HomeworkProgressState.IN_PROGRESS -> R.drawable.vimbox_homework_inprogress_circle
}

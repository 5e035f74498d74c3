/*
 * Ties a presentable item to one exercise, its only linked exercise.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

data class VEduOpenAnswer(
    override val presenterId: String,
    val exerciseId: String
) : VItem, Presentable, HasLinkedExercises {
    override val linkedExercises: List<String> = listOf(exerciseId)
}

/*
 * Select view item listing answers for one exercise; textSize stays null unless given.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

class VSelect(
    override val presenterId: String,
    val exerciseId: String,
    val answers: List<Answer>,
    val textSize: TextSize? = null
) : WantsSpacesAround, Presentable, HasLinkedExercises {
    override val linkedExercises: List<String> = listOf(exerciseId)
}

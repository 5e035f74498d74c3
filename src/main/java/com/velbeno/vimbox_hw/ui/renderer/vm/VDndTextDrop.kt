/*
 * Describes a text drop slot for one exercise, with its drag ids, sync id, text length and
 * optional size.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

class VDndTextDrop(
    override val presenterId: String,
    val exerciseId: String,
    val dragIds: List<String>,
    val syncId: String,
    val textLength: Int,
    val textSize: TextSize? = null,
) : WantsSpacesAround, Presentable, VDndTextPart, HasLinkedExercises {
    override val linkedExercises: List<String> = listOf(exerciseId)
}

/*
 * Models an exercise of choosing one picture: each option is an image media item with its own
 * caption, and the exercise id serves as both presenter id and linked exercise.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

/** Pick one of the pictures. */
class VChoiceImage(
    val exerciseId: String,
    val options: List<Option>
) : VItem, Presentable, HasLinkedExercises {
    override val presenterId: String
        get() = exerciseId
    override val linkedExercises: List<String> = listOf(exerciseId)

    class Option(val index: Int, override val resourceId: String, val caption: List<VItem>) : VMediaItem {
        override val type = VMediaItem.Type.IMAGE
    }
}

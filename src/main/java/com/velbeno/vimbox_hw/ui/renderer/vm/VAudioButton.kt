package com.velbeno.vimbox_hw.ui.renderer.vm

/** A play button inside a line of text. */
class VAudioButton(
    val exerciseId: String,
    override val resourceId: String
) : WantsSpacesAround, VMediaItem, Presentable, HasLinkedExercises {
    override val type = VMediaItem.Type.AUDIO
    override val presenterId: String
        get() = exerciseId
    override val linkedExercises: List<String> = listOf(exerciseId)
}

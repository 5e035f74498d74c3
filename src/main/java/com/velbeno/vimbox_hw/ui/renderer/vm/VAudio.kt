package com.velbeno.vimbox_hw.ui.renderer.vm

/** An audio player block, with its transcript and notes below it. */
class VAudio(
    val exerciseId: String,
    override val resourceId: String,
    override val items: List<VItem>
) : VMediaItem, VComposite, Presentable, HasLinkedExercises {
    override val type = VMediaItem.Type.AUDIO
    override val presenterId: String
        get() = exerciseId
    override val linkedExercises: List<String> = listOf(exerciseId)
}

package com.velbeno.vimbox_hw.ui.renderer.vm

/** A text with gaps ([VDndTextDrop]) to drag the [drags] into. */
class VDndText(
    val exerciseId: String,
    val drags: List<Drag>,
    override val items: List<VItem>
) : VComposite, Presentable, HasLinkedExercises {
    override val presenterId: String
        get() = exerciseId
    override val linkedExercises: List<String> = listOf(exerciseId)

    class Drag(val id: String, val text: String)
}

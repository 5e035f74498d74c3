package com.velbeno.vimbox_hw.ui.renderer.vm

/** Pick one of the options, each a title and a content. */
class VChoice(
    val exerciseId: String,
    val options: List<Option>
) : VComposite, Presentable, HasLinkedExercises {
    override val presenterId: String
        get() = exerciseId
    override val linkedExercises: List<String> = listOf(exerciseId)
    override val items: List<VItem>
        get() = options.flatMap { it.title + it.content }

    class Option(val index: Int, val title: List<VItem>, val content: List<VItem>)
}

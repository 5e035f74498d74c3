package com.velbeno.vimbox_hw.ui.renderer.vm

/** Match the items of the first column with those of the second. */
class VGroups(
    val exerciseId: String,
    val firstColumn: List<Item>,
    val secondColumn: List<Item>
) : VItem, Presentable, HasLinkedExercises {
    override val presenterId: String
        get() = exerciseId
    override val linkedExercises: List<String> = listOf(exerciseId)

    class Item(val id: String, val text: VText)
}

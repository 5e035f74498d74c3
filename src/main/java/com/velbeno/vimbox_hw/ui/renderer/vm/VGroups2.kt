package com.velbeno.vimbox_hw.ui.renderer.vm

/** Sort the items into groups; each row of the markup is one group. */
class VGroups2(
    val exerciseId: String,
    val groups: List<List<VGroups.Item>>
) : VItem, Presentable, HasLinkedExercises {
    override val presenterId: String
        get() = exerciseId
    override val linkedExercises: List<String> = listOf(exerciseId)
}

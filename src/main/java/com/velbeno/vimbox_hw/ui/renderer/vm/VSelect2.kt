package com.velbeno.vimbox_hw.ui.renderer.vm

/** A select of just "true" and "false" (see canBeTwoSelect). */
class VSelect2(
    override val presenterId: String,
    val exerciseId: String,
    val first: Answer,
    val second: Answer
) : WantsSpacesAround, Presentable, HasLinkedExercises {
    override val linkedExercises: List<String> = listOf(exerciseId)
}

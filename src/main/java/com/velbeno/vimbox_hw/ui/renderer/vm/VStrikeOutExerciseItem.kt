/*
 * Strike-out item tied to an exercise, passing id, text, disabled and striked state up to
 * VStrikeOutItem.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

class VStrikeOutExerciseItem(
    val exerciseId: String,
    override val id: String,
    text: List<NGram>,
    disabled: Boolean,
    striked: Boolean
) : VStrikeOutItem(id, text, disabled, striked), HasLinkedExercises, Presentable {
    override val linkedExercises: List<String> = listOf(exerciseId)
    /**
     * Getter returns exerciseId, with no backing field.
     */
    override val presenterId: String
        get() = exerciseId
}

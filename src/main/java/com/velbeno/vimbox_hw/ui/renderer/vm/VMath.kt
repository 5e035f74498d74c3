/*
 * Immutable math view model bound to a single exercise, with an optional format.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.ui.renderer.Format

data class VMath(
    override val presenterId: String,
    val exerciseId: String,
    val body: String,
    override val format: Format?
) : VItem, VInlinable, Presentable, Styleable, HasLinkedExercises {
    /**
     * Always a one-element list holding exerciseId.
     */
    override val linkedExercises: List<String> = listOf(exerciseId)

}

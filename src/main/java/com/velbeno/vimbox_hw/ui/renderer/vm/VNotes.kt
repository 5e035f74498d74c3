/*
 * Sealed notes composite holding child items, with notes type defaulting to INFORMATION.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

sealed class VNotes(
    val exerciseId: String,
    val stepRevPosition: Int,
    override val items: List<VItem>,
    val type: NotesType = NotesType.INFORMATION,
    val showBackground: Boolean,
    val title: String
) : HasLinkedExercises, VComposite {
    /**
     * Exactly one linked exercise, the notes' own exerciseId.
     */
    override val linkedExercises: List<String> = listOf(exerciseId)
}

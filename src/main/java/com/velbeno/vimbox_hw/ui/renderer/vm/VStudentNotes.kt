package com.velbeno.vimbox_hw.ui.renderer.vm

/** Notes that the student sees in the step. */
class VStudentNotes(
    exerciseId: String,
    stepRevPosition: Int,
    items: List<VItem>,
    type: NotesType,
    showBackground: Boolean,
    title: String?
) : VNotes(exerciseId, stepRevPosition, items, type, showBackground, title ?: "")

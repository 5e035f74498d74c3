package com.velbeno.vimbox_hw.ui.renderer.vm

/** Notes of the teacher: shown when the web app says so (see TeacherNotesPresenter). */
class VTeacherNotes(
    exerciseId: String,
    stepRevPosition: Int,
    items: List<VItem>,
    type: NotesType,
    showBackground: Boolean,
    title: String?,
    val isExpanded: Boolean
) : VNotes(exerciseId, stepRevPosition, items, type, showBackground, title ?: ""), Presentable {
    override val presenterId: String
        get() = exerciseId
}

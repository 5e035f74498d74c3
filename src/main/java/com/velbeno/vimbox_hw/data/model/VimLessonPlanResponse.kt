package com.velbeno.vimbox_hw.data.model

/**
 * A live lesson room's plan: its workbook, level and word set, and the steps of each section.
 */
data class VimLessonPlanResponse(
    val workbookId: String,
    val level: String,
    val wordsetId: Int,
    val plans: Plans
)

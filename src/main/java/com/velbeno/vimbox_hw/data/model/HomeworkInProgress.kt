package com.velbeno.vimbox_hw.data.model

/**
 * Holds an ongoing homework's current step, its link and UUID, the ordered step plan, and an
 * optional nullable wordset id.
 */
data class HomeworkInProgress(
    val currentStepLink: String,
    val currentStepUUID: String,
    val plan: List<HomeworkStep>,
    val roomHash: String,
    val workbookId: Int,
    val wordsetId: Int?
)

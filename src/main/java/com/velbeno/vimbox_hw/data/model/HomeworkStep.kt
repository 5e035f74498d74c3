package com.velbeno.vimbox_hw.data.model

/**
 * Describes one plan step: its completeness, score, emphasis, UUID, and whether it is interactive.
 */
data class HomeworkStep(
    val completeness: Int,
    val emphasis: Emphasis,
    val isInteractive: Boolean,
    val score: Float,
    val stepUUID: String,
    val title: String
)

package com.velbeno.vimbox_hw.domain.bus.domain

/** The result of step revision [stepRevId]: the shares of its answers that are right and wrong (0..1). */
data class StepScore(
    val stepRevId: String,
    val score: Score
) {
    data class Score(
        val right: Float,
        val wrong: Float
    )
}

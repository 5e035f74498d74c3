package com.velbeno.vimbox_hw.domain

/** The scores of a homework's steps, by step uuid. */
data class HomeworkScore(
    val scores: Map<String, HomeworkStepScore>
) {
    data class HomeworkStepScore(
        val score: Float,
        val completeness: Int
    )
}

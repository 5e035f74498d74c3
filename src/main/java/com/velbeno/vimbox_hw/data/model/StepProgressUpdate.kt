package com.velbeno.vimbox_hw.data.model

/** A step's result as the student sees it: [score] out of 10 and [completeness] in percent. */
data class StepProgressUpdate(
    val score: Float,
    val completeness: Int
)

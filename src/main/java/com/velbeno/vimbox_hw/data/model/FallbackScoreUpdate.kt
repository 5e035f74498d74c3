/*
 * Pairs a uuid with a score and a completeness, both floats.
 */
package com.velbeno.vimbox_hw.data.model

data class FallbackScoreUpdate(
    val uuid: String,
    val score: Float,
    val completeness: Float,
)

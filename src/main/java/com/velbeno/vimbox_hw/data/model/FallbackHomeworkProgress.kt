/*
 * Gson model of homework progress: float completeness and score, plus per-step entries read from
 * the JSON key "steps".
 */
package com.velbeno.vimbox_hw.data.model

import com.google.gson.annotations.SerializedName

data class FallbackHomeworkProgress(
    @SerializedName("completeness") val completeness: Float,
    @SerializedName("score") val score: Float,
    @SerializedName("steps") val fallbackSteps: List<FallbackStep>,
)

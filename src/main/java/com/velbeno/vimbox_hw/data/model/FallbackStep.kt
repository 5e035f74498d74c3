/*
 * One entry of FallbackHomeworkProgress's step list: step UUID, title, score and completeness,
 * read by Gson from same-named keys.
 */
package com.velbeno.vimbox_hw.data.model

import com.google.gson.annotations.SerializedName

data class FallbackStep(
    @SerializedName("score") val score: Float,
    @SerializedName("stepUUID") val stepUUID: String,
    @SerializedName("completeness") val completeness: Float,
    @SerializedName("title") val title: String,
)

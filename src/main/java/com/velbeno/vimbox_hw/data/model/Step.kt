package com.velbeno.vimbox_hw.data.model

import com.google.gson.annotations.SerializedName

/**
 * One step of a lesson plan (GET steps, the Plans sections); [order] sorts the steps within a
 * section.
 */
data class Step(
    @SerializedName("stepUUID")
    val stepUUID: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("order")
    val order: Int = 0,
    @SerializedName("lessonId")
    val lessonId: Int = 0,
    @SerializedName("emphasis")
    val emphasis: Emphasis = Emphasis.UNKNOWN,
    @SerializedName("isInteractive")
    val isInteractive: Boolean = true
)

/*
 * Gson model for a loaded step: its revision id, content string and interactivity flag.
 */
package velbeno.words.selfstudy_practice.data.models.resp

import com.google.gson.annotations.SerializedName

data class LoadStepResponse(
    @SerializedName("stepRevId")
    val stepRevId: Int,
    @SerializedName("content")
    val content: String,
    @SerializedName("isInteractive")
    val isInteractive: Boolean,
)

/*
 * Gson model of one step's id, float score and integer completeness, defaulting to empty and zero.
 */
package velbeno.words.selfstudy_practice.domain

import com.google.gson.annotations.SerializedName

data class SelfStudyStep(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("score")
    val score: Float = 0f,
    @SerializedName("completeness")
    val completeness: Int = 0
)

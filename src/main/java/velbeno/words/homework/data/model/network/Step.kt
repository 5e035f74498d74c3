package velbeno.words.homework.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * DTO для прогресса по вимбоксному дз
 */
data class Step(

        @SerializedName("score")
        val score: Float,

        @SerializedName("stepUUID")
        val stepUUID: String,

        @SerializedName("completeness")
        val completeness: Float,

        @SerializedName("title")
        val title: String
)

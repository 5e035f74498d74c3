package velbeno.words.homework.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * DTO для прогресса по вимбоксному дз
 */
data class HomeworkProgress(

        @SerializedName("completeness")
        val completeness: Float,

        @SerializedName("score")
        val score: Float,

        @SerializedName("steps")
        val steps: List<Step>
)

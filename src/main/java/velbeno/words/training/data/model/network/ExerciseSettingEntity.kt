package velbeno.words.training.data.model.network

import com.google.gson.annotations.SerializedName

/** The daily exercise settings as the server keeps them. */
data class ExerciseSettingEntity(
    @SerializedName("dailyExerciseCount") val dailyExerciseCount: Int,
    @SerializedName("wordsInExerciseCount") val wordsInExerciseCount: Int
)

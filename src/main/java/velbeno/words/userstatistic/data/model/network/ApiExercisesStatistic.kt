package velbeno.words.userstatistic.data.model.network

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The daily exercises of the last days, as the server counts them.
 */
data class ApiExercisesStatistic(
    @SerializedName("days")
    val daysExerciseStatistic: List<ApiDayExerciseStatistic>? = null
)

data class ApiDayExerciseStatistic(
    @SerializedName("date")
    val date: Date,
    @SerializedName("exerciseCount")
    val exerciseCount: Int,
    @SerializedName("finishedExerciseCount")
    val finishedExerciseCount: Int
)

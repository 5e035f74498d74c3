package velbeno.words.training.data.model.network

import com.google.gson.annotations.SerializedName
import java.util.Date
import velbeno.words.training.data.model.TrainingWordsExercise

/** One of my daily exercises as the server keeps it. */
data class ExerciseEntity(
    @SerializedName("id") override val id: Int,
    @SerializedName("title") override val title: String,
    @SerializedName("finishedAt") override val finishedAt: Date? = null,
    @SerializedName("imageUrl") override val imageUrl: String? = null,
    @SerializedName("bgColor") override val bgColor: Int = 0,
    @SerializedName("meaningIds") override val meaningIds: List<Int> = emptyList()
) : TrainingWordsExercise

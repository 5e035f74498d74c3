package velbeno.words.words_domain.data.model.network

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A word of mine as the server keeps it: the meaning and my learning state.
 */
data class UserWordApi(
    @SerializedName("meaningId")
    val meaningId: Long,
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("progress")
    val progress: Double = 0.0,
    @SerializedName("isLearned")
    val isLearned: Boolean = false,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("forgetAt")
    val forgetAt: Date? = null,
    @SerializedName("trainedAt")
    val trainedAt: Date? = null,
    @SerializedName("correctAnswersNumber")
    val correctAnswersNumber: Int = 0,
    @SerializedName("updatedAt")
    val updatedAt: Date? = null
)

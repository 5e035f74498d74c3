/*
 * Holds cancellation terms read from the JSON keys isCancellationFree and reasonText.
 */
package velbeno.words.profilestudent.data.model.lessons

import com.google.gson.annotations.SerializedName

data class ApiCancelLessonInfo(
    @SerializedName("isCancellationFree") private val cancellationFree: Boolean,
    @SerializedName("reasonText") private val reason: String
)

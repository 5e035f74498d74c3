/*
 * Wraps the exercise list that Gson reads from the "exercises" key; the list is null when that key
 * is absent.
 */
package velbeno.words.selfstudy.data.model.network

import com.google.gson.annotations.SerializedName

import velbeno.words.selfstudy.data.model.mechanics.Exercise

data class SelfStudyResponse(
    @SerializedName("exercises")
    val exercises: List<Exercise>?
)

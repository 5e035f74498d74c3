/*
 * Gson model of a start response: the list of steps plus a room hash.
 */
package velbeno.words.selfstudy_practice.domain

import com.google.gson.annotations.SerializedName

data class SelfStudyStartResponse(
    @SerializedName("steps")
    val steps: List<SelfStudyStep> = emptyList(),
    @SerializedName("roomHash")
    val roomHash: String = ""
)

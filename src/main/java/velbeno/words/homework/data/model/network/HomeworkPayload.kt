/*
 * Serializable sealed payload whose two links are built once, at construction, from one root URL,
 * the room hash and the step UUID.
 */
package velbeno.words.homework.data.model.network

import java.io.Serializable

sealed class HomeworkPayload(val currentStepUUID: String, val roomHash: String) : Serializable {
    private val rootUrl: String = "https://step.example/mobile-step"
    val currentStepLink: String
    val resultsLink: String


    init {
        // For example, room hash r1 and step s9 give rootUrl/r1/s9, and the results link is
        // rootUrl/r1/results.
        currentStepLink = "$rootUrl/$roomHash/$currentStepUUID"
        resultsLink = "$rootUrl/$roomHash/results"
    }
}

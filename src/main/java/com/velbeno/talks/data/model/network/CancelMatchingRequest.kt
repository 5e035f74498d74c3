/*
 * Request body for cancelMatching, carrying the room hash to cancel.
 */
package com.velbeno.talks.data.model.network

data class CancelMatchingRequest(
    val roomHash: String,
)

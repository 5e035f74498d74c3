/*
 * Holds a room's start time and the server's current time, both in milliseconds.
 */
package com.velbeno.talks.data.model.network

data class TalksRoomConfig(
    val timestamps: Timestamps
) {
    data class Timestamps(
        val startedAtInMs: Long,
        val serverCurrentTimeInMs: Long,
    )
}

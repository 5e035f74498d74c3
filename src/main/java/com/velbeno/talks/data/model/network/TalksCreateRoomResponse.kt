/*
 * Result of starting a talk, holding the room hash under data.
 */
package com.velbeno.talks.data.model.network

data class TalksCreateRoomResponse(
    val data: Data,
) {
    data class Data(
        val hash: String,
    )
}

/*
 * Start-talk body; every field defaults to null, so callers set only what they choose.
 */
package com.velbeno.talks.data.model.network

data class TalksCreateRoomRequest(
    val topicId: String? = null,
    val topicTitle: String? = null,
    val selectedTeacherId: Int? = null,
)

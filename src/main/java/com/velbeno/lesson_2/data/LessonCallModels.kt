package com.velbeno.lesson_2.data

/** Pusher auth of one channel for this socket. */
data class LessonPusherAuthBody(
    val channelName: String,
    val socketId: String
)

data class LessonJanusConfigRequest(
    val roomHash: String
)

/** The room's video server, its room and the ICE servers. */
data class LessonJanusConfigResponse(
    val iceServers: List<IceServer>,
    val janusEndpoint: String,
    val janusRoomId: Int,
    val janusRoomPin: String,
) {
    data class IceServer(
        val urls: String,
        val username: String?,
        val credential: String?
    )
}

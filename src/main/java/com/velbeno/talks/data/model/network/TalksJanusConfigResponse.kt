/*
 * Holds what joining a Janus room needs: ICE servers, the endpoint, the numeric room id and its
 * pin.
 */
package com.velbeno.talks.data.model.network

data class TalksJanusConfigResponse(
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

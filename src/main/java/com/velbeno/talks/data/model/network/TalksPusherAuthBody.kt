/*
 * Pairs a channel name with a socket id for a Pusher auth request.
 */
package com.velbeno.talks.data.model.network

data class TalksPusherAuthBody(
    val channelName: String,
    val socketId: String
)

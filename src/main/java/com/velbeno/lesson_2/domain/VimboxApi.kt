package com.velbeno.lesson_2.domain

import io.reactivex.Single
import velbeno.schoollesson.data.model.network.PusherConfig
import velbeno.schoollesson.domain.JanusConfig

/**
 * The live lesson's call settings from the school of the lesson's platform.
 */
interface VimboxApi {
    fun pusherConfig(): Single<PusherConfig>
    fun janusConfig(roomHash: String): Single<JanusConfig>
    fun pusherAuth(channelName: String, socketId: String): String
}

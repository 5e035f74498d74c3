/*
 * Implements VimboxApi by sending each call to the adults' or the kids' Retrofit interface, chosen
 * from the injected platform, and converting the replies. Janus settings are mapped into the
 * shared JanusConfig model, while the Pusher auth is fetched synchronously and returned as the raw
 * body text.
 */
package com.velbeno.lesson_2.domain

import com.velbeno.lesson_2.data.LessonJanusConfigRequest
import com.velbeno.lesson_2.data.LessonJanusConfigResponse
import com.velbeno.lesson_2.data.LessonPusherAuthBody
import com.velbeno.lesson_2.data.VimboxAdultsApi
import com.velbeno.lesson_2.data.VimboxKidsApi
import io.reactivex.Single
import javax.inject.Inject
import velbeno.schoollesson.data.model.network.PusherConfig
import velbeno.schoollesson.domain.JanusConfig
import velbeno.words.core.data.model.VimboxPlatform

/**
 * Asks the adults' API, or the kids' one for a SKYSMART lesson.
 */
class VimboxApiImpl @Inject constructor(
    private val vimboxPlatform: VimboxPlatform,
    private val vimboxAdultsAdultsApi: VimboxAdultsApi,
    private val vimboxKidsApi: VimboxKidsApi
) : VimboxApi {

    /**
     * This is a getter, but vimboxPlatform is a val, so every call on one instance goes to the
     * same API.
     */
    private val isKids get() = vimboxPlatform == VimboxPlatform.SKYSMART

    override fun pusherConfig(): Single<PusherConfig> =
        if (isKids) vimboxKidsApi.pusherConfig() else vimboxAdultsAdultsApi.pusherConfig()

    override fun janusConfig(roomHash: String): Single<JanusConfig> {
        val request = LessonJanusConfigRequest(roomHash)
        val response = if (isKids) vimboxKidsApi.getJanusConfig(request) else vimboxAdultsAdultsApi.getJanusConfig(request)
        return response.map(::toJanusConfig)
    }

    override fun pusherAuth(channelName: String, socketId: String): String {
        val body = LessonPusherAuthBody(channelName, socketId)
        val response = if (isKids) vimboxKidsApi.pusherAuth(body) else vimboxAdultsAdultsApi.pusherAuth(body)
        // blockingGet waits on the calling thread and rethrows a failed request; use closes the
        // body after string() has read it once.
        return response.blockingGet().use { it.string() }
    }

    /**
     * Copies the fields one to one: two ICE servers in the reply give two JanusConfig.IceServer in
     * the same order, and a null username or credential stays null.
     */
    private fun toJanusConfig(response: LessonJanusConfigResponse) = JanusConfig(
        endpoint = response.janusEndpoint,
        roomId = response.janusRoomId,
        roomPin = response.janusRoomPin,
        iceServers = response.iceServers.map { JanusConfig.IceServer(it.urls, it.username, it.credential) }
    )
}

/*
 * Gives a Talk's call its connection settings by turning TalksApi calls into the CallerConfig that
 * the shared call code asks for, and tags its tech summary events with the TALKS scope.
 */
package com.velbeno.talks.di

import com.velbeno.talks.data.TalksApi
import com.velbeno.talks.data.model.network.TalksJanusConfigRequest
import com.velbeno.talks.data.model.network.TalksPusherAuthBody
import dagger.Module
import dagger.Provides
import io.reactivex.Single
import velbeno.schoollesson.data.model.network.PusherConfig
import velbeno.schoollesson.data.model.network.TechSummaryEvent
import velbeno.schoollesson.domain.CallerConfig
import velbeno.schoollesson.domain.JanusConfig

/**
 * Where a Talk's call gets its Pusher and Janus settings: the Talks API.
 */
@Module
class CallerParametrizerModule {

    @Provides
    fun callerConfig(talksApi: TalksApi): CallerConfig = object : CallerConfig {

        // The room hash is not passed on, because the Pusher config comes from a call with no
        // arguments.
        override fun getPusherConfig(roomHash: String): Single<PusherConfig> = talksApi.pusherConfig()

        // Copies the Janus endpoint, room id and pin, and turns each ICE server in the response
        // into a JanusConfig.IceServer with its urls, username and credential.
        override fun getJanusConfig(roomHash: String): Single<JanusConfig> =
            talksApi.getJanusConfig(TalksJanusConfigRequest(roomHash)).map { response ->
                JanusConfig(
                    endpoint = response.janusEndpoint,
                    roomId = response.janusRoomId,
                    roomPin = response.janusRoomPin,
                    iceServers = response.iceServers.map { JanusConfig.IceServer(it.urls, it.username, it.credential) }
                )
            }

        // Blocks the calling thread until the auth call ends, and an error from the Single is
        // rethrown here; use closes the body after it is read as a string.
        override fun authorizePusher(channelName: String, socketId: String): String =
            talksApi.pusherAuth(TalksPusherAuthBody(channelName, socketId)).blockingGet().use { it.string() }
    }

    @Provides
    fun provideTechSummaryScope(): TechSummaryEvent.Scope = TechSummaryEvent.Scope.TALKS
}

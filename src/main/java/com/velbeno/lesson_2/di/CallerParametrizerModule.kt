/*
 * Adapts VimboxApi to the CallerConfig that the shared lesson call code asks for, and tags tech
 * summary events with the VIMBOX scope. The provider is unscoped, so each request for CallerConfig
 * creates a new anonymous adapter.
 */
package com.velbeno.lesson_2.di

import com.velbeno.lesson_2.domain.VimboxApi
import dagger.Module
import dagger.Provides
import io.reactivex.Single
import velbeno.schoollesson.data.model.network.PusherConfig
import velbeno.schoollesson.data.model.network.TechSummaryEvent
import velbeno.schoollesson.domain.CallerConfig
import velbeno.schoollesson.domain.JanusConfig

/**
 * Where a live lesson's call gets its Pusher and Janus settings: the school's Vimbox API.
 */
@Module
class CallerParametrizerModule {

    @Provides
    fun callerConfig(vimboxApi: VimboxApi): CallerConfig = object : CallerConfig {

        // The room hash is not passed on; the Pusher settings are fetched the same way for every
        // room.
        override fun getPusherConfig(roomHash: String): Single<PusherConfig> = vimboxApi.pusherConfig()

        override fun getJanusConfig(roomHash: String): Single<JanusConfig> = vimboxApi.janusConfig(roomHash)

        // Synchronous: with VimboxApiImpl behind VimboxApi, this blocks the calling thread until
        // the auth reply has been read.
        override fun authorizePusher(channelName: String, socketId: String): String =
            vimboxApi.pusherAuth(channelName, socketId)
    }

    @Provides
    fun provideTechSummaryScope(): TechSummaryEvent.Scope = TechSummaryEvent.Scope.VIMBOX
}

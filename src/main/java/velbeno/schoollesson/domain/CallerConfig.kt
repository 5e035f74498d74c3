/*
 * Declares room configuration lookups: Pusher and Janus settings fetched asynchronously per room
 * hash, plus synchronous Pusher channel authorization.
 */
package velbeno.schoollesson.domain

import io.reactivex.Single
import velbeno.schoollesson.data.model.network.PusherConfig

interface CallerConfig {
    fun getPusherConfig(roomHash: String): Single<PusherConfig>
    fun getJanusConfig(roomHash: String): Single<JanusConfig>
    fun authorizePusher(channelName: String, socketId: String): String
}

/*
 * Holds the room hash sent when requesting a Janus room configuration.
 */
package com.velbeno.talks.data.model.network

data class TalksJanusConfigRequest(
    val roomHash: String
)

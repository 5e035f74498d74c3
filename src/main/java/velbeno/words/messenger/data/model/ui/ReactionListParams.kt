/*
 * Serializable message-id and channel-id pair, usable wherever Java serialization is required.
 */
package velbeno.words.messenger.data.model.ui

import java.io.Serializable

data class ReactionListParams(
        val msgId: String,
        val channelId: String
) : Serializable

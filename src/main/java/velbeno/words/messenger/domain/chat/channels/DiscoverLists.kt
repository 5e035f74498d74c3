package velbeno.words.messenger.domain.chat.channels

import velbeno.words.messenger.data.model.firebase.RecommendChatItem

/**
 * The channels to discover, in the order they are offered: a user who has joined preset channels already is
 * offered the trending ones first; any other user the remaining channels first, the trending ones after.
 */
internal fun joinLists(
    trending: List<RecommendChatItem>,
    others: List<RecommendChatItem>,
    hasPresetChannels: Boolean
): List<RecommendChatItem> = if (hasPresetChannels) trending + others else others + trending

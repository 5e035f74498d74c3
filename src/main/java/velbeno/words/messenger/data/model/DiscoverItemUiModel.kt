package velbeno.words.messenger.data.model

import velbeno.words.messenger.data.model.firebase.RecommendChatItem

data class DiscoverItemUiModel(val chats: List<RecommendChatItem> = emptyList(),
                               val hide: Boolean = false)

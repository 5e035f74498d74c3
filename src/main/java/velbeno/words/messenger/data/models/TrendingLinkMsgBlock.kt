package velbeno.words.messenger.data.models

/** A link under a message, shown by its [site]. */
data class TrendingLinkMsgBlock(
    val site: String,
    val url: String,
    val isPreviewOfLink: Boolean = false
) : MsgBlock()

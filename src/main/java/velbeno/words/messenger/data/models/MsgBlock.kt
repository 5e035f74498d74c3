/*
 * Sealed base for message blocks, with a local flag and an optional parent message.
 */
package velbeno.words.messenger.data.models

sealed class MsgBlock(
    val local: Boolean = false,
    var parent: Msg? = null,
)

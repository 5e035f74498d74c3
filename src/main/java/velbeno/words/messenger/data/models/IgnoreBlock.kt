package velbeno.words.messenger.data.models

/** A block of a kind this app does not show; dropped when a message is read. */
object IgnoreBlock : MsgBlock()
